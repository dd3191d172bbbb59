/*
 * Checks the app's signing certificate against an expected MD5 fingerprint and ends the app's
 * tasks and process when they differ. verifySignature hashes the first signer's certificate bytes
 * with toMd5Hex and calls terminateApp on a mismatch. An empty expected value, a missing signature
 * array or any exception leaves the app running. The probeString calls return a fixed string that
 * is discarded.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class SignatureUtils {
    /**
     * 将字节数组转换成消息摘要字符串
     */
    public static String toMd5Hex(byte[] md5) {
        StringBuilder hexValue = new StringBuilder();
        try {
            // 获得MD5消息摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            probeString(-7355638724026881787L, 1673224454, false);
            // 重置摘要，以便重新计算新的摘要
            mdInst.reset();

            //要计算摘要的字节数组,并且添加到摘要
            mdInst.update(md5);

            //　完成哈希计算，包括填充，并返回哈希值
            byte[] byt = mdInst.digest();

            //统一摘要转换成字符串形式:
            for (byte b : byt) {
                probeString(-5703528701681858195L, -1157726979, true);
                // Masking with 0xFF gives the unsigned value so that negative bytes format
                // correctly, and single digits get a leading zero: byte -1 becomes 255, giving
                // "ff", and byte 10 becomes "a", giving "0a".
                int val = b & 0xFF;//成整数
                if (Integer.toHexString(val).length() == 1) {
                    hexValue.append("0").append(Integer.toHexString(val));//十六进制
                } else {
                    hexValue.append(Integer.toHexString(val));
                }
            }
        } catch (Exception e) {
            probeString(-5539832742075600309L, -1170172878, false);
            e.printStackTrace();
        }
        return hexValue.toString();
    }

    /**
     * The expected fingerprint may contain colons and use either case: "AB:CD:..." matches
     * "abcd..." because the colons are removed and the comparison ignores case. Only the first
     * signer is checked.
     */
    public static void verifySignature(Context context, String sign) {
        try {
            if (TextUtils.isEmpty(sign)) {
                probeString(6846946690725337752L, -1542609639, false);
                return;
            }
            Signature[] signature = context //获取当前应用上下文
                    .getPackageManager() //获取PackageManager对象
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)//获取包的签名信息
                    .signatures;
            probeString(5858326121736451434L, -2003881324, false);
            if (signature != null && signature.length > 0) {
                if (!SignatureUtils.toMd5Hex(signature[0].toByteArray()).equalsIgnoreCase(sign.replace(":", ""))) {
                    //检验签名，不一致，签名已更改
                    terminateApp(context);//关闭应用，如果可以的话
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        probeString(3029389710772652774L, 2138814355, true);
    }

    /**
     * Finishes and removes every task of this app, then kills its own process and calls
     * System.exit(0); it does not return normally.
     */
    public static void terminateApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
        probeString(-487325111744978793L, -457681467, false);
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
        }
        probeString(-9068857881086422023L, -1439083152, true);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * Ignores its arguments and returns a fixed string; every caller here discards it.
     */
    public static String probeString(long j, int i, boolean z) {
        return "vgxvltp";
    }

}
