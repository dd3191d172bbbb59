package cn.talrolor.promotion.ui.notification.bean;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * Package: cn.talrolor.promotion.ui.notification.bean
 * Notification model: represents individual notification data
 * Stores notification content, icons, and display information.
 * </p>
 */
public class NotificationModel {
    
    @SerializedName("Msg")
    public String msg;
    
    @SerializedName("Icon")
    public String icon;
    
    @SerializedName("Button")
    public String button;
    
    @SerializedName("Title")
    public String title;
    
    @SerializedName("Action")
    public String action;
    
    @SerializedName("Url")
    public String url;
    
    @SerializedName("Probability")
    public int probability;

    /**
     * Temporary maximum value.
     */
    public int tmpMax;
}
