package app.ads4;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request bodies that go to the ad and event hosts (ApiClient, AnalyticsReporter) and
 * the text that web pages ask JsBridge2.formatParams to encrypt: AES (ECB, PKCS5 padding) with the
 * key shared with the server, the cipher text Base64-encoded without line breaks.
 */
public class AesUtil {

    /** The key that the app and its server share (16 bytes, AES-128). */
    public static final String KEY = "qfq-promotion-16";

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /** Returns the encrypted text, or "" when there is nothing to encrypt or the cipher fails. */
    public static String encrypt(String content) {
        if (content == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] data = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
