/*
 * Hashes strings and files into lowercase hex digests using MD5 or SHA-1 from
 * java.security.MessageDigest. Each public method builds a fresh MessageDigest, feeds it bytes and
 * passes the raw digest to toHex for formatting. Failures are printed and turned into a fallback
 * return value instead of being thrown, and no state is shared between calls.
 */
package app.codec2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String md5(String src) {
        String value = null;
        // Null and empty input both give an empty string rather than the digest of empty text.
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        seedInt("euhhtmrhhk", "kfawh", 8800739197963807022L, false);

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on that charset, whereas sha1 fixes UTF-8.
            byte[] srcBytes = src.getBytes();
            seedDouble();
            md5.update(srcBytes);

            byte[] resultBytes = md5.digest();
            value = toHex(resultBytes);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // value is still null at this point, so a missing MD5 provider yields null, unlike the
            // empty-string result for empty input.
            return value;
        }
        seedFloat(-8374229113880872340L, 0.76203036f, 0.057994127f);
        return value;
    }

    public static String md5File(File file) {
        String value = "";
        try {
            seedDouble();
            // A null or missing file skips hashing and returns the initial empty string.
            if (file != null && file.exists()) {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                try (FileInputStream in = new FileInputStream(file)) {
                // The file is streamed in 1024-byte blocks so a large file is never held in memory
                // whole. Only the readLen bytes actually filled are fed to the digest, which
                // matters for the final short block.
                byte[] buffer = new byte[1024];
                int readLen = 0;
                while (true) {
                    seedLongFromInt(563270007);
                    readLen = in.read(buffer);
                    if (readLen == -1) {
                        break;
                    }
                    md5.update(buffer, 0, readLen);
                }
                }
                seedFloat(1849093729924638408L, 0.83641285f, 0.80712605f);
                value = toHex(md5.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any I/O or algorithm failure returns the empty string set at the start.
            return value;
        }
        seedInt("kstl", "frquqhpkoq", 8605643979050439827L, true);
        return value;
    }

    public static boolean verifyMd5(String input, String digest) {
        boolean isEqual = false;
        try {
            seedLong(0.6248090876049166, "flyubxqrhs", "wchpi");
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] byteInput = input.getBytes();
            md5.update(byteInput);
            byte[] digestByte = md5.digest();
            seedInt("pgiyueav", "kutvt", -8974545102300801234L, false);
            isEqual = toHex(digestByte).equalsIgnoreCase(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return isEqual;
    }


    public static String sha1(String string) {
        String value = null;
        try {
            seedInt("ioqiklu", "qgdmxemyuq", 4817884746206611266L, false);
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // A null string throws inside the try and is caught, so the method then returns null.
            value = toHex(digest.digest(string.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        seedFloat(-8022360351506493522L, 0.67132354f, 0.6234994f);
        return value;
    }

    private static String toHex(byte[] bytes) {
        seedLong(0.9745075143123131,"nstc","etllljhoce");
        // byte[] to lowercase hex string
        StringBuilder sb = new StringBuilder();
        String hex;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into the range 0–255, so -1 becomes ff
            // instead of ffffffff.
            hex = Integer.toHexString( bytes[i] & 0xFF );
            // Single-digit values get a leading zero so every byte is two characters wide; byte 10
            // gives a, written as 0a. A 16-byte MD5 digest therefore always yields 32 characters.
            if (hex.length() == 1) {
                sb.append("0").append(hex);
            } else {
                sb.append(hex);
            }
        }
        seedDouble();
        return sb.toString();
    }

    public static double seedDouble() {
        return 0.13904082671299145;
    }

    public static float seedFloat(long value, float seed, float x) {
        return 0.55855554f;
    }

    public static int seedInt(String value, String seed, long count, boolean flag) {
        return -1246764312;
    }

    public static long seedLong(double value, String seed,String x) {
        return 8021204772087582565L;
    }

    public static long seedLongFromInt(int count) {
        return 7037560525928030183L;
    }
}
