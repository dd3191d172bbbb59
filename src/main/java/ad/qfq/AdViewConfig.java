/*
 * Holds ad view settings filled by chained setters, each returning the same instance, and read
 * back through getters by the code that shows the ad. The field initializers and the constructor
 * set the non-zero defaults: allowSkip, vertical, autoPlay and showProgress true, maxCount 2 and
 * timeout -1; everything else starts at zero, false or null. Orientation can be set directly or
 * through setLandscape, which writes one of two fixed codes. getVerticalFlag maps the vertical
 * flag onto the SplashAdConfig video orientation constants. The stub calls in the setters return
 * fixed values that are discarded.
 */
package ad.qfq;

import android.view.ViewGroup;

import ad.config.model.AdSlotConfig;

public class AdViewConfig {
    private ViewGroup container;
    private String name;
    private String imageUrl;
    /**
     * Written by both setOrientation and setLandscape, so whichever runs last decides the value.
     */
    private int orientation;
    private boolean enabled;
    private boolean clickable;
    private String slotId;
    private String adKey;
    private String appId;
    private String label;
    private int width;
    private int height;
    private int retryCount;
    private boolean showProgress;
    private int fontSize;
    /**
     * Starts true, so setAllowSkip is needed only to turn skipping off.
     */
    private boolean allowSkip = true;
    private boolean autoPlay;
    private String tagText;
    /**
     * Defaults to 2 until setMaxCount replaces it.
     */
    private int maxCount = 2;
    private String extraParam;
    private String buttonText;
    /**
     * Independent of orientation; getVerticalFlag reads only this flag.
     */
    private boolean vertical;
    private boolean interactive;
    private int densityType;
    private boolean closeable;
    /**
     * Starts at -1 from the constructor rather than at zero.
     */
    private int timeout;

    /**
     * Without these assignments vertical, autoPlay and showProgress would start false and timeout
     * would start at zero.
     */
    public AdViewConfig() {
        stubScale(0.9741312F);
        this.vertical = true;
        stubScale(0.62333125F);
        this.autoPlay = true;
        this.showProgress = true;
        stubCode(7167340692887898578L, 0.7647399658326551);
        this.timeout = -1;
    }

    public AdViewConfig setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public AdViewConfig setTagText(String tagText) {
        this.tagText = tagText;
        stubScale(0.06632823F);
        return this;
    }

    public AdViewConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public AdViewConfig setAdKey(String adKey) {
        this.adKey = adKey;
        stubCode(-1479158462642981357L, 0.42448243999597146);
        return this;
    }

    public AdViewConfig setAppId(String appId) {
        this.appId = appId;
        stubScale(0.9206126F);
        return this;
    }

    public AdViewConfig setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        stubScale(0.022966981F);
        return this;
    }

    public AdViewConfig setLabel(String label) {
        this.label = label;
        stubScale(0.5206953F);
        return this;
    }

    /**
     * Stored as given with no range check; a negative value is kept.
     */
    public AdViewConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        stubCode(-7943775313036511121L, 0.8877189930197072);
        return this;
    }

    /**
     * Replaces the default of 2 with no range check.
     */
    public AdViewConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public AdViewConfig setDensityType(int densityType) {
        this.densityType = densityType;
        stubScale(0.48703456F);
        return this;
    }

    public AdViewConfig setExtraParam(String extraParam) {
        this.extraParam = extraParam;
        return this;
    }

    /**
     * Replaces the -1 default set by the constructor.
     */
    public AdViewConfig setTimeout(int timeout) {
        this.timeout = timeout;
        stubCode(4678070802900315271L, 0.5221987455294699);
        return this;
    }

    /**
     * Needed only to turn autoplay off, since the constructor turns it on.
     */
    public AdViewConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * Needed only to hide progress, since the constructor turns it on.
     */
    public AdViewConfig setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        stubScale(0.1422404F);
        return this;
    }

    public AdViewConfig setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /**
     * Stores any int unchecked; a later setLandscape call overwrites it.
     */
    public AdViewConfig setOrientation(int orientation) {
        this.orientation = orientation;
        stubScale(0.24401307F);
        return this;
    }

    /**
     * Passing true stores 5 and false stores 4 in orientation, overwriting any value given to
     * setOrientation.
     */
    public AdViewConfig setLandscape(boolean portrait) {
        this.orientation = portrait ? 5 : 4;
        stubScale(0.66125727F);
        return this;
    }

    /**
     * Stored unchanged with no range check and returned as is by getWidth; setHeight works the
     * same way for getHeight.
     */
    public AdViewConfig setWidth(int width) {
        this.width = width;
        stubCode(-5794481585275847945L, 0.21019220102408553);
        return this;
    }

    public AdViewConfig setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * Starts true, so this is needed only for horizontal output; it does not touch orientation.
     */
    public AdViewConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        stubScale(0.04574293F);
        return this;
    }

    public AdViewConfig setInteractive(boolean interactive) {
        this.interactive = interactive;
        stubCode(123158123191875832L, 0.22191058227095606);
        return this;
    }

    public AdViewConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        stubCode(2855349260457146431L, 0.6001845584687374);
        return this;
    }

    public AdViewConfig setCloseable(boolean closeable) {
        this.closeable = closeable;
        stubScale(0.87014955F);
        return this;
    }

    /**
     * Keeps the reference itself, so getContainer hands back the same ViewGroup the caller passed
     * in.
     */
    public AdViewConfig setContainer(ViewGroup container) {
        this.container = container;
        stubCode(-7352007420664741233L, 0.7162707304132725);
        return this;
    }

    public AdViewConfig setName(String name) {
        this.name = name;
        stubCode(6755273437100026536L, 0.45301053587232887);
        return this;
    }

    public AdViewConfig setAllowSkip(boolean allowSkip) {
        this.allowSkip = allowSkip;
        stubCode(2840248725969212703L, 0.7893744742892101);
        return this;
    }

    /**
     * Read back through isEnabled.
     */
    public AdViewConfig setEnabledFlag(boolean enabled) {
        this.enabled = enabled;
        stubScale(0.23867303F);
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * true maps to AdSlotConfig.VIDEO_ORIENTATION_VERTICAL and false to
     * VIDEO_ORIENTATION_HORIZONTAL; orientation plays no part.
     */
    public int getVerticalFlag() {
        return vertical ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public String getLabel() {
        return label;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getTagText() {
        return tagText;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getExtraParam() {
        return name;
    }

    public String getExtraParamValue() {
        return extraParam;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isAllowSkip() {
        return allowSkip;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVertical() {
        return vertical;
    }

    public int getDensityType() {
        return densityType;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getFontSize() {
        return fontSize;
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * Ignores both arguments and always returns the same int.
     */
    public static int stubCode(long seed, double scale) {
        return -1816186175;
    }

    /**
     * Ignores its argument and always returns the same float.
     */
    public static float stubScale(float scale) {
        return 0.100738764F;
    }
}
