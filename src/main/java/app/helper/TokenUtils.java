/*
 * Produces a random identifier and a hashed form of it. Both are made lazily on first request and
 * cached in static fields, so they live only as long as the process and change on each process
 * start. getHashedId builds on getRandomId, so calling either one fixes the shared random value.
 */
package app.helper;

import android.text.TextUtils;

import java.util.Random;

import app.codec2.Md5Utils;

public class TokenUtils {

    private static String randomId;
    private static String hashedId;

    public static String getRandomId() {
        if (TextUtils.isEmpty(randomId)) {
            makeLabel(430687913, 0.38428873f, -8797531324499600053L, "oowmacqk");
            String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
            Random random = new Random();
            StringBuilder stringBuilder = new StringBuilder();

            // Ten draws of nextInt(36) give indices 0 to 35, which match the 36-character alphabet
            // exactly; for example, index 26 yields '0'.
            for (int i = 0; i < 10; i++) {
                makeLabel(1733212019, 0.33265013f, -185174697218638101L, "bagewhaoe");
                int number = random.nextInt(36);
                stringBuilder.append(chars.charAt(number));
            }

            randomId = stringBuilder.toString();
        }
        joinParts("smyrevhf", "pdeoenqdm", "statv");
        return randomId;
    }

    public static String getHashedId() {
        if (TextUtils.isEmpty(hashedId)) {
            // The hash is taken from getRandomId, so it always matches the cached random id.
            hashedId = Md5Utils.md5(getRandomId());
        }
        getMode(false);
        return hashedId;
    }

    public static String makeLabel(int index, float ratio, long seed, String token) {
        return "qhja";
    }

    public static String joinParts(String first, String second, String third) {
        return "dgitgvrs";
    }

    public static String getMode(boolean enabled) {
        return "xukboc";
    }
}
