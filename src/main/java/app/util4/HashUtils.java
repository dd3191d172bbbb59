/*
 * Hashes strings and files with SHA-1 or MD5 and turns each digest into lowercase hex through
 * bytesToHex. Most failures are printed and returned as null, an empty string or false rather than
 * thrown.
 */
package app.util4;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    /**
     * Encodes the text as UTF-8 before hashing, so the result does not depend on the platform
     * charset. Returns null on any failure, including null content.
     */
    public static String sha1(final String content) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = messageDigest.digest(content.getBytes("UTF-8"));
            return bytesToHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * getBytes uses the platform default charset, unlike sha1. One MessageDigest can be used twice
     * because digest() resets it. A null argument throws NullPointerException, which is not caught
     * here.
     */
    public static boolean md5Equals(String msg1, String msg2) {
        boolean isEqual = false;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes1 = md5.digest(msg1.getBytes());
            byte[] bytes2 = md5.digest(msg2.getBytes());
            isEqual = MessageDigest.isEqual(bytes1, bytes2);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return isEqual;
    }

    /**
     * Null or empty input gives "" rather than the hash of an empty string. The bytes come from
     * the platform default charset.
     */
    public static String md5(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String result = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = content.getBytes();
            messageDigest.update(bytes);
            byte[] resultBytes = messageDigest.digest();
            result = bytesToHex(resultBytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads the file in 1 KB chunks, so a large file is never held in memory whole. Returns "" for
     * a null or missing file or after a read error.
     */
    public static String md5File(File file) {
        String result = "";
        if (null != file && file.exists()) {
            FileInputStream stream = null;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                stream = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int read = 0;
                while ((read = stream.read(buffer)) != -1) {
                    messageDigest.update(buffer, 0, read);
                }
                byte[] digest = messageDigest.digest();
                result = bytesToHex(digest);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    private static String bytesToHex(byte[] bytes) {
        String hashText = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps negative bytes into 0..255. A one-digit result is padded:
            // byte 0x0A gives "a", which becomes "0a", so each byte yields two characters.
            String h = Integer.toHexString(bytes[i] & 0xFF);
            if (h.length() == 1)
                hashText += "0" + h;
            else
                hashText += h;
        }

        return hashText;
    }
}
