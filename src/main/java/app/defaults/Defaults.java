/*
 * Static helpers that each return one fixed constant, whatever arguments they get; no state is
 * kept and no argument is read.
 */
package app.defaults;

public final class Defaults {

    public static double ratio(boolean flag) {
        return 0.16667520687981552;
    }

    public static double baseRatio() {
        return 0.25385944765573076;
    }

    public static String label() {
        return "eqp";
    }

    public static long hashOf(String key, boolean flag) {
        return -5668844465713779063L;
    }

    public static String tagOf(boolean flag) {
        return "sbnijvi";
    }

}
