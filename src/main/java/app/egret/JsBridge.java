/*
 * Receives Base64-encoded JSON messages from the Egret runtime and routes each one either to a
 * fixed set of built-in functions or to a method of a registered handler object. Every message
 * carries nameSpace, funName and funId, plus up to three string arguments arg1 to arg3. Messages
 * in the "QFQ2019" namespace go through a switch on funName. When that switch produces a result,
 * it is sent back through EgretGameManager.sendToJs2 with the same nameSpace, funName and funId.
 * Other namespaces, and "QFQ2019" names the switch does not know, go to reflection over handlers
 * added with register(), whose methods must carry @JsInterfaceMethod.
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

import ads.AdUtils;
import ads.SensorsAnalytics;

import ads2.AdsSdkFacade;

import annotation.JsInterfaceMethod;

public class JsBridge implements INativePlayer.INativeInterface {
    private static final String NAMESPACE_KEY = "nameSpace";
    private static final String FUN_NAME_KEY = "funName";
    private static final String FUN_ID_KEY = "funId";
    private static final String ARG1_KEY = "arg1";
    private static final String ARG2_KEY = "arg2";
    private static final String ARG3_KEY = "arg3";

    /**
     * Held weakly so the bridge does not keep a finished Activity alive; isActivityGone treats a
     * cleared reference as gone.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Maps a namespace to its handler object; register keeps the first handler given for a
     * namespace.
     */
    private Map<String, Object> handlers = new HashMap<>();
    /**
     * Maps a method name to an annotated Method and is filled lazily; keys carry no namespace, and
     * for a repeated name the last annotated method that getMethods lists wins.
     */
    private HashMap<String, Method> methodCache = new HashMap<>();

    public JsBridge(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Returns true when the reference is cleared or the Activity is finishing or destroyed; any
     * exception during the check also counts as gone.
     */
    private boolean isActivityGone() {
        try {
            Activity activity = activityRef == null ? null : activityRef.get();
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }


    /**
     * The payload is Base64-decoded and parsed as JSON; if nameSpace, funName or funId is missing,
     * getString throws JSONException, which is logged, and the message is dropped without any
     * reply to JS.
     */
    @Override
    public void callback(String paramStr) {
        try {
            String param = new String(Base64.decode(paramStr.getBytes(), Base64.DEFAULT));
            JSONObject jsonObject = new JSONObject(param);
            String nameSpace = jsonObject.getString(NAMESPACE_KEY);
            String funName = jsonObject.getString(FUN_NAME_KEY);
            String funId = jsonObject.getString(FUN_ID_KEY);
            if ("QFQ2019".equals(nameSpace)) {
                String result;
                // While the Activity is gone, every "QFQ2019" call answers "error" instead of
                // running, and that answer still reaches JS because it is not "NoSuchMethod".
                if (isActivityGone()) {
                    result = "error";
                } else {
                    switch (funName) {
                        // writeData, openWechatMicrApp and track end with return, so JS receives
                        // no reply for them.
                        case "writeData":
                            AdUtils.showInterstitial(activityRef.get(),jsonObject.optString(ARG1_KEY),jsonObject.optString(ARG2_KEY));
                            return;
                        case "readData":
                            result = AdUtils.getConfigValue(activityRef.get(), jsonObject.optString(ARG1_KEY));
                            break;
                        case "getToken":
                            result = AdUtils.getCodeId();
                            break;
                        case "getMemberId":
                            result = AdUtils.getImei();
                            break;
                        case "getAppAdConfigString":
                            result = AdUtils.getAdInfo();
                            // An empty or null ad-info string is replaced by "{}" so JS always
                            // receives a JSON object text.
                            if (TextUtils.isEmpty(result)) {
                                result = "{}";
                            }
                            break;
                        case "getVideoCountWithType":
                            // If arg1 is missing or not numeric, optInt reads it as 0.
                            result = String.valueOf(AdUtils.getCodeByType(jsonObject.optInt(ARG1_KEY)));
                            break;
                        case "openWechatMicrApp":
                            AdUtils.saveAdConfig(jsonObject.optString(ARG1_KEY), jsonObject.optString(ARG2_KEY));
                            return;
                        case "sign":
                            result = AdUtils.encodeParams(jsonObject.optString(ARG1_KEY));
                            break;
                        case "track":
                            // Tracking is skipped entirely while the account service reports
                            // itself disabled.
                            if (!AdsSdkFacade.getAccountService().isEnabled()) {
                                return;
                            }
                            JSONObject json = null;
                            String arg2 = jsonObject.optString(ARG2_KEY);
                            // arg2 holds optional JSON properties; if it is empty or malformed,
                            // json stays null and the event is tracked without properties.
                            if (!TextUtils.isEmpty(arg2)) {
                                try {
                                    json = new JSONObject(arg2);
                                } catch (Exception ignored) {
                                }
                            }
                            SensorsAnalytics.track(jsonObject.optString(ARG1_KEY), json);
                            return;
                        default:
                            result = "NoSuchMethod";
                            break;
                    }
                }
                // "NoSuchMethod" comes only from the default branch; instead of replying, control
                // falls through to the handler lookup below, so a handler registered under
                // "QFQ2019" can serve names the switch lacks.
                if (!"NoSuchMethod".equals(result)) {
                    EgretGameManager.getInstance().sendToJs2("qfqActiveSendToJS", nameSpace, funName, funId, result);
                    return;
                }
            }

            Object instance = handlers.get(nameSpace);
            // Messages for a namespace with no registered handler are dropped without a reply.
            if (instance == null) return;
            Method method = methodCache.get(funName);
            // A cached Method found under this name may belong to another namespace's handler
            // class; it is only used when this handler is an instance of its declaring class.
            if (method != null && !method.getDeclaringClass().isInstance(instance)) {
                method = null;
            }
            // On a cache miss, every public method of the handler, inherited ones included, is
            // scanned, and each annotated method is cached, so later calls to other names skip the
            // scan.
            if (method == null) {
                Method[] methods = instance.getClass().getMethods();
                for (Method temp : methods) {
                    JsInterfaceMethod annotation = temp.getAnnotation(JsInterfaceMethod.class);
                    if (annotation == null) continue;
                    if (temp.getName().equals(funName)) {
                        method = temp;
                    }
                    methodCache.put(temp.getName(), temp);
                }
            }
            if (method == null) return;
            // Arguments are passed positionally as strings, and only for keys that are present;
            // for example, a message with arg1="a" and arg3="c" yields the two parameters ["a",
            // "c"].
            List<Object> params = new ArrayList<>();
            if (jsonObject.has(ARG1_KEY)) {
                String arg1 = jsonObject.getString(ARG1_KEY);
                params.add(arg1);
            }
            if (jsonObject.has(ARG2_KEY)) {
                String arg2 = jsonObject.getString(ARG2_KEY);
                params.add(arg2);
            }
            if (jsonObject.has(ARG3_KEY)) {
                String arg3 = jsonObject.getString(ARG3_KEY);
                params.add(arg3);
            }
            // Only the parameter count is compared; two present arguments need a two-parameter
            // method, otherwise the call is dropped without a reply.
            if (params.size() != method.getParameterTypes().length) return;
            Class<?> returnType = method.getReturnType();
            method.setAccessible(true);
            Object result = method.invoke(instance, params.toArray());
            // A null return value sends nothing; any other value is sent back to JS as its
            // toString().
            if (returnType != Void.class && result != null) {
                EgretGameManager.getInstance().sendToJs2("qfqActiveSendToJS", nameSpace, funName, funId, result.toString());
            }
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 代码中每一个handler，代表一个私有空间
     */
    public void register(String namespace, Object handler) {
        // A null handler is ignored, and a namespace that is already registered keeps its original
        // handler.
        if (handler == null) return;
        if (!handlers.containsKey(namespace)) {
            handlers.put(namespace, handler);
        }
    }

    public void clearAll() {
        // The method cache is cleared together with the handlers, because the cached Methods
        // belong to the classes of the removed handlers.
        handlers.clear();
        methodCache.clear();
    }
}
