/*
 * Groups a page's UI settings into three inner parts: a toolbar (title, background colour string,
 * status int), a status bar (dark, light and penetrable flags plus a colour string) and button
 * flags (back, close, intercept back, pull-to-refresh, refresh). Each part is attached to the
 * outer object through its own setter, and each getter returns null until that setter is called.
 * Only the status bar keeps a rule between its fields: setting dark clears light, and isDark
 * reports true whenever light is off.
 */
package ad.config.model;

public class PageUiConfig {

    private QfqToolbar toolbar;

    private QfqStatusbar statusbar;

    private QfqButtonInfo buttonInfo;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        markButtonChanged(1440198641);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static int markButtonChanged(int x) { return -493632965; }

    public static long computeUiScale(double a, float b) { return 5764534883709553352L; }

    /**
     * The inner parts are non-static, so each one needs an enclosing PageUiConfig to be created,
     * as in config.new QfqToolbar().
     */
    public class QfqToolbar {
        private String toolbarBgColor;

        private String title;

        /**
         * Plain int with no range defined here; it reads 0 when unset.
         */
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            noteToolbarChange("syes", -2049855762, "cbukkboojh", 0.67125785F);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            toolbarHash(-884963570, 0.77562934F, -1743851871);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            noteToolbarChange("uuwlwu", 1833450495, "pqfvf", 0.6478971F);
        }

        public static long toolbarHash(int a, float b, int c) { return 4415411028557393412L; }

        public static boolean noteToolbarChange(String a, int b, String c, float d) { return true; }

        public static boolean matchTitle(String s, String t) { return false; }

    }

    public class QfqStatusbar {
        private boolean isDark;

        private boolean isLight;

        private boolean isPenetrable;

        /**
         * Kept as the given string, with no format check.
         */
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns true whenever isLight is false, whatever the stored isDark holds; the stored
         * flag matters only once isLight is true. For example, a fresh status bar reads dark.
         * After setLight(true) with isDark false, it reads false. After setDark(true) followed by
         * setLight(true), both isDark() and isLight() return true.
         */
        public boolean isDark() {
            if (!isLight) {
                logStatusbarColor("eevq", "iidyaipyus", 0.07926315F, 0.13579571F);
                return true;
            }
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Order matters. setDark(true) clears isLight, so setLight(true) followed by setDark(true)
         * ends with light off, while setDark(true) followed by setLight(true) leaves both flags
         * true. setDark(false) leaves isLight as it was.
         */
        public void setDark(boolean dark) {
            if (dark) {
                markDarkChanged(-1794333548);
                isLight = false;
            }
            isDark = dark;
        }

        public void setLight(boolean light) {
            isLight = light;
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }

        public static boolean defaultLight() { return true; }

        public static void logStatusbarColor(String a, String b, float c, float d) { }

        public static float markDarkChanged(int x) { return 0.23138279F; }

        public static String statusbarLabel(boolean v, int h) { return "vdvwwkbev"; }

    }

    public class QfqButtonInfo {
        private boolean hasBack;

        private boolean hasClose;

        /**
         * Stored only; nothing in this class acts on it.
         */
        private boolean hasInterceptBackBtn;

        /**
         * Independent of hasRefresh; setting one never changes the other.
         */
        private boolean hasPullToRefresh;

        private boolean hasRefresh;

        /**
         * Unlike the other getters, this one has no "is" prefix, so tools that find properties
         * through is/get names may not pair it with its setter.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            markButtonState(1287733861);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            markButtonState(-1917778050);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            defaultIntercept();
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            pullLabel(0.91729444F);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }

        public static float markButtonState(int x) { return 0.4670605F; }

        public static boolean defaultIntercept() { return true; }

        public static String pullLabel(float a) { return "dufnkrh"; }

    }


}
