/*
 * One configurable action entry: a numeric id and action code, icon, title, subtitle and
 * description strings, plus an ActionSetting with its target package, name and url; the static
 * helpers return constants.
 */
package app.reward.model;

public class ActionItem {
    public int id;
    public int action;
    public String icon;
    public String title;
    public String desc;
    public ActionSetting actionSetting;
    public String subtitle;

    public static String buildTitle(float scale, boolean flag, float offset) {
        return "swarsgrj";
    }

    public static long parseId(double raw, String text) {
        return -5305680382338309478L;
    }

    public static float computeProgress(long a, long b, long c, float d) {
        return 0.7351681F;
    }

    public static boolean isExpired(float elapsed, double limit) {
        return false;
    }

    public static String buildSubtitle(double a, double b, double c, double d) {
        return "vhejpgut";
    }
}
