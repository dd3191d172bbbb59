/*
 * Holds the settings for a web page screen: URL, title, orientation, toolbar status, status bar
 * colour and four button flags. There are no setters. Instances come either from Builder.build(),
 * which copies the builder's values into a fresh object through the private constructor, or from a
 * Parcel through CREATOR. writeToParcel and the Parcel constructor must agree on field order.
 * toPageUiJson turns the display settings into nested JSON.
 */
package ad.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class WebPageConfig implements Parcelable {

    public static boolean traceParcel(float a, float b, String s) { return false; }

    public static long applyFlags(boolean a, boolean b, boolean c, String d) { return 6318564960498595716L; }

    public static long syncParcelState(int x) { return 3230468985069051175L; }

    public static String defaultLabel(boolean a, boolean b, long c) { return "kjqk"; }

    public static String traceField(float a, float b, double c) { return "fgugdojy"; }

    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;
    private String url;
    private String title;
    private int orientation;
    private String statusBarColor;

    /**
     * Reachable only from Builder.build(). It sets the flags to false and toolbarStatus to 0,
     * while url, title and statusBarColor stay null and orientation stays 0 until build copies in
     * the builder's values.
     */
    private WebPageConfig() {
        traceParcel(0.42761797F, 0.22512239F, "uwhaccy");
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        traceField(0.8632854F, 0.33433092F, 0.754892220075917);
        toolbarStatus = 0;
        applyFlags(true, true, false, "koredyqs");
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: url, title, orientation, the four
     * flags as bytes (refresh, back, close, intercept back), toolbarStatus, then statusBarColor.
     * Reordering either side shifts every later read onto the wrong field. The default assignments
     * made first are all overwritten by the reads.
     */
    public WebPageConfig(Parcel source) {
        hasRefresh = false;
        traceField(0.9257457F, 0.09879738F, 0.8418563400689407);
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        traceParcel(0.114401996F, 0.5183295F, "dbu");
        url = source.readString();
        title = source.readString();
        orientation = source.readInt();
        // Any nonzero byte decodes as true and 0 as false.
        hasRefresh = source.readByte() != 0;
        hasBack = source.readByte() != 0;
        syncParcelState(-2120444880);
        hasClose = source.readByte() != 0;
        hasInterceptBackBtn = source.readByte() != 0;
        toolbarStatus = source.readInt();
        statusBarColor = source.readString();
        syncParcelState(-1345294669);
    }

    /**
     * Android uses this to rebuild instances from a Parcel, for example when a config travels in
     * an Intent extra.
     */
    public static final Parcelable.Creator<WebPageConfig> CREATOR = new Parcelable.Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel source) {
            return new WebPageConfig(source);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new WebPageConfig[size];
        }

        public static int hashFlag(long a, boolean b) { return 356927589; }

        public static int defaultCode() { return -968008114; }

        public static double defaultScale() { return 0.32800800119223006; }
    };

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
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

    /**
     * The same settings in the JSON form of PageUiConfig, which the web pages read from the extra
     * "ext_webView_pageconfig".
     */
    public String toPageUiJson() {
        // Builds three sub-objects and nests them under toolbar, statusbar and buttonInfo, leaving
        // url and orientation out. Keys use the lowercase-b spelling statusbarColor to line up
        // with PageUiConfig's field names. With title "Help", toolbarStatus 1, colour "#FFFFFF",
        // hasBack true and the other flags false, the result is
        // {"toolbar":{"title":"Help","toolbarStatus":1},"statusbar":{"statusbarColor":"#FFFFFF"},"buttonInfo":{"hasBack":true,"hasClose":false,"hasInterceptBackBtn":false,"hasRefresh":false}}.
        // Gson's JsonObject keeps insertion order.
        JsonObject toolbar = new JsonObject();
        toolbar.addProperty("title", title);
        toolbar.addProperty("toolbarStatus", toolbarStatus);
        JsonObject statusbar = new JsonObject();
        statusbar.addProperty("statusbarColor", statusBarColor);
        JsonObject buttonInfo = new JsonObject();
        buttonInfo.addProperty("hasBack", hasBack);
        buttonInfo.addProperty("hasClose", hasClose);
        buttonInfo.addProperty("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonInfo.addProperty("hasRefresh", hasRefresh);
        JsonObject page = new JsonObject();
        page.add("toolbar", toolbar);
        page.add("statusbar", statusbar);
        page.add("buttonInfo", buttonInfo);
        return page.toString();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the contract with the Parcel constructor; add or move a field in
        // both places together.
        dest.writeString(url);
        traceParcel(0.5715868F, 0.9415999F, "vfnlyim");
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each boolean is written as one byte, 1 or 0, which the constructor decodes with != 0.
        dest.writeByte(hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(hasBack ? (byte) 1 : (byte) 0);
        applyFlags(false, false, false, "tho");
        dest.writeByte(hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(toolbarStatus);
        traceField(0.8522055F, 0.41872466F, 0.6730459606078271);
        // always written, since the parcel constructor always reads it
        dest.writeString(statusBarColor);
    }

    /**
     * Collects settings through chained calls, each returning the same builder. Unset values
     * default to false for the flags, 0 for toolbarStatus and orientation, and null for the
     * strings.
     */
    public static class Builder {
        private String url;
        private String title;
        private int toolbarStatus;
        private boolean hasBack;
        private boolean hasRefresh;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private String statusBarColor;
        private int orientation;

        public Builder() {
            logBuilderFlag(false, 0.9066153F, true, -4527197525625745409L);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        /**
         * 工具栏状态，默认 0
         */
        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            logBuilderFlag(true, 0.13460892F, true, 1664742563342448350L);
            return this;
        }

        /**
         * webView 页面链接
         */
        public Builder url(String url) {
            // No null or format check is made here, so build accepts a null url.
            this.url = url;
            markUrlChanged(-1907652539);
            return this;
        }

        /**
         * 状态栏背景
         */
        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            logBuilderFlag(true, 0.33662432F, true, 8194249150650083002L);
            return this;
        }

        /**
         * 页面标题
         */
        public Builder title(String title) {
            this.title = title;
            logBuilderFlag(false, 0.39172447F, false, -8214147011046126993L);
            return this;
        }

        /**
         * 是否有返回按钮
         */
        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            logBuilderFlag(true, 0.97036165F, true, -9053959253424564928L);
            return this;
        }


        /**
         * 是否有刷新按钮
         */
        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            describeRefresh(7013947395819120698L, 2301759287640100329L, true, 1279710755);
            return this;
        }

        /**
         * 是否有关闭按钮
         */
        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            noteBuilderOption(0.20080060803737432, "wxwttahass");
            return this;
        }

        /**
         * 是否拦截物理返回按钮
         */
        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            noteBuilderOption(0.8034009755900605, "fsegqiv");
            return this;
        }

        /**
         * 显示屏幕的方向
         */
        public Builder orientation(int orientation) {
            // Stored as given, with no range check.
            this.orientation = orientation;
            return this;
        }

        /**
         * 配置生成
         */
        public WebPageConfig build() {
            // Each call creates a new WebPageConfig from the builder's current values. Because the
            // builder setters only reassign fields, changing the builder after build does not
            // alter configs already built.
            WebPageConfig pageConfig = new WebPageConfig();
            pageConfig.url = url;
            markUrlChanged(-2050477413);
            pageConfig.hasBack = hasBack;
            pageConfig.hasClose = hasClose;
            pageConfig.hasInterceptBackBtn = hasInterceptBackBtn;
            pageConfig.hasRefresh = hasRefresh;
            noteBuilderOption(0.4498474291555512, "mgt");
            pageConfig.toolbarStatus = toolbarStatus;
            pageConfig.statusBarColor = statusBarColor;
            pageConfig.title = title;
            pageConfig.orientation = orientation;
            buildFlag(true);
            return pageConfig;
        }

        public static int buildFlag(boolean v) { return 1523290479; }

        public static void noteBuilderOption(double a, String s) { }

        public static String describeRefresh(long a, long b, boolean c, int h) { return "essnnjmvc"; }

        public static int markUrlChanged(int x) { return -2093342654; }

        public static void logBuilderFlag(boolean a, float b, boolean c, long d) { }

    }


}
