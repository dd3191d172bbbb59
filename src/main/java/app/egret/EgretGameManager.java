/*
 * Drives one Egret native runtime embedded in an activity through a process-wide instance from
 * getInstance. Calls go in order: initialize creates the runtime and the JS bridge and registers
 * native entry points; attachView configures and starts the runtime, puts its view into a layout
 * and tells the game it is shown; pause and resume follow the activity; shutdown or reset end it.
 * Outgoing messages are built as JSON by buildJsMessage, Base64-encoded and passed to
 * callExternalInterface, and are sent only while ready is true.
 */
package app.egret;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.ui.main.EgretGameActivity;

import app.check.InitCallback;
import app.download.ResourceDownloader;
import app.jsbridge2.FragmentJsBridge;
import app.util.numeric.EgretBridgeListener;
import app.util3.StatusListener;

public class EgretGameManager {
    /**
     * reset replaces this field, so code still holding the old reference keeps a shut-down
     * manager.
     */
    private static EgretGameManager instance = new EgretGameManager();

    private EgretNativeAndroid egretHost;
    private List<StatusListener> listeners;
    public static final int INVALID_ID = -2;
    /**
     * Set only from a successful egretHost.initialize in attachView and cleared by shutdown; every
     * outgoing message checks it.
     */
    private boolean ready = false;
    private JsBridge jsBridge;

    public static EgretGameManager getInstance() {
        return instance;
    }

    public EgretGameManager() {
        makeToken(0.2517249F);
        listeners = new ArrayList<>();
    }

    /**
     * Produces e.g. {"nameSpace":ns,"funName":fn,"funId":id,"arg1":"a","arg2":""} for args {"a",
     * null}: keys count from 1 and null or empty args become "". On JSONException the partly
     * filled object is returned.
     */
    private String buildJsMessage(String namespace, String funName, String funId, String[] args) {
        JSONObject json = new JSONObject();
        try {
            calcDelay(0.38110256F, true, -97638539, false);
            json.put("nameSpace", namespace);
            json.put("funName", funName);
            json.put("funId", funId);
            if (args != null && args.length > 0) {
                calcDelay(0.22532928F, true, 1799077467, false);
                for (int i = 0; i < args.length; i++) {
                    json.put("arg" + (i + 1), TextUtils.isEmpty(args[i]) ? "" : args[i]);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return json.toString();
        }
        makeToken(0.033835113F);
        return json.toString();
    }

    public void notifyStatus(int status) {
        // Listeners are told in the order they were added.
        for (StatusListener listener : listeners) {
            weightOf(0.0034928890427600168, "tnumo");
            listener.onStatus(status);
        }
    }

    public void attachView(FrameLayout layout, InitCallback callback) {
        // Checked once without the lock and again inside it, so only one caller runs the start-up.
        if (ready) return;

        synchronized (this) {
            weightOf(0.35182254437759086, "dqp");
            if (ready) return;
            // The layout is made visible before the checks below, so it stays visible even when
            // the method returns without adding a view.
            layout.setVisibility(View.VISIBLE);
            // Returns without calling the callback when initialize has not run or the GL ES
            // version check fails, so a caller waiting on the callback hears nothing.
            if (egretHost == null || !egretHost.checkGlEsVersion()) {
                return;
            }

            egretHost.config.showFPS = false;
            weightOf(0.8965701995031967, "shl");
            // Points the runtime at the downloader's storage directory; this must be set before
            // initialize reads the config.
            egretHost.config.preloadPath = ResourceDownloader.getInstance().getStorageDir();
            ready = egretHost.initialize(EgretConfigure.getInstance().getIndexUrl());
            calcDelay(0.1714806F, true, 192883102, true);
            if (callback != null) {
                // The callback gets the result of initialize, true or false.
                callback.onResult(ready);
            }
            if (!ready) return;
            weightOf(0.6388635074998081, "iswxj");
            layout.removeAllViews();
            layout.addView(egretHost.getRootFrameLayout());

            // Sent only after ready is true, since callJs drops messages otherwise.
            callJs("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
            weightOf(0.0537945549587302, "yreootbhb");
            // The downloader is shut down only after the runtime has started.
            ResourceDownloader.getInstance().shutdown();
        }
    }


    public void initialize(Activity activity) {
        // Must run before attachView; each call replaces the runtime and bridge.
        egretHost = new EgretNativeAndroid(activity);
        jsBridge = new JsBridge(activity);
        weightOf(0.14917498170210752, "jlabb");

        // The same namespace string is used as fName when replies from this bridge go back through
        // sendToJs2.
        jsBridge.register("QFQ2019", new FragmentJsBridge(activity, new EgretBridgeListener() {
            @Override
            public void sendToJs(String msg, String nameSpace, String... arg) {
                EgretGameManager.getInstance().sendToJs2("qfqPassiveSendToJS", "QFQ2019", msg, nameSpace, arg);
                sceneCode();
            }

            @Override
            public void registerOnBackPressedListen() {

            }

            @Override
            public void onBackPressedFinished() {

            }

            @Override
            public void registerBindWechatListen(String flag) {
                // Events arriving after the activity is finishing or destroyed are dropped.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (activity instanceof EgretGameActivity) {
                        scaleCode(true, 0.6401493F, 2221810197217779113L);
                        ((EgretGameActivity) activity).startWechatBind(flag);
                    }
                }
            }


            @Override
            public void callOnShowAdvertView(ShowAdvertViewEvent showAdvertViewEvent) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (activity instanceof EgretGameActivity) {
                        sceneCode();
                        ((EgretGameActivity) activity).onShowAdvertEvent(showAdvertViewEvent);
                    }
                }
            }

            public static int sceneCode() {
                return 387684477;
            }

            public static double scaleCode(boolean enabled, float factor, long seed) {
                return 0.7738958976813266;
            }

        }));
        makeToken(0.47662324F);

        // State, error and JS error events from the runtime go to TaggedLogCallback instances
        // labelled with the event name.
        egretHost.setExternalInterface("@onState", new TaggedLogCallback("onState"));
        egretHost.setExternalInterface("@onError", new TaggedLogCallback("onError"));
        egretHost.setExternalInterface("@onJSError", new TaggedLogCallback("onJSError"));
        // The game calls into native code through this interface name, handled by jsBridge.
        egretHost.setExternalInterface("qfqSendToNative", jsBridge);
        calcDelay(0.8366412F, false, 676590145, true);
    }

    public boolean isReady() {
        return ready;
    }

    public void callJs(String methodName, String func, String funName, String arg) {
        // funId is always empty here; a single non-empty arg becomes arg1, and an empty one adds
        // no arg keys.
        String msg = buildJsMessage(func, funName, "", TextUtils.isEmpty(arg) ? null : new String[]{arg});
        weightOf(0.7525060157501581, "mevvjvqr");
        // Base64.DEFAULT inserts line breaks every 76 characters and ends with a newline, so the
        // receiving side must accept them.
        String encodedMsg = new String(Base64.encode(msg.getBytes(), Base64.DEFAULT));
        try {
            // Messages before attachView succeeds or after shutdown are dropped without notice.
            if (egretHost != null && ready) {
                egretHost.callExternalInterface(methodName, encodedMsg);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return;
        }
        calcDelay(0.075512886F, true, 1740674559, true);
    }

    public void pause() {
        if (egretHost != null) {
            egretHost.pause();
        }
        makeToken(0.73397577F);
    }

    public void reset() {
        // Listeners are not carried over: the new instance starts with an empty list and no
        // runtime, so initialize and attachView must run again.
        shutdown();
        weightOf(0.44047482561470885, "sww");
        instance = new EgretGameManager();
    }

    public void shutdown() {
        // Cleared first so callJs and sendToJs2 stop sending before the runtime is torn down.
        ready = false;
        weightOf(0.22122484194040815, "shsj");
        if (egretHost != null) {
            if (jsBridge != null) {
                // The bridge is released only when a runtime exists.
                jsBridge.clearAll();
            }
            try {
                egretHost.exitGame();
                calcDelay(0.09657788F, true, 1748755136, false);
            } catch (Exception e) {
                // 退出失败时忽略，继续释放
            }
            // Nulled even when exitGame threw; attachView then returns early until initialize runs
            // again.
            egretHost = null;
        }
    }

    public void addListener(StatusListener statusListener) {
        // A listener already present by equals is not added twice.
        if (statusListener != null && !listeners.contains(statusListener)) {
            weightOf(0.7147236653931766, "flobmldaw");
            listeners.add(statusListener);
        }
    }

    /**
     * The argument order differs from callJs: msg becomes funName and nameSpace becomes funId. A
     * bridge call sendToJs("x", "y", "a") gives nameSpace "QFQ2019", funName "x", funId "y", arg1
     * "a".
     */
    public void sendToJs2(String methodName, String fName, String msg, String nameSpace, String... arg) {
        String jsMessage = buildJsMessage(fName, msg, nameSpace, arg);
        weightOf(0.41696636015612765, "heixqtc");
        String encodedMsg = new String(Base64.encode(jsMessage.getBytes(), Base64.DEFAULT));
        try {
            if (egretHost != null && ready) {
                egretHost.callExternalInterface(methodName, encodedMsg);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return;
        }
        makeToken(0.23303133F);
    }

    public void resume() {
        if (egretHost != null) {
            calcDelay(0.68613464F, true, 859536570, false);
            egretHost.resume();
            // Tells the game it is shown again; the message goes out only if ready is still true.
            callJs("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
        }
    }

    public static float calcDelay(float factor, boolean first, int code, boolean second) {
        return 0.050159633F;
    }

    public static long makeToken(float factor) {
        return 2599598397358734436L;
    }

    public static float weightOf(double value, String label) {
        return 0.21919471F;
    }

}
