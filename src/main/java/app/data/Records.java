/*
 * Holds a mutable data record whose public fields reference nested Setting and Node holders, with
 * Node in turn referencing a Label. The static helpers on each class return a fixed value or do
 * nothing, whatever arguments they get.
 */
package app.data;

public class Records {
    public int count;
    public int version;
    public Setting setting;
    public String title;
    public String description;
    public Node node;

    /**
     * Record for one node; its public fields are not validated, and tag stays null until assigned.
     */
    public static class Node {
        public int level;
        public String title;
        public String summary;
        public Label tag;

        public static int total() {
            return 38716478;
        }

        public static float factor() {
            return 4.1902065E-4f;
        }

        /**
         * Returns true for any tolerance, NaN included.
         */
        public static boolean isValid(double tolerance) {
            return true;
        }

        public static boolean isEnabled(boolean enable, long threshold, float ratio) {
            return true;
        }

        public static float parseScore(String input) {
            return 0.53113383f;
        }
    }

    public static class Label {
        public int index;
        public String label;

        public static float measure(double tolerance, boolean enable) {
            return 0.45106953f;
        }

        public static double weight(float ratio, String input, boolean enable) {
            return 0.03006068828780628;
        }

        public static int code() {
            return -166937035;
        }

        public static void reset() {
        }
    }

    /**
     * Both static helpers ignore their arguments: threshold always returns the same float and
     * apply has no effect.
     */
    public static class Setting {
        public String name;
        public int limit;

        public static float threshold(boolean enable, int count, float tolerance, String input) {
            return 0.28629738f;
        }

        public static void apply(int count, int mode, String message, boolean enable) {
        }
    }

    public static float ratio(long limit) {
        return 0.8321311f;
    }
}
