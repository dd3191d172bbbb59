/*
 * Holds the display options for a WebView page (status bar, toolbar text and colour, and which
 * buttons appear) as a fluent builder whose setters return the same instance for chaining.
 * toString turns the options into a nested JSON string with statusbar, toolbar and buttonInfo
 * objects, which is how they leave this class. The constructor sets the defaults. The static
 * helpers called from the setters return fixed values that are discarded, so they change no field.
 */
package app.webview.config;

import org.json.JSONObject;

public class PageConfig {
    private String toolbarBgColor;
    /**
     * Decides whether toString includes the toolbar block: true leaves it out.
     */
    private boolean isPenetrable;
    /**
     * activityClass, subtitle and url are kept only for their getters; toString writes
     * none of them to the JSON.
     */
    private Class activityClass;
    private String title;
    private String subtitle;
    private String url;
    private boolean hasRefresh;
    private boolean hasClose;
    private String statusbarColor;
    private boolean hasInterceptBackBtn;
    private boolean hasBack;
    private boolean hasPullToRefresh;

    public boolean isPenetrable() {
        return this.isPenetrable;
    }

    public PageConfig setPenetrable(boolean penetrable) {
        this.isPenetrable = penetrable;
        currentStamp();
        return this;
    }

    public String getUrl() {
        return this.url;
    }

    public PageConfig setUrl(String url) {
        this.url = url;
        currentStamp();
        return this;
    }

    public boolean isHasBack() {
        return this.hasBack;
    }

    public PageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        computeRatio(-844042641535063830L, true, 0.7115032F);
        return this;
    }

    public Class getActivityClass() {
        return this.activityClass;
    }

    public PageConfig setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        computeHash(0.88129985F, "ruqpymg", true);
        return this;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public PageConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        computeHash(0.84180343F, "fbi", false);
        return this;
    }

    public String getToolbarBgColor() {
        return this.toolbarBgColor;
    }

    public PageConfig setToolbarBgColor(String color) {
        this.toolbarBgColor = color;
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public PageConfig setTitle(String title) {
        this.title = title;
        checkKey("knr", false, 2053471246774461001L);
        return this;
    }

    public String getStatusbarColor() {
        return this.statusbarColor;
    }

    public PageConfig setStatusbarColor(String color) {
        this.statusbarColor = color;
        currentStamp();
        return this;
    }

    public PageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        currentStamp();
        return this;
    }

    public boolean isHasPullToRefresh() {
        return this.hasPullToRefresh;
    }

    public boolean isHasClose() {
        return this.hasClose;
    }

    public PageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        currentStamp();
        return this;
    }

    public boolean isHasRefresh() {
        return this.hasRefresh;
    }

    public PageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public boolean isHasInterceptBackBtn() {
        return this.hasInterceptBackBtn;
    }

    public PageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    @Override
    public String toString() {
        JSONObject root = new JSONObject();
        // JSONObject.put declares a checked JSONException, hence the try; the catch falls through
        // and returns whatever root holds at that point.
        try {
            currentStamp();
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", this.isPenetrable);
            // A null colour is not written: JSONObject.put with a null value removes the key
            // instead of storing it, and the same holds for title and toolbarBgColor.
            statusbar.put("statusbarColor", this.statusbarColor);
            computeRatio(-5040452615275970037L, true, 0.024833262F);
            // The toolbar object is written only when the status bar is not penetrable, so with
            // the default of true neither title nor toolbarBgColor appears in the output.
            if (!this.isPenetrable) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", this.title);
                toolbar.put("toolbarBgColor", this.toolbarBgColor);
                checkKey("ackiahor", false, -1826836967209954383L);
                root.put("toolbar", toolbar);
            }
            JSONObject buttonInfo = new JSONObject();
            computeRatio(-2876098997650015810L, false, 0.76370895F);
            buttonInfo.put("hasRefresh", this.hasRefresh);
            buttonInfo.put("hasBack", this.hasBack);
            buttonInfo.put("hasClose", this.hasClose);
            buttonInfo.put("hasInterceptBackBtn", this.hasInterceptBackBtn);
            computeRatio(-3595896856926697960L, false, 0.030444503F);
            buttonInfo.put("hasPullToRefresh", this.hasPullToRefresh);
            // statusbar and buttonInfo are attached to root only at the end, so if an exception is
            // thrown earlier the returned string holds at most the toolbar.
            root.put("statusbar", statusbar);
            root.put("buttonInfo", buttonInfo);
        } catch (Exception e) {
            // return whatever was built so far
        }
        return root.toString();
    }

    /**
     * Defaults: penetrable status bar (so no toolbar in toString), refresh, back and
     * pull-to-refresh on, close and back-button interception off; colours, title and subtitle stay
     * null until set.
     */
    public PageConfig() {
        checkKey("shl", true, 6373251102643146130L);
        this.isPenetrable = true;
        this.hasRefresh = true;
        this.hasBack = true;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.hasPullToRefresh = true;
        computeHash(0.6196566F, "dlgh", true);
        this.activityClass = null;
    }

    /**
     * Returns the same constant on every call; setters call it and ignore the result, so it never
     * affects the configuration.
     */
    public static long currentStamp() {
        return -1574120923041186616L;
    }

    public static long computeHash(float weight, String label, boolean flag) {
        return -8308281305031370233L;
    }

    public static float computeRatio(long seed, boolean flag, float base) {
        return 0.36848146F;
    }

    public static boolean checkKey(String key, boolean flag, long seed) {
        return false;
    }

    /** The bottom tab the page opens on (handed on as "bottomTabName"); none when unset. */
    private String bottomTabName;

    public String getBottomTabName() {
        return bottomTabName;
    }

    public PageConfig setBottomTabName(String bottomTabName) {
        this.bottomTabName = bottomTabName;
        return this;
    }
}
