/*
 * Keeps one process-wide controller that tracks a per-day counter in the "tramini" preferences,
 * registers broadcast receivers and fetches remote config on background threads. `startTracking`
 * must run first, because it stores the application context that the other methods read.
 * `loadConfig` asks `ConfigManager` for config. Its callback re-registers the config-driven
 * receiver and refreshes `TrackManager` with the config's track items. Receiver changes are always
 * made on the main thread through `mainHandler`, while preference and config work goes through
 * `TaskExecutor`.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tramini.plugin.a.b;
import com.tramini.plugin.a.c;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import app.util.ActionNames;
import app.util.ProcessChecker;
import app.util.PrefsUtil;
import app.util.ResetHelper;
import app.util.TaskExecutor;
import app.util.RemoteConfig;
import app.util.AdLoader;

import app.tracking.TrackManager;
import app.tracking.ConfigCallback;

import app.config.Config;
import app.config.ConfigManager;

import app.constants.AreaCodes;

import app.model.TrackItem;

public class SdkManager {
    /**
     * Marked volatile so the double-checked lock in `getInstance` never hands another thread a
     * partly built object.
     */
    private static volatile SdkManager instance;
    private String[] allowedKeys;
    /**
     * Set only while a count refresh runs, then passed to `TrackManager` and cleared again at the
     * end of that refresh.
     */
    private boolean dayChanged;
    private Context context;
    /**
     * A value of -1 means no refresh has read or reset the stored "P_IL_O" record yet.
     */
    private int dailyCount = -1;
    private BroadcastReceiver receiver;
    private BroadcastReceiver eventReceiver;
    /**
     * Latches true after the first non-null `requestConfig` call, so later calls return at once.
     */
    public boolean requested = false;
    /**
     * Bound to the main looper at construction, so all delayed and posted work here runs on the UI
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postTask(Runnable r) {
        TaskExecutor.getInstance().execute(r);
    }

    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the task on the main thread after the given delay in milliseconds, not on the
     * `TaskExecutor` pool.
     */
    public final void postDelayed3(Runnable r, long delay) {
        mainHandler.postDelayed(r, delay);
    }

    /**
     * Stores the application context and, unless the process check returns true, re-registers the
     * event receiver and refreshes the daily count one second later.
     */
    public final void startTracking(final Context context) {
        if (context == null) {
            return;
        }
        try {
            this.context = context.getApplicationContext();
            
            if (ProcessChecker.isMainProcess(context)) {
                return;
            }
            
            // Unregisters any previous event receiver first, so repeated calls leave only one
            // registered.
            try {
                if (eventReceiver != null) {
                    ReceiverManager.getInstance(this.context).unregister(eventReceiver);
                    eventReceiver = null;
                }
            } catch (Throwable t) {
                // 忽略异常
            }
            
            try {
                eventReceiver = new c();
                IntentFilter filter = new IntentFilter();
                String action = this.context.getPackageName();
                // The action is built from the package name repeated twice; for a package "a.b"
                // the argument is "a.ba.b".
                filter.addAction(ActionNames.buildAction(action + action));
                ReceiverManager.getInstance(this.context).register(eventReceiver, filter);
            } catch (Throwable t) {
                // 忽略异常
            }
            
            TaskExecutor.getInstance().executeDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshDailyCount(SdkManager.this, context);
                }
            }, 1000);
        } catch (Throwable t) {
            // 忽略异常
        }
    }

    @Deprecated
    public final void saveAreaCode(int areaCode) {
        if (context != null) {
            try {
                SharedPreferences prefs = context.getSharedPreferences("tramini", 0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("area_code", areaCode);
                editor.apply();
            } catch (Exception | Error e) {
            }
        }
    }

    @Deprecated
    public final boolean hasAreaCode() {
        // True only when the stored area code equals `TARGET_CODE`; a missing entry reads as
        // `DEFAULT_CODE`.
        return PrefsUtil.getInt(context, "tramini", "area_code", AreaCodes.DEFAULT_CODE) == AreaCodes.TARGET_CODE;
    }

    /**
     * Runs on the executor: it clears the "P_CE_PE" preference, resets state through `ResetHelper`
     * with the filter, then re-registers the receiver and reloads config exactly as `start` does.
     */
    public final void resetAndReload(final String filter) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PrefsUtil.putString(context, "tramini", "P_CE_PE", "");
                ResetHelper.reset(filter);
                start(SdkManager.this, context);
            }
        });
    }

    public final void setDailyCount(int count) {
        dailyCount = count;
    }

    public final void setAllowedKeys(String[] keys) {
        allowedKeys = keys;
    }

    /**
     * Linear scan that returns false for a null array; `TextUtils.equals` makes a null key match a
     * null entry.
     */
    public final boolean isAllowed(String key) {
        if (allowedKeys == null) {
            return false;
        }
        int len = allowedKeys.length;
        for (int i = 0; i < len; i++) {
            if (TextUtils.equals(allowedKeys[i], key)) {
                return true;
            }
        }
        return false;
    }

    private void updateDailyCount(Context context) {
        String stored = PrefsUtil.getString(this.context, "tramini", "P_IL_O", "");
        boolean needReset = false;
        dayChanged = false;
        // The stored record has the form "yyyyMMdd-N", so a same-day record whose suffix is 7
        // restores `dailyCount` to 7, and a record from another day rewrites it as today plus
        // "-1".
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());

        if (TextUtils.isEmpty(stored)) {
            // a missing value leaves the count untouched, an empty one starts a new day
            needReset = stored != null;
        } else {
            String[] parts = stored.split("-");
            // `parts[1]` is parsed only when the date prefix matches, and an unparsable count
            // falls back to 1 without rewriting the stored record.
            if (TextUtils.equals(parts[0], today)) {
                try {
                    dailyCount = Integer.parseInt(parts[1]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    dailyCount = 1;
                }
            } else {
                dayChanged = true;
                needReset = true;
            }
        }

        if (needReset) {
            PrefsUtil.putString(this.context, "tramini", "P_IL_O", today + "-" + "1");
            dailyCount = 1;
        }
        // Tells `TrackManager` whether this refresh crossed into a new day before the flag is
        // cleared.
        TrackManager.getInstance(context).setDayChanged(dayChanged);
        dayChanged = false;
    }

    /**
     * Works like `updateDailyCount`, but reads and writes the fields of the given manager, which
     * lets the anonymous task in `startTracking` call it.
     */
    public static void refreshDailyCount(SdkManager manager, Context context) {
        String stored = PrefsUtil.getString(manager.context, "tramini", "P_IL_O", "");
        boolean needReset = false;
        manager.dayChanged = false;
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());

        if (TextUtils.isEmpty(stored)) {
            // a missing value leaves the count untouched, an empty one starts a new day
            needReset = stored != null;
        } else {
            String[] parts = stored.split("-");
            if (TextUtils.equals(parts[0], today)) {
                try {
                    manager.dailyCount = Integer.parseInt(parts[1]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    manager.dailyCount = 1;
                }
            } else {
                manager.dayChanged = true;
                needReset = true;
            }
        }

        if (needReset) {
            PrefsUtil.putString(manager.context, "tramini", "P_IL_O", today + "-" + "1");
            manager.dailyCount = 1;
        }
        TrackManager.getInstance(context).setDayChanged(manager.dayChanged);
        manager.dayChanged = false;
    }


    public final Context getAppContext() {
        return context;
    }

    /**
     * Same day-rollover logic as the refresh methods, except that it does not tell `TrackManager`
     * about a day change.
     */
    private void initDailyCount() {
        String lastRecord = PrefsUtil.getString(context, "tramini", "P_IL_O", "");
        boolean isNewDay = false;
        dayChanged = false;
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        if (TextUtils.isEmpty(lastRecord)) {
            isNewDay = lastRecord != null;
        } else {
            String[] parts = lastRecord.split("-");
            if (TextUtils.equals(parts[0], today)) {
                try {
                    dailyCount = Integer.parseInt(parts[1]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    dailyCount = 1;
                }
            } else {
                dayChanged = true;
                isNewDay = true;
            }
        }
        if (isNewDay) {
            PrefsUtil.putString(context, "tramini", "P_IL_O", today + "-" + "1");
            dailyCount = 1;
        }
    }

    /**
     * Runs the task at once when already on the main looper, and otherwise queues it on
     * `mainHandler`.
     */
    private void runOnMain(Runnable r) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /**
     * Replaces the config-driven receiver on the main thread; it does nothing if `startTracking`
     * has not yet stored a context.
     */
    private void registerReceiver(Config config) {
        final Config finalConfig = config;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                try {
                    if (receiver != null) {
                        ReceiverManager.getInstance(context).unregister(receiver);
                        receiver = null;
                    }
                } catch (Throwable t) {
                    // ignore
                }

                List<String> actions = null;
                try {
                    receiver = new b();
                    IntentFilter filter = new IntentFilter();
                    // A null config or null action list still registers the receiver, with an
                    // empty filter.
                    actions = finalConfig != null ? finalConfig.getActions() : null;
                    if (actions != null) {
                        int count = actions.size();
                        if (count > 0) {
                            for (int i = 0; i < count; i++) {
                                filter.addAction(actions.get(i));
                            }
                        }
                    }
                    // Any failure while building or registering is swallowed, which can leave
                    // `receiver` set even though registration failed.
                    ReceiverManager.getInstance(context).register(receiver, filter);
                } catch (Throwable t) {
                    // ignore
                }
            }
        });
    }

    private void init(Context context) {
        Config config = ConfigManager.getInstance(context).getConfig();
        registerReceiver(config);
        loadConfig(context);
    }

    private void removeTask(Runnable r) {
        mainHandler.removeCallbacks(r);
    }

    /**
     * Synchronized so that two threads cannot both pass the `requested` check; a null config
     * leaves `requested` false, so a later call can still load.
     */
    public final synchronized void requestConfig(final Config config) {
        if (requested) {
            return;
        }
        if (config != null) {
            requested = true;
            AdLoader.getInstance().load(config);
            // Loads the same config a second time after 2 * 60 * 1000 = 120000 ms, on the main
            // thread.
            getInstance().postDelayed3(new Runnable() {
                @Override
                public void run() {
                    AdLoader.getInstance().load(config);
                }
            }, 2 * 60 * 1000);
        }
    }

    /**
     * Reads the current config from `ConfigManager`, re-registers the receiver with it, then
     * starts an async reload through `loadConfig`.
     */
    public static void start(SdkManager sdkManager, Context context) {
        Config config = ConfigManager.getInstance(context).getConfig();
        sdkManager.registerReceiver(config);
        sdkManager.loadConfig(context);
    }


    public static void setConfig(SdkManager sdkManager, Config config) {
        sdkManager.registerReceiver(config);
    }

    /**
     * Replaces the receiver reference without unregistering the old one.
     */
    public static BroadcastReceiver setReceiver(SdkManager obj, BroadcastReceiver br) {
        obj.receiver = br;
        return br;
    }

    /**
     * Parsing happens on the executor; on malformed JSON the exception is printed and
     * `RemoteConfig.config` keeps its previous value.
     */
    public final void setJsonConfig(final String json) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    RemoteConfig.config = new JSONObject(json);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }

    private static void postDelayedTask(Runnable r, long delay) {
        TaskExecutor.getInstance().executeDelayed(r, delay);
    }

    private static void dummy() {
    }

    /**
     * The loaded config is applied in a fixed order: receiver registration first, then a
     * `TrackManager` reset, then an update with the config's track items.
     */
    public final void loadConfig(final Context context) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Nothing is loaded or applied unless `ConfigManager` reports that it is ready.
                if (ConfigManager.getInstance(context).isReady()) {
                    ConfigManager.getInstance(context).load(new ConfigCallback() {
                        @Override
                        public void onConfigLoaded(Config config) {
                            setConfig(SdkManager.this, config);
                            TrackManager.getInstance(getAppContext()).reset();
                            Set<TrackItem> items = config.getTrackItems();
                            TrackManager.getInstance(getAppContext()).update(config, items);
                        }
                    });
                }
            }
        });
    }

    private void setContext(Context context) {
        this.context = context;
    }

    public static BroadcastReceiver getReceiver(SdkManager obj) {
        return obj.receiver;
    }

    /**
     * Returns -1 until one of the count refresh methods has run.
     */
    public final int getDailyCount() {
        return dailyCount;
    }

    @Deprecated
    public final int getAreaCode() {
        return PrefsUtil.getInt(context, "tramini", "area_code", AreaCodes.DEFAULT_CODE);
    }

    public static Context getContext(SdkManager obj) {
        return obj.context;
    }

}
