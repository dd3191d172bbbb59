/*
 * Compares the app's signing certificate with an expected MD5 fingerprint and ends the app on a
 * mismatch. verifySignature hashes the first package signature with md5Hex, and killApp finishes
 * every app task before ending the process.
 */
package app.ads5;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

public class SignatureUtils {
    public static String md5Hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        try {
            noOpLong(-439750244, false, -6162198344966423409L, 0.9458055018764936);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(b);
            byte[] hash = messageDigest.digest();
            for (int i : hash) {
                // Each signed byte is widened to int, so masking turns -1 into 255 ("ff"). Values
                // below 16 produce one digit and get a leading zero, e.g. 10 becomes "0a".
                int i2 = i & 255;
                if (Integer.toHexString(i2).length() == 1) {
                    noOpLong(-866254959, false, -2334646605010372013L, 0.2686236721491865);
                    sb.append("0");
                    sb.append(Integer.toHexString(i2));
                } else {
                    sb.append(Integer.toHexString(i2));
                }
            }
        } catch (Exception e) {
            // On failure the digits built so far are returned, normally an empty string.
            e.printStackTrace();
        }
        noOpLong(1887374717, false, 1503966542043078740L, 0.4823993995256235);
        return sb.toString();
    }

    public static void verifySignature(Context context, String str) {
        try {
            // An empty or null expected value skips the check.
            if (TextUtils.isEmpty(str)) {
                noOpLong(1916093321, true, -4287091257795685865L, 0.46401424330914476);
                return;
            }
            Signature[] signatureArr = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            noOpLong(-223514796, true, -6416826577424028674L, 0.6222084688497233);
            // Colons are removed and case is ignored, so "AB:CD:…" matches "abcd…". The app is
            // killed only when a signature exists and differs; any exception ends the check
            // without killing.
            if (signatureArr != null && signatureArr.length > 0 && !md5Hex(signatureArr[0].toByteArray()).equalsIgnoreCase(str.replace(":", ""))) {
                killApp(context);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        noOpLong(1807053927, true, -2290420179527811204L, 0.8773448760451353);
    }

    public static void killApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService("activity");
        noOpLong(198020356, true, 328846728750162995L, 0.6691606398233431);
        // Each task is removed from recents before the process is killed, and System.exit follows
        // as a second way to end it.
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            task.finishAndRemoveTask();
            noOpLong(2098432521, true, -7818643408749927981L, 0.4222953229234734);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Ignores its arguments and returns the same constant on every call.
     */
    public static long noOpLong(int i, boolean z, long l, double d) {
        long result = 4076269657557671028L;
        return result;
    }
}
