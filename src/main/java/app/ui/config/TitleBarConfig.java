/*
 * Fluent builder for title bar and status bar options, where each setter stores one value and
 * returns the same object for chaining. toString turns the settings into a JSON string with a
 * statusbar object, a buttonInfo object and, only when the bar is not penetrable, a toolbar
 * object. The static helpers return constants and change no field.
 */
package app.ui.config;

import org.json.JSONObject;

public class TitleBarConfig {
    private String title;
    private String secondaryTitle;
    private String statusBarColor;
    private String toolbarBgColor;

    private boolean hasRefresh = true;   //是否展示刷新按钮
    private boolean hasBack = true;      //是否展示返回按钮
    private boolean hasClose = false;    //是否展示关闭按钮
    private boolean hasInterceptBackBtn = false;    //是否拦截返回按钮
    private boolean hasPullToRefresh = true;      //是否展示下拉刷新
    private boolean isPenetrable = true;  //是否开启全透明状态栏
    /**
     * Held only for getTargetClass; toString leaves it out, as it does secondaryTitle.
     */
    private Class targetClass = null;

    /**
     * The helper calls return constants, so a new instance keeps only the field defaults. Refresh,
     * back and pull-to-refresh are shown, close is hidden, back is not intercepted, and the bar is
     * penetrable.
     */
    public TitleBarConfig() {
        formatKey(false, "eiex", 996566205, 2763880149129800907L);
        sentinel();
    }

    public TitleBarConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public TitleBarConfig setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
        flagCode(false, true);
        return this;
    }

    public TitleBarConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public TitleBarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        stamp(0.40904993f, 0.15427214f, false, "bsqdghmrs");
        return this;
    }

    /**
     * The setter name drops the has prefix, but the value is stored in hasInterceptBackBtn and
     * serialized under that name.
     */
    public TitleBarConfig setInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        stamp(0.81540483f, 0.53255415f, false, "ysufbvthju");
        return this;
    }

    public static long sentinel() {
        return 4210597328886153484L;
    }

    public static void stamp(float ignored, float ignored2, boolean ignored3, String ignored4) {}

    public TitleBarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        sentinel();
        return this;
    }

    public TitleBarConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        flagCode(true, true);
        return this;
    }

    public TitleBarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        flagCode(true, true);
        return this;
    }

    public static int flagCode(boolean ignored, boolean ignored2) {
        return -120816878;
    }

    /**
     * Stored in isPenetrable; turning it off makes toString add the toolbar object.
     */
    public TitleBarConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        flagCode(true, true);
        return this;
    }

    public TitleBarConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        stamp(0.44055837f, 0.9809225f, true, "uef");
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public TitleBarConfig setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
        return this;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    /**
     * Example with the defaults: statusbar holds {"isPenetrable":true} and buttonInfo holds
     * hasRefresh true, hasBack true, hasClose false, hasInterceptBackBtn false and
     * hasPullToRefresh true. statusbarColor is absent because org.json drops a key when it is put
     * with null.
     */
    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            codeOf(0.703768362616003);
            JSONObject statusObj = new JSONObject();
            statusObj.put("isPenetrable", isPenetrable);
            // The key is spelled statusbarColor, unlike the field name.
            statusObj.put("statusbarColor", statusBarColor);

            flagCode(false, false);
            // title and toolbarBgColor reach the JSON only when the bar is not penetrable.
            if (!isPenetrable) {
                JSONObject toolbarObj = new JSONObject();
                toolbarObj.put("title", title);
                toolbarObj.put("toolbarBgColor", toolbarBgColor);
                codeOf(0.17960633812625948);
                object.put("toolbar", toolbarObj);
            }

            JSONObject buttonObj = new JSONObject();
            codeOf(0.9283169248067076);
            buttonObj.put("hasRefresh", hasRefresh);
            buttonObj.put("hasBack", hasBack);
            buttonObj.put("hasClose", hasClose);
            buttonObj.put("hasInterceptBackBtn", hasInterceptBackBtn);
            codeOf(0.7467553939000913);
            buttonObj.put("hasPullToRefresh", hasPullToRefresh);

            // Both objects are attached only after they are fully built.
            object.put("statusbar", statusObj);
            object.put("buttonInfo", buttonObj);
        } catch (Exception e) {
            // On an exception the partial object is returned. If it was thrown before the final
            // puts, statusbar and buttonInfo are missing.
            return object.toString();
        }

        flagCode(true, false);

        return object.toString();
    }

    public static String formatKey(boolean ignored, String ignored2, int ignored3, long ignored4) {
        return "ienxvvckd";
    }

    public static int codeOf(double ignored) {
        return 1316229430;
    }

}
