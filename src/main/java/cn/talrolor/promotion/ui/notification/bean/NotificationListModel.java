package cn.talrolor.promotion.ui.notification.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p>
 * Package: cn.talrolor.promotion.ui.notification.bean
 * Notification list data model: stores the notification switch, interval, count and the notification entries.
 * </p>
 */
public class NotificationListModel {
    
    @SerializedName("Count")
    public int count;
    
    @SerializedName("OnOff")
    public boolean onOff;
    
    @SerializedName("Interval")
    public int interval;
    
    /**
     * This is null when the response has no NotifyList, so check it before iterating.
     */
    @SerializedName("NotifyList")
    public List<NotificationModel> notifyList;

    @SerializedName("NeedSplash")
    public boolean needSplash;

    /**
     * Background Close configuration flag.
     */
    @SerializedName("BackgroundClose")
    public boolean backgroundClose;

    /**
     * Old User On configuration flag.
     */
    @SerializedName("OldUserOn")
    public boolean oldUserOn;
}
