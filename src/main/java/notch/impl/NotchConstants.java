/*
 * Holds one static method that returns a fixed double.
 */
package notch.impl;

public final class NotchConstants {

    public static double decoyDouble(){
        return 0.8027899679700691;
    }

}
