package report;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.talrolor.promotion.ui.notification.NotificationBroadcastReceiver;
import cn.talrolor.promotion.ui.notification.bean.NotificationListModel;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Schedules the in-app notification card. While the stored notification config (pref
 * SHOW_CONFIG_EXMSG) is switched on, an alarm sends NotificationBroadcastReceiver's action every
 * Interval minutes, until Count cards have been shown that day.
 */
public class ResponseCallbacks {

    public static final String KEY_CONFIG = "SHOW_CONFIG_EXMSG";
    // "yyyyMMdd:count" of the cards shown today
    private static final String KEY_SHOWN = "SHOW_CONFIG_EXMSG_SHOWN";

    private static final ResponseCallbacks INSTANCE = new ResponseCallbacks();

    private Context context;

    private ResponseCallbacks() {
    }

    public static ResponseCallbacks getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Stores the given config (null keeps the stored one) and arms the next alarm, or cancels it
     * when the config is off or today's cards are used up.
     */
    public void start(Context context, NotificationListModel config) {
        Context app = context != null ? context.getApplicationContext() : this.context;
        if (config != null) {
            QfqPreferencesUtil.putString(app, KEY_CONFIG, QfqStringUtil.toJson(config));
        }
        NotificationListModel model = QfqStringUtil.fromJson(
                QfqPreferencesUtil.getString(app, KEY_CONFIG), NotificationListModel.class);
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(NotificationBroadcastReceiver.ACTION_NAME)
                .setClass(app, NotificationBroadcastReceiver.class);
        PendingIntent alarm = PendingIntent.getBroadcast(app, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(alarm);
        if (model == null || !model.onOff || model.interval <= 0 || shownToday(app) >= model.count) {
            return;
        }
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + model.interval * 60_000L, alarm);
    }

    /** Counts one card shown today, and arms the next one again: none once today's cards are used up. */
    public void report(Context context) {
        Context app = context.getApplicationContext();
        QfqPreferencesUtil.putString(app, KEY_SHOWN, today() + ":" + (shownToday(app) + 1));
        start(app, null);
    }

    private static int shownToday(Context context) {
        String shown = QfqPreferencesUtil.getString(context, KEY_SHOWN);
        String prefix = today() + ":";
        if (shown == null || !shown.startsWith(prefix)) {
            return 0;
        }
        return Integer.parseInt(shown.substring(prefix.length()));
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
