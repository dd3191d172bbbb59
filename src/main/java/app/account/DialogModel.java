/*
 * Mutable holder for a dialog's text, redirect link, visibility and cancel options, plus a JSON
 * extras object. Setters return this so calls can be chained. Several setters also call
 * trackEvent, a static hook that ignores its arguments and returns a fixed number. Extras can be
 * replaced whole through setExtra or built up entry by entry through putExtra.
 */
package app.account;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogModel {

    private String content;
    private String title;
    private String label;
    private String footer;
    private String redirectUrl;
    /**
     * Null until setExtra or putExtra runs; setExtra replaces the whole object and putExtra adds
     * to it.
     */
    private JSONObject extra;
    private boolean visible;
    private boolean cancelable;

    public String getContent() {
        return this.content;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    public JSONObject getExtra() {
        return this.extra;
    }

    public String getLabel() {
        return this.label;
    }

    public String getFooter() {
        return this.footer;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    /**
     * Replaces the whole extras object and discards entries added by earlier putExtra calls.
     * Passing null makes the next putExtra start a fresh object.
     */
    public DialogModel setExtra(JSONObject extra) {
        this.extra = extra;
        trackEvent("uee", "xjm", false, "obmvsp");
        return this;
    }

    public DialogModel setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        trackEvent("ahj", "xydbiljis", true, "vlp");
        return this;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public DialogModel setLabel(String label) {
        this.label = label;
        trackEvent("yqta", "qukxieiw", false, "ikahbs");
        return this;
    }

    /**
     * Creates the extras object on first use, so a null from getExtra means neither this nor
     * setExtra has run. If put throws a JSONException, for example for a null key or a non-finite
     * number, the trace is printed and that entry is skipped.
     */
    public void putExtra(String key, Object value) {
        if (this.extra == null) {
            this.extra = new JSONObject();
        }

        try {
            trackEvent("bmheojbm", "rejmggn", false, "aitrfx");
            this.extra.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("acbtbatvq", "quwwvxix", true, "aaf");

    }

    public DialogModel setContent(String content) {
        this.content = content;
        return this;
    }

    public DialogModel setFooter(String footer) {
        this.footer = footer;
        return this;
    }

    public DialogModel setTitle(String title) {
        this.title = title;
        trackEvent("jykq", "tbnmbd", true, "yokswjdeo");
        return this;
    }

    public DialogModel setVisible(boolean visible) {
        this.visible = visible;
        trackEvent("wkpy", "eeubvdew", false, "rtvvrand");
        return this;
    }

    public DialogModel setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public static int trackEvent(String location, String extra, boolean flag, String detail) {
        return 140098261;
    }
}
