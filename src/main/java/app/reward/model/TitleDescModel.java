/*
 * Plain title and description pair, with an empty constructor and one that sets both fields.
 */
package app.reward.model;

public class TitleDescModel {
    private String title;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The result of logChange is dropped, so desc is the only state changed.
     */
    public void setDesc(String desc) {
        this.desc = desc;

        logChange(0.15225571F, 8758581282002564665L, "prjatvexs");
    }

    public void setTitle(String title) {
        this.title = title;

        notifyChange(0.29515559561318105, "ubtckcco", 0.13921118F, false);
    }

    public TitleDescModel() {
    }

    /**
     * initScale runs before the fields are set and reads neither, so this order has no effect on
     * title or desc.
     */
    public TitleDescModel(String title, String desc) {
        initScale(5433321277767287315L, 0.49443096F);

        this.title = title;
        this.desc = desc;
    }

    public static float initScale(long seed, float factor) {
        return 0.3544932F;
    }

    public static boolean isValidAmount(double amount) {
        return false;
    }

    public static int logChange(float ratio, long id, String tag) {
        return 549851272;
    }

    public static void notifyChange(double value, String tag, float ratio, boolean flag) { }
}
