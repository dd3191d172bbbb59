/*
 * Opens AdPopActivity for a given ad code, passing the code as the "ad_code" extra. showDialog
 * also sets "is_transparent" to true, while finishActivity leaves that flag out.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads2.ActivityHelper;
import app.sdk.core.ad.popwindow.AdPopActivity;

/**
 * 广告跳转实现 - 跳转到弹窗广告页面
 */
public class AdLauncher implements ActivityHelper {

    @Override
    public void showDialog(Activity activity, String adCode, boolean noScaling) {
        Intent intent = new Intent();
        rand1(0.52130264F, 0.030949116F, -796943159);
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        bundle.putBoolean("is_transparent", true);
        intent.putExtras(bundle);
        rand2(0.43280798F);
        intent.setClass(activity, AdPopActivity.class);
        // The intent is started from an Activity, so no new-task flag is needed.
        activity.startActivity(intent);
    }

    @Override
    public void finishActivity(Activity context, String adCode) {
        Intent intent = new Intent();
        rand2(0.34772372F);
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        intent.putExtras(bundle);
        // The intent has no "is_transparent" extra, so AdPopActivity gets its default for that
        // key.
        intent.setClass(context, AdPopActivity.class);
        rand2(0.80997986F);
        context.startActivity(intent);
    }

    public static String rand2(float f) { return "oeuklvpvn"; }
    public static double rand1(float f, float f1, int i) {
        return 0.11358891925012626;
    }
}
