/*
 * Stand-in for the vendor's system-info manager (qlib, published nowhere), written from its
 * callers (the QFQ_SYSTEM page bridge and the tab web page): the phone's description from Build
 * and the display, and battery states from the system's sticky battery broadcast, handed to each
 * registered callback now and on every change until it is unregistered.
 */
package qlib.core.system;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryInfo;

public class QfqSystemManager {

    public interface BatteryCallback {
        void onBatteryChanged(QfqBatteryInfo info);
    }

    private static final QfqSystemManager INSTANCE = new QfqSystemManager();

    private final Map<BatteryCallback, BroadcastReceiver> receivers = new HashMap<>();

    public static QfqSystemManager getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getPhoneInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        info.put("screenWidth", metrics.widthPixels);
        info.put("screenHeight", metrics.heightPixels);
        info.put("density", metrics.density);
        return info;
    }

    public void registerBatteryCallback(BatteryCallback callback) {
        Context context = application();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                callback.onBatteryChanged(read(c, intent));
            }
        };
        receivers.put(callback, receiver);
        Intent sticky = context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            callback.onBatteryChanged(read(context, sticky));
        }
    }

    public void unregisterBatteryCallback(BatteryCallback callback) {
        BroadcastReceiver receiver = receivers.remove(callback);
        if (receiver != null) {
            application().unregisterReceiver(receiver);
        }
    }

    private static QfqBatteryInfo read(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int chargeCounter = manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        float percent = scale > 0 ? level / (float) scale : 0f;
        int capacity = percent > 0 ? Math.round(chargeCounter / 1000f / percent) : 0;
        return new QfqBatteryInfo(
                intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN),
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
                intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
                percent,
                intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN),
                intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY),
                capacity,
                chargeCounter / 1000f);
    }

    @SuppressLint("PrivateApi")
    private static Context application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
