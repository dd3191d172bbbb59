/*
 * Holds the settings for opening a web page screen and serialises the visual ones to JSON. Setters
 * return the same instance so calls can be chained. toString emits the status bar, an optional
 * toolbar and the button flags, while pageUrl, url and targetClass are only reachable through
 * their getters.
 */
package app.webview;

import org.json.JSONObject;

/**
 * Defaults: refresh, back and pull-to-refresh shown, close hidden, back key not intercepted,
 * status bar penetrable, no target class.
 */
public class WebPageConfig {
    //页面地址
    private String pageUrl;

    //网址
    private String url;

    //是否显示刷新按钮
    private boolean hasRefresh = true;

    //是否显示返回按钮
    private boolean hasBack = true;

    //是否显示关闭按钮
    private boolean hasClose = false;

    //网页返回键拦截
    private boolean hasInterceptBackBtn = false;

    //下拉刷新
    private boolean hasPullToRefresh = true;


    //状态栏是否穿透
    private boolean penetrable = true;

    //状态栏颜色
    private String statusbarColor;

    //标题栏背景色
    private String toolbarBgColor;

    //标题
    private String title;

    //目标类
    private Class targetClass = null;


    /**
     * With defaults this yields a statusbar object holding only isPenetrable true, plus buttonInfo
     * with the five flags. statusbarColor is absent because JSONObject.put with a null value
     * removes the key.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", penetrable);
            statusbar.put("statusbarColor", statusbarColor);

            // The toolbar block is added only for a non-penetrable status bar, and title or
            // toolbarBgColor is dropped from it when null.
            if (!penetrable) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                jsonObject.put("toolbar", toolbar);
            }

            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);

            jsonObject.put("statusbar", statusbar);
            jsonObject.put("buttonInfo", buttonInfo);

        } catch (Exception e) {

        }
        // If any put throws, the exception is swallowed and whatever was added so far is returned.
        // Because statusbar and buttonInfo are attached last, that can be just the toolbar block
        // or {}.
        return jsonObject.toString();
    }

    public boolean getHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    /**
     * Returns statusbarColor. The address set by setUrl is read through getUrl.
     */
    public String getStatusbarColor() {
        return statusbarColor;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public String getTitle() {
        return title;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getUrl() {
        return url;
    }


    public boolean getHasClose() {
        return hasClose;
    }

    public WebPageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public boolean getHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public boolean getHasBack() {
        return hasBack;
    }

    public WebPageConfig setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        return this;
    }

    public WebPageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public WebPageConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public boolean getHasRefresh() {
        return hasRefresh;
    }

    /**
     * Stored as given, with no colour format checked, and written by toString under
     * statusbarColor.
     */
    public WebPageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public WebPageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public WebPageConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Passing false makes toString include the toolbar block with title and toolbarBgColor.
     */
    public WebPageConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        return this;
    }

    public boolean isPenetrable() {
        return penetrable;
    }

    public WebPageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public WebPageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public WebPageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

}
