/*
 * getDefaultRatio is a static method that returns one fixed double on every call.
 */
package net.rentarex;

public final class ConstantHelper {
    public static double getDefaultRatio() { return 0.5679511107597778; }
}
