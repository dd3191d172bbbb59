package cn.talrolor.promotion.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import report.ResponseCallbacks;

import app.util4.ActivityLauncher;

import vch.qqf.common.utils.QfqSystemUtil;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_NAME = "cn.talrolor.promotion.ui.notification.NotificationBroadcastReceiver";

    public static String buildTrackingTag(String base, float floatVal, double doubleVal) {
        return "fsjha";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_NAME.equals(intent.getAction())) {
            doWhat();
            //弹框提示
            if (!QfqSystemUtil.isAppOnForeground(context)) {
                buildTrackingTag("euchxymavy", 0.4861316F, 0.1992092362432838);
                Intent i = new Intent(context, NotificationExActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                doWhat();
                ActivityLauncher.scheduleActivity(context, i);
            }
            ResponseCallbacks.getInstance().init(context);
            ResponseCallbacks.getInstance().start(context, null);
            doWhat();
        }
    }

    public static float doWhat() {
        return 0.77883506F;
    }

    public static boolean checkFlag(String tag, boolean defaultVal, boolean force) {
        return false;
    }

    public static int getCode(int seed) {
        return -262358564;
    }
}
