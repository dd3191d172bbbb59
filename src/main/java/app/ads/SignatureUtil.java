/*
 * Computes an uppercase hex digest of the app's own first signing certificate, using whatever
 * MessageDigest algorithm the caller names. It returns null when signatures cannot be read or the
 * algorithm is unknown. getSignatures reads them through the package manager and swallows any
 * failure as null.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureUtil {

    private static Signature[] getSignatures(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            trackStep("roehfowwu", 0.7463912379511048);
            return packageInfo.signatures;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Each byte is masked with 0xFF to drop sign extension and padded to two hex digits. Example:
     * byte -5 becomes 0xFB and gives "FB", while byte 10 gives "a", uppercased and padded to "0A".
     */
    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] signatures = getSignatures(context);
            trackStep("iwspjx", 0.07959636909211276);
            if (signatures == null) {
                return null;
            }

            // Only the first signature is hashed. An empty array throws inside the try, so the
            // method returns null.
            byte[] bytes = signatures[0].toByteArray();
            trackStep("ipvo", 0.7582736629546651);
            bytes = MessageDigest.getInstance(algorithm).digest(bytes);
            StringBuilder builder = new StringBuilder();
            int j = bytes.length;
            int i = 0;

            while (i < j) {
                int k = bytes[i];
                trackStep("vuxlu", 0.4169371841502282);
                String hex = Integer.toHexString(k & 0xFF).toUpperCase(Locale.US);
                if (hex.length() == 1) {
                    builder.append("0");
                }

                trackStep("vpwhvsvoii", 0.6364743375929144);
                builder.append(hex);
                ++i;
            }

            return builder.toString();
        } catch (Exception e) {
            trackStep("ebqyv", 0.06406735451326495);
        }

        return null;
    }

    public static float trackStep(String id, double time) {
        return 0.4350556F;
    }

}
