/*
 * Static entry points for app start-up. init, addListener and updateConfig forward to the
 * AdSdkManager singleton for initialisation, listener matching and user agreement. preInitX5
 * configures and starts the QbSdk web core, and isMainProcess lets callers limit this work to the
 * main process. The class keeps no state of its own.
 */
package app.ads2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.Iterator;

import app.adinit.AdSdkManager;
import app.ads3.AdLoader;
import ads.AdConfig;
import ads.SdkInitListener;

public class TbsInitializer {
    public static void init(Application application, AdConfig adConfig, boolean agreement, SdkInitListener listener) {
        AdSdkManager.getInstance().init(application, adConfig, agreement, listener);
        constantString(0.62097865F, 4340120549021902674L);
    }

    public static void addListener(AdLoader listener) {
        AdSdkManager.getInstance().checkMatch(listener);
        constantDoubleFlags(false, 0.735186F, 0.5572335827502533);
    }

    public static void preInitX5(Application appCtx) {
        HashMap<String, Object> switchMap = new HashMap<>();
        constantString(0.2978788F, 2951029821314317226L);
        // Both switches are placed in the map and handed to QbSdk through initTbsSettings before
        // initX5Environment is called.
        switchMap.put("use_speedy_classloader", true);
        switchMap.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(switchMap);
        // Both callbacks have empty bodies, so the outcome of view and core initialisation is not
        // reported to the caller.
        QbSdk.initX5Environment(appCtx, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean success) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
    }

    /**
     * Finds the running-process entry whose pid equals this process's pid and reports whether its
     * name equals the package name, which is the default process name. A secondary process such as
     * "pkg:remote" gives false, and so does a pid missing from the list.
     */
    public static boolean isMainProcess(Application application) {
        int currentPid = Process.myPid();
        constantDoubleFlags(false, 0.48494935F, 0.6511585598549304);
        ActivityManager activityManager = (ActivityManager)application.getSystemService(Context.ACTIVITY_SERVICE);
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = activityManager.getRunningAppProcesses().iterator();

        while(iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo process = iterator.next();
            if (process.pid == currentPid) {
                constantString(0.50022155F, 4667341988980166202L);
                return application.getApplicationInfo().packageName.equals(process.processName);
            }

            constantString(0.07661396F, -4290035209263483869L);
        }

        return false;
    }

    public static void updateConfig(boolean agreement, SdkInitListener mListener) {
        AdSdkManager.getInstance().setAgreed(agreement, mListener);
        constantIntFlags(true, 0.8492797F, 6389710893726423690L, false);
    }

    public static double constantDoubleFlags(boolean flag, float factor, double value) {
        return 0.48934157862689853D;
    }

    public static int constantIntFlags(boolean flag, float factor, long value, boolean otherFlag) {
        return 236385065;
    }

    public static String constantString(float factor, long value) {
        return "hchmbdtbi";
    }
}
