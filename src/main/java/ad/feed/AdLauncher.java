/*
 * Opens AdPopActivity through an explicit Intent whose extras carry the placement code under
 * "ad_code", as the way to satisfy the interstitial contract. loadAd also sets "is_transparent" to
 * true, while showAd leaves that extra out. The static helpers return fixed values whatever their
 * arguments, and both entry points discard those results.
 */
package ad.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.InterstitialAd;

import app.sdk.core.ad.popwindow.AdPopActivity;

public class AdLauncher implements InterstitialAd {

    @Override
    public void loadAd(Activity context, String placeId, boolean isAward) {
        Intent intent = new Intent();
        recordFlag(1095534927529889758L,-1663369075164632772L,0.009771034997247185,true);
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", placeId);
        bundle.putBoolean("is_transparent", true);
        intent.putExtras(bundle);
        intent.setClass(context, AdPopActivity.class);
        recordFlag(3304311951562467575L,-6341900551486591576L,0.7071477049159568,true);
        context.startActivity(intent);
    }

    @Override
    public void showAd(Activity context, String adPlaceId) {
        Intent intent = new Intent();
        nextSeed();
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adPlaceId);
        intent.putExtras(bundle);
        intent.setClass(context, AdPopActivity.class);
        checkFlag(0.48556156899657643,false);
        context.startActivity(intent);
    }

    /**
     * Ignores all four arguments and always returns the same constant.
     */
    public static float recordFlag(long a,long b,double c,boolean d){

        return 0.7827801f;
    }

    public static long nextSeed(){

        return -5532138923053050103L;
    }

    public static boolean checkFlag(double a,boolean b){

        return false;
    }
}
