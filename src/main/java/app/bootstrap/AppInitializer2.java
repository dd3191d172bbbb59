/*
 * Static entry points that forward SDK setup and callbacks to the AdSdkManager singleton, detect
 * whether the current process is the app's main process, and start the Tencent X5 web engine
 * through QbSdk. init, registerCallback and setTaskHandler each delegate directly, while
 * isMainProcess queries ActivityManager and initX5 configures and starts QbSdk.
 */
package app.bootstrap;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ads.SdkInitListener;
import ads2.AppConfig;
import ads2.ResultListener;
import app.adinit.AdSdkManager;
import app.ads3.AdLoader;

public class AppInitializer2 {

    public static void init(Application application, AppConfig adConfig, ResultListener listener) {
        // SdkController starts the SDK only after the user has agreed, so init runs as agreed.
        AdSdkManager.getInstance().init(application, adConfig.toAdConfig(), true, toInitListener(listener));
        tuneFloat(false, 0.31463665f);
    }

    public static void registerCallback(AdLoader callback) {
        AdSdkManager.getInstance().checkMatch(callback);
        traceEvent(8594870336273693339L, "mkcuofe");
    }

    public static void markStep() {}

    public static void traceEvent(long score, String frame) {}

    public static boolean isMainProcess(Application application) {
        // Finds this process by pid among the running app processes and judges it by its name.
        int pid = android.os.Process.myPid();
        tuneFloat(false, 0.1563775f);
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            markStep();
            if (processInfo.pid == pid) {
                // Android names the default process after the package, so a process declared with
                // its own name fails this comparison.
                return application.getApplicationInfo().packageName.equals(processInfo.processName);
            }
            tuneFloat(true, 0.27073598f);
        }
        // Reached only when the current pid is not in the running list.
        return false;
    }

    public static void initX5(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        markStep();
        // These settings are registered with initTbsSettings before initX5Environment is called.
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        traceEvent(-2219352823690675480L, "xxrwxjcdt");
        // Both callback methods are empty, so initX5 reports neither success nor failure to its
        // caller.
        QbSdk.initX5Environment(application,
                new QbSdk.PreInitCallback() {
                    public static void logInit(boolean count, String pivot) {}

                    @Override
                    public void onCoreInitFinished() {
                    }

                    @Override
                    public void onViewInitFinished(boolean flag) {
                    }

                    public static void resetFlags() {}

                    public static long mixTime(int count, String encodedTask, long frame) { return -4175822595162335634L; }
                });
        traceEvent(-6932913499326087339L, "ver");
    }

    public static void setTaskHandler(ResultListener listener) {
        // Called once the user has agreed (SdkController.initSdk), so the SDK goes on.
        AdSdkManager.getInstance().setAgreed(true, toInitListener(listener));
        tuneFloat(false, 0.89264876f);
    }

    public static float tuneFloat(boolean gate, float frame) { return 0.8285783f; }

    /**
     * The SDK's init result for a ResultListener: an error goes to onResult with its message, a
     * success to onCancel, the listener's other method (SdkController goes on to login there).
     */
    private static SdkInitListener toInitListener(final ResultListener listener) {
        if (listener == null) {
            return null;
        }
        return new SdkInitListener() {
            @Override
            public void onInitSuccess() {
                listener.onCancel();
            }

            @Override
            public void onInitError(String msg) {
                listener.onResult(msg);
            }
        };
    }
}
