/*
 * One ad request of the plug-in ad service (auth.AdService, implemented by
 * ads.adapter.AdPluginBridge): the activity and container it shows in, the ad code and slot, the
 * size and style settings, and the texts of the reward dialog. It is destroyed once its activity
 * is finishing or gone. A backup app id and secret replace the request's own once, when the
 * loader asks to retry with them.
 */
package admodel;

import android.app.Activity;
import android.view.ViewGroup;

public class AdRequest {

    private final Activity activity;
    private ViewGroup container;
    private String codeId;
    private String slotId;
    private String appId;
    private String appSecret;
    private int adType;
    private String adTypeName;
    private int interactionType;
    private String cpuStyle;
    private int width;
    private int height;
    private int textStyle;
    private String preDesc;
    private String number;
    private String unit;
    private String text1;
    private String text2;
    private boolean express;
    private boolean fullScreen;
    private boolean vertical;
    private boolean muted;
    private boolean skippable;
    private boolean prefetch;
    private boolean autoRemove;
    private boolean backupEnabled = true;

    public AdRequest(Activity activity) {
        this.activity = activity;
    }

    public boolean isDestroyed() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Takes the backup app id and secret for the retry; the backup is used once.
     */
    public void setBackupCode(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.backupEnabled = false;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getCpuStyle() {
        return cpuStyle;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public String getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public boolean isExpress() {
        return express;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public boolean isPrefetch() {
        return prefetch;
    }

    public boolean isAutoRemove() {
        return autoRemove;
    }

    public boolean isBackupEnabled() {
        return backupEnabled;
    }
}
