/*
 * One ad request of AdManager: the ad code and type, the screen orientation, the container, and
 * the backup state. The backup retry writes the fallback code and id and turns the retry off;
 * the next load reads them back as the secondary and primary keys, so it goes to the keyed slot
 * once and then reports the failure.
 */
package adapi;

import android.view.ViewGroup;

import ad.config.model.AdSlotConfig;

public class WebJsBridge {
    private String adCode;
    private int adType;
    private boolean vertical = true;
    private ViewGroup container;
    private String fallbackCode;
    private String fallbackId;
    private boolean retry = true;
    private boolean autoShow;
    private boolean removeOnClick;

    public WebJsBridge setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public WebJsBridge setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public WebJsBridge setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public WebJsBridge setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public WebJsBridge setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
        return this;
    }

    public WebJsBridge setRemoveOnClick(boolean removeOnClick) {
        this.removeOnClick = removeOnClick;
        return this;
    }

    public void setFallbackCode(String fallbackCode) {
        this.fallbackCode = fallbackCode;
    }

    public void setFallbackId(String fallbackId) {
        this.fallbackId = fallbackId;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isVertical() {
        return vertical;
    }

    public int getOrientation() {
        return vertical ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getSecondaryKey() {
        return fallbackCode;
    }

    public String getPrimaryKey() {
        return fallbackId;
    }

    public boolean isBackupEnabled() {
        return retry;
    }

    public boolean isAutoShow() {
        return autoShow;
    }

    public boolean isRemoveOnClick() {
        return removeOnClick;
    }
}
