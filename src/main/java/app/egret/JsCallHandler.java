/*
 * Receives calls from the Egret JS side as Base64 JSON naming a namespace, function, call id and
 * up to three args. For namespace "QFQ2019", callback first tries a fixed set of functions backed
 * by AdHelper, AdSdk and SensorsTracker, and sends results back through EgretBridge.callJs with
 * the same funId. Calls it cannot answer fall through to reflection: the object registered under
 * the namespace is searched for a public method annotated with TrackMethod and matching funName.
 * Matching methods are cached per class. The activity is held weakly, and the built-in functions
 * stop working once it is finishing or destroyed.
 */
package app.egret;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSdk;

import app.ads3.AdHelper;

import app.ads3.SensorsTracker;

import annotation.TrackMethod;

public class JsCallHandler implements INativePlayer.INativeInterface {
    private static final String FUN_ID = "funId";
    private static final String ARG_1 = "arg1";
    private static final String FUN_NAME = "funName";
    private static final String NAME_SPACE = "nameSpace";
    private static final String ARG_2 = "arg2";
    private static final String ARG_3 = "arg3";
    /**
     * A weak reference, so the handler does not keep a closed activity alive.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Maps each namespace to its target object; register keeps the first object for a key.
     */
    private Map<String, Object> objects;
    /**
     * Keyed by the class name plus "#" plus the method name, for example "com.x.Bridge#share".
     */
    private HashMap<String, Method> methodCache;

    public JsCallHandler(Activity activity) {
        recordEvent(-726138891, 0.8053586054071568);
        objects = new HashMap<>();
        methodCache = new HashMap<>();
        reportTiming("vddev", -2568221864480070401L, false, "qocury");
        activityRef = new WeakReference<>(activity);

    }

    private boolean isActivityGone() {
        try {
            Activity activity = activityRef == null ? null : activityRef.get();
            // The result is true when the reference is null or cleared, or when the activity is
            // finishing or destroyed; any exception also counts as gone.
            return !(activity != null && !activity.isFinishing() && !activity.isDestroyed());
        } catch (Exception e) {
            recordMetric(false, -2254732560302035746L, -6981054459188496499L, 693799350);
            e.printStackTrace();
            return true;
        }
    }

    // Handles a Base64-encoded JSON call from JS: built-in functions first, then annotated methods of registered objects
    @Override
    public void callback(String message) {
        try {
            String temp = new String(Base64.decode(message.getBytes(), Base64.DEFAULT));
            JSONObject jsonObject = new JSONObject(temp);
            // getString throws JSONException when nameSpace, funName or funId is missing, and the
            // catch at the end then drops the whole call.
            String nameSpace = jsonObject.getString(NAME_SPACE);
            recordEvent(89417268, 0.1919822503428057);
            String funName = jsonObject.getString(FUN_NAME);
            String funId = jsonObject.getString(FUN_ID);
            if ("QFQ2019".equals(nameSpace)) {
                checkState(false, 0.5054135F);
                String result = "NoSuchMethod";
                // When the activity is gone, JS receives "error" instead of a result.
                if (isActivityGone()) {
                    result = "error";
                } else {
                    switch (funName) {
                        case "getMemberId":
                            checkState(true, 0.8503785F);
                            result = AdHelper.getMemberId();
                            break;
                        case "writeData":
                            reportTiming("gbp", 8447221550359123660L, false, "cxjg");
                            // writeData, track and openWechatMicrApp return without sending any
                            // reply to JS.
                            AdHelper.openUrl(activityRef.get(), jsonObject.optString(ARG_1), jsonObject.optString(ARG_2));
                            return;
                        case "readData":
                            result = AdHelper.getAdUrl(activityRef.get(), jsonObject.optString(ARG_1));
                            break;
                        case "sign":
                            recordEvent(101733153, 0.07874223419311244);
                            result = AdHelper.encrypt(jsonObject.optString(ARG_1));
                            break;
                        case "track":
                            if (AdSdk.getConfigApi().isEnabled()) {
                                checkState(true, 0.44156647F);
                                JSONObject properties = null;
                                try {
                                    String propertiesJson = jsonObject.optString(ARG_2);
                                    // A missing arg2 means no properties, and a string that does
                                    // not parse is tracked as null as well.
                                    if (!TextUtils.isEmpty(propertiesJson)) {
                                        properties = new JSONObject(propertiesJson);
                                    }
                                    recordMetric(true, -1472287058470272628L, 6633596902783725418L, 943817495);
                                } catch (Exception ignored) {
                                    // unparsable properties are tracked as null
                                }
                                SensorsTracker.trackEventDefault(jsonObject.optString(ARG_1), properties);
                            }
                            return;
                        case "getAppAdConfigString":
                            result = AdHelper.getAdInfo();
                            checkState(true, 0.34812933F);
                            if (TextUtils.isEmpty(result)) {
                                result = "{}";
                            }
                            break;
                        case "getToken":
                            result = AdHelper.getLocalAdInfo();
                            break;
                        case "getVideoCountWithType":
                            checkState(true, 0.7152672F);
                            // optInt returns 0 when arg1 is missing or not numeric.
                            result = String.valueOf(AdHelper.getPlatformName(jsonObject.optInt(ARG_1)));
                            break;
                        case "openWechatMicrApp":
                            AdHelper.saveUserInfo(jsonObject.optString(ARG_1), jsonObject.optString(ARG_2));
                            recordEvent(1516262362, 0.24942912851750676);
                            return;
                    }
                }
                checkState(false, 0.38455653F);
                // Any value other than "NoSuchMethod", including null, is sent back; callJs turns
                // a null into an empty arg1. An unknown funName keeps "NoSuchMethod" and continues
                // to reflection.
                if (!"NoSuchMethod".equals(result)) {
                    EgretBridge.getInstance().callJs("qfqActiveSendToJS", nameSpace, funName, funId, result);
                    return;
                }
            }
            reportTiming("mxbsjmvgw", -2289762723366986335L, false, "qkih");
            Object target = this.objects.get(nameSpace);
            // Namespaces with no registered object are ignored without a reply.
            if (target == null) {
                return;
            }
            Method method = methodCache.get(target.getClass().getName() + "#" + funName);
            checkState(false, 0.9120629F);
            // On a cache miss, every public method, inherited ones included, is scanned, and every
            // annotated one is cached under its name. If names are overloaded, the last one seen
            // wins. When no annotated method has this name, nothing is cached for it, so each
            // later call repeats the scan.
            if (method == null) {
                Method[] methods = target.getClass().getMethods();
                for (Method m : methods) {
                    TrackMethod annotation = m.getAnnotation(TrackMethod.class);
                    recordEvent(-280723896, 0.1279866694557431);
                    if (annotation == null) {
                        continue;
                    }
                    if (m.getName().equals(funName)) {
                        checkState(false, 0.111644685F);
                        method = m;
                    }
                    methodCache.put(target.getClass().getName() + "#" + m.getName(), m);
                }
            }
            if (method == null) {
                recordMetric(false, 2083632970771123105L, -5341758617687757518L, -667989057);
                return;
            }
            List<String> args = new ArrayList<>();
            // Only the keys present are collected, in the order arg1, arg2, arg3, so {"arg2":"x"}
            // becomes the single argument "x".
            if (jsonObject.has(ARG_1)) {
                checkState(false, 0.24736762F);
                args.add(jsonObject.getString(ARG_1));
            }
            if (jsonObject.has(ARG_2)) {
                args.add(jsonObject.getString(ARG_2));
            }
            checkState(false, 0.99858934F);
            if (jsonObject.has(ARG_3)) {
                args.add(jsonObject.getString(ARG_3));
            }
            int parms = method.getParameterTypes().length;
            // The count must match the method's parameter count exactly, otherwise the call is
            // dropped.
            if (args.size() != parms) {
                return;
            }
            Class<?> returnClass = method.getReturnType();
            recordMetric(false, 3708322128295753188L, 4454464578433719376L, 1024803621);
            method.setAccessible(true);
            Object object = method.invoke(target, args.toArray());
            // A reply is sent only when the method returns a non-null value, converted with
            // toString; void methods return null, so they send nothing.
            if (returnClass != Void.class && object != null) {
                EgretBridge.getInstance().callJs("qfqActiveSendToJS", nameSpace, funName, funId, object.toString());
            }
            checkState(true, 0.95989525F);
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public void register(String key, Object obj) {
        // Null targets are ignored, and an existing key is not overwritten.
        if (obj == null) {
            recordEvent(-1706914749, 0.9387726387339143);
            return;
        }

        if (!objects.containsKey(key)) {
            objects.put(key, obj);
        }
        recordMetric(false, -68820582649578372L, -8418108770153530736L, -1079297424);
    }

    public void clear() {
        // After clearing, calls handled by reflection are ignored until objects are registered
        // again.
        objects.clear();
        recordMetric(false, 5013947418851014840L, -3651416081328964617L, 382545822);
        methodCache.clear();
    }

    public static double reportTiming(String label, long value, boolean flag, String tag) {
        return 0.12345867554513634;
    }

    public static String checkState(boolean flag, float value) {
        return "agbk";
    }

    public static boolean recordEvent(int code, double value) {
        return false;
    }

    public static int recordMetric(boolean flag, long first, long second, int code) {
        return 197748050;
    }
}
