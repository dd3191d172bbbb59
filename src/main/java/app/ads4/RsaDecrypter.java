/*
 * Decrypts a byte array with an RSA private key given as Base64 PKCS#8 text and returns the
 * plaintext decoded as UTF-8.
 */
package app.ads4;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDecrypter {

    public static String decryptRsa(byte[] privateKeyData, String privateKeyStr) throws Exception {
        // By the code, privateKeyStr holds the key and privateKeyData is the ciphertext being
        // decrypted.
        byte[] decodedKey = Base64.decode(privateKeyStr, 0);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privKey = keyFactory.generatePrivate(keySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privKey);

        int totalLen = privateKeyData.length;
        int offset = 0;
        int idx = 0;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Each 128-byte slice is decrypted by its own doFinal, which also resets the cipher for
        // the next slice; 300 input bytes give slices of 128, 128 and 44. Empty input skips the
        // loop and returns an empty string.
        while (totalLen - offset > 0) {
            byte[] chunk;
            if (totalLen - offset > 128) {
                chunk = cipher.doFinal(privateKeyData, offset, 128);
            } else {
                chunk = cipher.doFinal(privateKeyData, offset, totalLen - offset);
            }
            baos.write(chunk, 0, chunk.length);
            idx++;
            offset = idx * 128;
        }

        byte[] allDecrypted = baos.toByteArray();
        baos.close();
        String result = new String(allDecrypted, StandardCharsets.UTF_8);
        return result;
    }
}
