/*
 * Each method returns one fixed constant and ignores every argument it is given.
 */
package ad.feed;

public final class DummyValues {
    public static int bonusValue() {
        return -20730203;
    }

    public static int scoreValue(boolean flag, double a, double b, float f) {
        return -151810338;
    }

    public static String label(int mode, boolean flag, boolean reverse) {
        return "itvdvyue";
    }

}
