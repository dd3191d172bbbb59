/*
 * Describes how a web page screen is shown: its URL, title and orientation, which toolbar buttons
 * appear, whether the back button is intercepted, the toolbar status and the status bar color.
 * Instances come from the nested Builder, because the no-argument constructor is private, and they
 * travel between Android components as a Parcelable. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must handle the same fields in the same order with the
 * same types. CREATOR connects that constructor to the platform's unmarshalling.
 */
package sdk.lib.core.module.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class WebViewConfig implements Parcelable {
    private String url;
    private String title;
    private int orientation;
    private boolean hasRefresh = false;
    private boolean hasBack = false;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    /**
     * Both build and the Parcel constructor assign every field, so these initial values are always
     * replaced by the builder's values or by the parcel's values.
     */
    private int toolbarStatus = 0;
    private String statusBarColor;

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
     * The same settings in the JSON form of WebViewConfig2, which the web pages read from the extra
     * "ext_webView_pageconfig".
     */
    public String toPageUiJson() {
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
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        // Each boolean goes out as one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte back as true.
        dest.writeByte(hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(hasBack ? (byte) 1 : (byte) 0);
        dest.writeByte(hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.toolbarStatus);
        // always written so that the reading constructor stays aligned
        dest.writeString(this.statusBarColor);
    }
    
    /**
     * The builder defaults match the class: all flags false, toolbarStatus 0, strings null and
     * orientation 0.
     */
    public static class Builder {
        private String url;
        private String title;
        private int orientation;
        
        
        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;
        private String statusBarColor;

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }
        
        public Builder title(String title) {
            this.title = title;
            return this;
        }

		public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }
		
        /**
         * Copies all nine fields, including url, which is set by a method declared after this one;
         * a step the caller skips leaves its builder default.
         */
        public WebViewConfig build() {
            WebViewConfig config = new WebViewConfig();
            config.url = this.url;
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            config.hasRefresh = this.hasRefresh;
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = this.statusBarColor;
            config.title = this.title;
            config.orientation = this.orientation;
            
            return config;
        }
        
        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
    
    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel;
     * newArray supplies typed arrays for bulk reads.
     */
    public static final Parcelable.Creator<WebViewConfig> CREATOR = new Parcelable.Creator<WebViewConfig>() {
        public WebViewConfig createFromParcel(Parcel source) {
            return new WebViewConfig(source);
        }

        public WebViewConfig[] newArray(int size) {
            return new WebViewConfig[size];
        }
    };

    /**
     * Private, so instances come only from the Builder or from a Parcel.
     */
    private WebViewConfig() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: two strings, an int, four bytes, an int,
     * then a string. A new field must go at the same position in both methods, otherwise every
     * later value is read from the wrong bytes.
     */
    public WebViewConfig(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        this.statusBarColor = in.readString();
    }
}
