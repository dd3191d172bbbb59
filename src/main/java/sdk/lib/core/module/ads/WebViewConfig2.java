/*
 * Holds the look of a web page screen in three parts: a toolbar with a title, a background color
 * and a status code; a status bar with a color and dark, light and penetrable flags; and a set of
 * button switches. The outer object only keeps one reference to each part through its getters and
 * setters, and the parts never read each other. The three part classes are inner classes, so each
 * instance has to be created from an outer instance, for example config.new QfqToolbar().
 */
package sdk.lib.core.module.ads;

public class WebViewConfig2 {

    private QfqToolbar toolbar;
    private QfqStatusbar statusbar;
    private QfqButtonInfo buttonInfo;


    public QfqButtonInfo getButtonInfo() {
        return this.buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return this.statusbar;
    }

    public QfqToolbar getToolbar() {
        return this.toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        // onConfigChanged has an empty body, so storing the field is the only effect of these
        // three setters, and nothing is notified when a part is replaced.
        onConfigChanged(0.5665348094854119d, true, -1013922068917071594L, 1354909095881882666L);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        onConfigChanged(0.6819340164743675d, true, 1159494087942575250L, 9111187699618617898L);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        onConfigChanged(0.3578598601447639d, true, -6083715231925476001L, 1445817194077866773L);
    }

    public static void onConfigChanged(double value, boolean flag, long hashCode, long timestamp) {
    }

    /**
     * The dark and light flags are stored separately and are not kept exclusive: setDark(true)
     * clears light, but setLight(true) leaves dark as it was.
     */
    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;


        public String getStatusbarColor() {
            return this.statusbarColor;
        }

        // Dark unless the status bar was explicitly set to light.
        public boolean isDark() {
            // Worked cases: a new instance has both flags false, so this returns true. After
            // setLight(true) it returns the stored dark flag, which is still true if setDark(true)
            // came first, so dark and light can both read true.
            if (!this.isLight) {
                resolveDarkFlag();
                return true;
            }
            return this.isDark;
        }

        public boolean isLight() {
            return this.isLight;
        }

        public boolean isPenetrable() {
            return this.isPenetrable;
        }

        public void setDark(boolean dark) {
            // Only a true value clears the light flag; setDark(false) leaves isLight unchanged, so
            // a status bar that was light stays light.
            if (dark) {
                resolveDarkFlag();
                this.isLight = false;
            }
            this.isDark = dark;
        }

        public void setLight(boolean light) {
            this.isLight = light;
        }

        public void setPenetrable(boolean penetrable) {
            this.isPenetrable = penetrable;
        }

        public void setStatusbarColor(String color) {
            this.statusbarColor = color;
        }

        /**
         * Returns a fixed value whatever the state, and the callers above discard it, so it never
         * affects any flag.
         */
        public static int resolveDarkFlag() {
            return -988849461;
        }
    }

    /**
     * Every switch is false until set. buildButtonKey returns a fixed string that the setters
     * discard, so storing the flag is their only effect.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;


        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        public boolean isHasBack() {
            return this.hasBack;
        }

        public boolean isHasClose() {
            return this.hasClose;
        }


        public boolean isHasInterceptBackBtn() {
            return this.hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return this.hasRefresh;
        }

        public static String buildButtonKey(float weight, int mode, boolean flag, int delay) {
            return "hjysvhrr";
        }

        public void setHasBack(boolean back) {
            this.hasBack = back;
            buildButtonKey(0.62909967f, 511276917, true, -393778986);
        }

        public void setHasClose(boolean close) {
            this.hasClose = close;
            buildButtonKey(0.95684123f, -1049962525, false, 521163364);
        }

        public void setHasInterceptBackBtn(boolean intercept) {
            this.hasInterceptBackBtn = intercept;
            buildButtonKey(0.91500497f, -1484026731, false, -1160746832);
        }

        public void setHasPullToRefresh(boolean pullToRefresh) {
            this.hasPullToRefresh = pullToRefresh;
        }

        public void setHasRefresh(boolean refresh) {
            this.hasRefresh = refresh;
            buildButtonKey(0.21855235f, 419791893, false, 1103964134);
        }
    }

    /**
     * Title and color are stored as given, null included, and toolbarStatus is 0 until set.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;


        public String getTitle() {
            return this.title;
        }

        public String getToolbarBgColor() {
            return this.toolbarBgColor;
        }

        public int getToolbarStatus() {
            return this.toolbarStatus;
        }

        public static int resolveToolbarFlag(float scale) {
            return -1904624563;
        }

        public static double getToolbarDefaultAlpha() {
            return 0.634369631351026d;
        }

        public void setTitle(String title) {
            this.title = title;
            resolveToolbarFlag(0.011585653f);
        }

        public void setToolbarBgColor(String color) {
            this.toolbarBgColor = color;
            resolveToolbarFlag(0.8974924f);
        }

        public void setToolbarStatus(int status) {
            this.toolbarStatus = status;
            getToolbarDefaultAlpha();
        }

    }
}
