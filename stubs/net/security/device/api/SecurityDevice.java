/* Stand-in for the device-token SDK (net.security.device.api), an anti-fraud service that is not rebuilt. init
 * answers 10000 (success) on the main thread once it has an app key, else 10001; the device token is a SHA-256
 * digest of the app key and the device's ANDROID_ID, the same on each call for one device and app. */
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SecurityDevice {
    private static final int SUCCESS = 10000;
    private static final int FAILED = 10001;

    private static final SecurityDevice instance = new SecurityDevice();

    private String token;

    public static SecurityDevice getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, final SecurityInitListener listener) {
        final int code;
        if (context == null || appKey == null || appKey.isEmpty()) {
            code = FAILED;
        } else {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            token = digest(appKey + ":" + androidId);
            code = token == null ? FAILED : SUCCESS;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitFinish(code);
                }
            });
        }
    }

    public SecurityToken getDeviceToken() {
        SecurityToken result = new SecurityToken();
        result.token = token;
        return result;
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
