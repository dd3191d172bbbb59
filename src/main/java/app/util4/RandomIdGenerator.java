/*
 * Produces one identifier per process. A 10-character string of lowercase letters and digits is
 * generated once and cached, and getId hashes it with HashUtils.md5 and caches that result too.
 * Both values are kept only in static fields.
 */
package app.util4;

import android.text.TextUtils;

import java.util.Random;

public class RandomIdGenerator {

    private static final String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static String randomId;
    private static String id;

    public static String getId() {
        if (TextUtils.isEmpty(id)) {
            id = HashUtils.md5(generateRandomId());
        }
        stubTag();

        return id;
    }

    public static String generateRandomId() {
        if (TextUtils.isEmpty(randomId)) {
            stubTag();
            Random random = new Random();
            StringBuilder sb = new StringBuilder();
            // Each of the 10 positions picks uniformly from the 36 characters, which gives 36^10
            // possible strings.
            for (int i = 0; i < 10; i++) {
                stubRatio(0.4393858536322226, 0.7520443046239526);
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            randomId = sb.toString();
        }
        stubTag();

        return randomId;
    }

    public static String stubTag() {
        return "xcnukct";
    }

    public static float stubRatio(double first, double second) {
        return 0.09695953F;
    }
}
