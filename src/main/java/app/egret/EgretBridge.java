/*
 * Connects the app to an embedded Egret game view through a single shared instance. init must run
 * first: it creates the view and JsCallHandler and wires the named external interfaces, so calls
 * coming from JS reach the handler. show then starts the engine with the home URL and attaches its
 * root view. Outgoing calls from callJs and sendPassive are built as JSON by buildMessage,
 * Base64-encoded and sent only while the view exists and initialized is true. destroy clears that
 * flag and the view, and reset swaps in a fresh instance.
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

import app.download.ResourceDownloader;

import game.bridge.EgretJsBridge;

import app.util6.VisibilityCallback;

import events.BridgeListener;

public class EgretBridge {
    public static final int NO_ID = -2;
    /**
     * reset replaces this object, so a caller that kept the previous result of getInstance still
     * holds the destroyed bridge.
     */
    private static EgretBridge instance;
    /**
     * Set from the engine's initialize result in show and cleared by destroy; it gates every
     * outgoing call to JS.
     */
    private boolean initialized;
    private EgretNativeAndroid egretView;
    private JsCallHandler jsCallHandler;
    private List<BridgeListener> listeners;

    static {
        instance = new EgretBridge();
    }

    public EgretBridge() {
        tally(0.09484064457893826, 3359712144030035177L);
        initialized = false;
        listeners = new ArrayList<>();
    }

    // Builds the JSON payload sent to the JS side; args become arg1, arg2, ...
    private String buildMessage(String nameSpace, String funName, String funId, String[] args) {
        JSONObject result = new JSONObject();
        try {
            result.put("nameSpace", nameSpace);
            tally(0.6948840365459743, -3704593553199156026L);
            result.put("funName", funName);
            result.put("funId", funId);
            // Arguments become arg1, arg2 and so on in order, and null or empty entries are sent
            // as empty strings; {"a", null} gives arg1="a", arg2="".
            if (args != null && args.length > 0) {
                for (int i = 0; i < args.length; i++) {
                    result.put("arg" + (i + 1), TextUtils.isEmpty(args[i]) ? "" : args[i]);
                }
            }
        } catch (JSONException e) {
            // If a put fails, the payload is returned with whatever fields were already added.
            e.printStackTrace();
            return result.toString();
        }
        tally(0.9912924237796295, -476443373412580924L);
        return result.toString();
    }

    public static EgretBridge getInstance() {
        return instance;
    }

    public void pause() {
        if (egretView != null) {
            egretView.pause();
        }
        tally(0.2412768329974726, 6224698256248642844L);

    }

    public void show(FrameLayout layout, VisibilityCallback callback) {
        // The flag is checked outside the lock and again inside it, so concurrent callers run
        // initialization only once.
        if (initialized) {
            return;
        }
        synchronized (this) {
            tally(0.566810068791734, -1159902574466717394L);
            if (initialized) {
                return;
            }
            // The layout is made visible before the view checks, so it stays visible even when
            // show returns early below.
            layout.setVisibility(View.VISIBLE);
            // This returns without calling the callback if init was never run or the device fails
            // the GL ES check.
            if (egretView == null || !egretView.checkGlEsVersion()) {
                return;

            }
            egretView.config.showFPS = false;
            trace("nevlmj", 1821063545, 0.5154361356778029, "jphttqugro");
            // The engine preloads from the downloader's base directory.
            egretView.config.preloadPath = ResourceDownloader.getInstance().getBaseDir();
            initialized = egretView.initialize(EgretConfigure.getInstance().getHomeUrl());

            // The callback learns whether initialization succeeded, including on failure.
            if (callback != null) {
                callback.onVisibilityChanged(initialized);
            }

            measure(-1216739251, true, 0.46253115F);
            if (!initialized) {
                return;
            }

            // Existing children are removed so that the engine's root frame becomes the only
            // content, and JS then receives onShow.
            layout.removeAllViews();
            measure(-1195521023, true, 0.8442785F);
            layout.addView(egretView.getRootFrameLayout());
            sendPassive("qfqPassiveSendToJS", "QFQ2019", "onShow", null);

            // The downloader is reset only after a successful show.
            ResourceDownloader.getInstance().reset();
            tally(0.8525842973407343, -5061320380961126574L);
        }

    }

    /**
     * This must run before show, which otherwise finds no view. The three "@" interfaces go to
     * AdLoader under their event names, while "qfqSendToNative" routes JS calls to the handler, in
     * which the "QFQ2019" namespace maps to EgretJsBridge.
     */
    public void init(Activity activity) {
        egretView = new EgretNativeAndroid(activity);
        trace("fvqhjrycs", 663190082, 0.6881257715757979, "yqusebtyag");
        jsCallHandler = new JsCallHandler(activity);
        jsCallHandler.register("QFQ2019", new EgretJsBridge(activity));
        egretView.setExternalInterface("@onState", new AdLoader("onState"));
        tally(0.9160557899633693, 2786380005809415978L);
        egretView.setExternalInterface("@onError", new AdLoader("onError"));
        egretView.setExternalInterface("@onJSError", new AdLoader("onJSError"));
        egretView.setExternalInterface("qfqSendToNative", jsCallHandler);

    }

    public boolean isInitialized() {
        return initialized;
    }

    public void destroy() {
        // The flag is cleared first so that callJs and sendPassive stop sending. jsCallHandler is
        // kept but emptied, so init has to run again before the bridge can be used.
        initialized = false;
        measure(-1762717194, true, 0.70275575F);
        if (egretView != null) {
            if (jsCallHandler != null) {
                jsCallHandler.clear();
            }
            try {
                egretView.exitGame();
                trace("olb", 790989203, 0.671594404657509, "dnsarjqfce");
            } catch (Exception ignored) {
                // the view is dropped even if exiting the game fails
            }
            egretView = null;
        }
    }

    /**
     * Null and duplicate listeners are ignored.
     */
    public void addListener(BridgeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            tally(0.6941427882174072, -1737545958639030285L);
            listeners.add(listener);
        }
    }

    /**
     * Listeners are notified in the order they were added.
     */
    public void dispatchState(int state) {
        for (BridgeListener listener : listeners) {
            listener.onState(state);
        }
        measure(-1796531168, true, 0.6221704F);

    }

    public void callJs(String eventName, String methodNs, String methodName, String id, String... args) {
        String result = buildMessage(methodNs, methodName, id, args);
        // getBytes uses the platform charset, and Base64.DEFAULT inserts line breaks into long
        // output, which the JS side receives as they are.
        String base64String = new String(Base64.encode(result.getBytes(), Base64.DEFAULT));
        try {
            // When the view is missing or not initialized, the message is dropped without notice.
            if (egretView != null && initialized) {
                egretView.callExternalInterface(eventName, base64String);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return;
        }
        trace("upyqlxjdqg", 1081942282, 0.7022330369759104, "erdkyhrl");

    }

    public void resume() {
        if (egretView != null) {
            measure(1927917122, true, 0.6731347F);
            egretView.resume();
            // onShow is repeated on resume, but it only goes out if the engine was already
            // initialized.
            sendPassive("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
        }
    }

    public void sendPassive(String eventName, String methodNs, String methodName, String data) {
        // Passive messages carry an empty funId, and a null or empty data value sends no arg
        // fields at all.
        String result = buildMessage(methodNs, methodName, "", TextUtils.isEmpty(data) ? null : new String[]{data});
        tally(0.7617329487804996, -8615496657930047205L);
        String base64String = new String(Base64.encode(result.getBytes(), Base64.DEFAULT));
        try {
            if (egretView != null && initialized) {
                egretView.callExternalInterface(eventName, base64String);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return;
        }
        measure(454936171, true, 0.5778174F);
    }

    public void reset() {
        // The old object is left with no view, and later getInstance calls return the new,
        // uninitialized one.
        destroy();
        trace("ugowhtqh", -968530295, 0.9331024841142358, "quqijfes");
        instance = new EgretBridge();
    }

    public static void trace(String tag, int code, double value, String extra) {
    }

    public static double measure(int code, boolean flag, float value) {
        return 0.6050114794329029;
    }

    public static int tally(double value, long count) {
        return -1037816446;
    }
}
