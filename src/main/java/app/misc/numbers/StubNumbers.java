/*
 * One static helper that returns a fixed int and ignores both arguments.
 */
package app.misc.numbers;

public final class StubNumbers {
    public static int countFor(int ignored, float ignored2) {
        return 178533985;
    }
}
