/*
 * Shows one banner ad for an ad slot and closes itself when the banner errors, is clicked or is
 * dismissed. On a fresh launch onCreate reads the slot's type, code, actionId and taskId from the
 * launching intent. On re-creation it reads them from the bundle that onSaveInstanceState filled.
 * It then calls showAd, which builds an AdSlotConfig from those four fields and asks the SDK's ad
 * provider for a BannerAd tied to this activity. If the provider returns null, the activity
 * finishes at once.
 */
package xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.BannerAd;
import ads.AdSdk;

import ad.config.model.AdSlotConfig;
import com.example.adsdk.AppResources;

public class AdLaunchActivity extends Activity {

    /**
     * Falls back to 1 when the intent has no "type" extra; after re-creation it comes from the
     * saved bundle instead.
     */
    private int type;
    private String adCode;
    private String actionId;
    private String taskId;

    /**
     * Must run only after the four slot fields are set, because the config is built from their
     * current values; onCreate keeps that order.
     */
    private void showAd() {
        noop();
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(this.adCode)
                .interactionType(this.type)
                .actionId(this.actionId)
                .taskId(this.taskId)
                .build();
        noop();
        BannerAd adSplash = AdSdk.getAdProvider().createBannerAd(adSlotConfig, this);
        if (adSplash == null) {
            finish();
            junkFlag(false, -123486092111348952L);
        } else {
            // Once the banner is shown, this listener is what ends the activity: onAdShow does
            // nothing, so the screen stays open until an error, a click or a dismissal calls
            // finish.
            adSplash.showBanner(null, new BannerAd.BannerListener() {
                @Override
                public void onError(int code, String message) {
                    finish();
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                    finish();
                    junkTag(0.39466171335541356, 0.28969872F, -1998618636, 0.41251212F);
                }

                @Override
                public void onDismiss() {
                    finish();
                    junkStamp(0.8418117266214616, 468653400);
                }

                public static long junkStamp(double damping, int seed) {
                    return 7730929568216659732L;
                }

                public static String junkTag(double damping, float decay, int seed, float noise) {
                    return "mhxj";
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applies the fade-in and fade-out transition resources when the activity opens.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        junkFloat(0.69966394F, 0.8204625015689004, 0.53943896F);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so values come from the intent; otherwise the values
        // written by onSaveInstanceState are restored under the same keys.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            noop();
            this.type = intent.getIntExtra("type", 1);
            // getStringExtra gives null for a missing extra, so adCode, actionId and taskId can
            // reach the builder as null.
            this.adCode = intent.getStringExtra("code");
            this.actionId = intent.getStringExtra("actionId");
            logEvent(-4810056834293588261L, true, -7385557895869195098L, 2895437033719972471L);
            this.taskId = intent.getStringExtra("taskId");
        } else {
            // If "type" were absent here, getInt would give 0, not the intent path's default of 1.
            this.type = savedInstanceState.getInt("type");
            this.adCode = savedInstanceState.getString("code");
            this.actionId = savedInstanceState.getString("actionId");
            junkFloat(0.38282502F, 0.9465008131037506, 0.19995636F);
            this.taskId = savedInstanceState.getString("taskId");
        }
        showAd();
        junkFlag(true, -7796139563031047782L);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the four slot fields under the keys onCreate reads back, so a re-created activity
        // requests the same slot.
        outState.putInt("type", this.type);
        junkFloat(0.28869796F, 0.6411202929325727, 0.15787643F);
        outState.putString("code", this.adCode);
        outState.putString("actionId", this.actionId);
        outState.putString("taskId", this.taskId);
        super.onSaveInstanceState(outState);
        junkFlag(true, -584389864165757199L);
    }

    public static float junkFloat(float decay, double damping, float noise) {
        return 0.1525054F;
    }

    public static void noop() {
    }

    public static boolean junkFlag(boolean toggle, long noise) {
        return false;
    }

    public static void logEvent(long hash, boolean useTimer, long seedA, long seedB) {
    }
}
