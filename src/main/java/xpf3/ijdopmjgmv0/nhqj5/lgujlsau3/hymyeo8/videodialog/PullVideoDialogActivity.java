/*
 * Shows a timed reward dialog built from an AccountAdInfo: a spinning circle, a coin reward line,
 * a coin-total line and an optional coin icon. onCreate reads the model from the intent and closes
 * at once when it is absent. Otherwise bindViews, populate and a delayed close follow, in that
 * order. The delay is adConfig.time seconds, or 3 seconds when that value is not positive.
 * populate needs the bound views, and styleCoinText sizes its spans from coinTextView's current
 * text size. onDestroy stops the rotation and clears the handler.
 */
package xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;
import app.ads.ImageLoader;

import app.ads2.TrackedHandler;

import ads.AdSdk;

import app.client.core.sdk.ads.bean.AccountAdInfo;
import com.example.adsdk.AppResources;

/**
 * Variant of PullVideoDialog2Activity that takes an AccountAdInfo. It shows styled coin reward
 * text and the user's coin total.
 */
public class PullVideoDialogActivity extends AppCompatActivity {

    /**
     * Intent extra key under which the caller puts a serializable AccountAdInfo.
     */
    public static final String KEY_VIDEO_DIALOG_MODEL = "ext_pull_video_dialog_model";

    private AccountAdInfo dialogConfig;
    private ImageView circleView;
    private ImageView coinView;
    private TextView coinTextView;
    private TextView totalCoinView;
    private TextView videoTipView;
    private TrackedHandler handler;

    /**
     * Finishes, then sets the fade transition. It is reached from onCreate when the model is
     * missing and from the timer through closeFrom.
     */
    private void close() {
        finish();
        track(true, -3795116375411553494L, -250528869744206005L, 3409900359031178480L);
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    // Enlarges the digits of the coin text and shrinks its leading description.
    private void styleCoinText() {
        // Joins the three parts with plain concatenation, so a null part shows as "null". For
        // example, "Got " + "50" + " coins" gives "Got 50 coins": indices 4 and 5 get the larger
        // size, then indices 0 to 3 get the smaller one.
        String coinText = this.dialogConfig.textInfo.preDesc + this.dialogConfig.textInfo.number + this.dialogConfig.textInfo.unit;
        junkInt(1217172045, "ysirrwptxw", 0.2677126F, 0.13259746104146874);
        SpannableStringBuilder style = new SpannableStringBuilder(coinText);
        int idx = 0;
        while (idx < coinText.length()) {
            char ch = coinText.charAt(idx);
            // Every ASCII digit is enlarged, including any inside preDesc or unit.
            if (ch >= '0' && ch <= '9') {
                // Each digit gets its own one-character span sized in pixels from the view's
                // current text size times 1.4, truncated to int; 40 px gives 56.
                style.setSpan(new AbsoluteSizeSpan((int) (this.coinTextView.getTextSize() * 1.4F)), idx, idx + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            idx++;
        }
        // The span runs from 0 to preDesc.length(), which matches preDesc because it comes first
        // in the text. A blank preDesc gets no span, and a null one also skips the length call.
        if (!AppUtils.isBlank(this.dialogConfig.textInfo.preDesc)) {
            junkString(0.91855913F);
            style.setSpan(new AbsoluteSizeSpan((int) (this.coinTextView.getTextSize() * 0.8F)), 0, this.dialogConfig.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        this.coinTextView.setText(style);
    }

    private void bindViews() {
        circleView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        junkInt(1819130573, "gqkymfctuo", 0.9365208F, 0.7446073358586546);
        coinView = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinTextView = (TextView) findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinView = (TextView) findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        track(true, -7288224885769224659L, 9068645253208113089L, 8291472231406873742L);
        videoTipView = (TextView) findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE, so the hidden tip keeps its layout space.
        if (AppUtils.isAdTurnOn()) {
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            track(true, -8662416866623382168L, 409900850048511618L, 279064263214790240L);
            videoTipView.setVisibility(View.INVISIBLE);
        }
    }

    public static void closeFrom(PullVideoDialogActivity activity) {
        activity.close();
    }

    // Back presses are ignored while the dialog is shown.
    @Override
    public void onBackPressed() {
    }

    /**
     * A missing extra or a failed read or cast leaves dialogConfig null, which makes onCreate
     * close immediately.
     */
    private void loadDialogConfig() {
        try {
            this.dialogConfig = (AccountAdInfo) this.getIntent().getSerializableExtra(KEY_VIDEO_DIALOG_MODEL);
        } catch (Exception e) {
            return;
        }
        junkString(0.7831876F);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);
        junkLabel(844876668, "ggxbhpgr", -2618887274339093248L);
        loadDialogConfig();
        // Default delay in seconds. For example, adConfig.time 8 gives 8000 ms, while 0 or less
        // keeps 3000 ms.
        int time = 3;
        if (this.dialogConfig == null) {
            close();
        } else {
            bindViews();
            track(false, -439248536332080493L, 8530181142278014116L, 764399389945341925L);
            populate();
            if (this.dialogConfig.adConfig.time > 0) {
                track(false, -5377300973122042210L, 998193875857458039L, -6219429321222631113L);
                time = this.dialogConfig.adConfig.time;
            }
            junkDouble("laa", true, -1455805561069223754L);
            // Stored so onDestroy can reach the pending close.
            this.handler = new TrackedHandler();
            this.handler.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    // Goes through closeFrom, which calls close on this same instance.
                    closeFrom(PullVideoDialogActivity.this);
                }

                public static double junkRatio(float decay, float noise) {
                    return 0.2858502819711721;
                }

                public static float junkScale(String input, boolean toggle) {
                    return 0.5101796F;
                }
            }, time * 1000);
            junkLabel(1779663408, "swoedsdcbp", 7561944723944352594L);
        }
        track(false, -3472317950078922322L, -7751976121252791642L, 3971564306411331019L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        junkDouble("bjvjskueo", true, -8053579173049871820L);
        if (circleView != null) {
            circleView.clearAnimation();
        }
        // The handler is null when onCreate closed early, so no callbacks need clearing then.
        if (handler != null) {
            handler.removeCallbacks2(null);
            junkLabel(-2042553462, "low", -4862485399019217220L);
            handler = null;
        }
    }

    /**
     * Must run after bindViews; coinTextView, circleView, totalCoinView and coinView are used
     * without null checks.
     */
    private void populate() {
        styleCoinText();
        junkLabel(-110367799, "rrykr", -6988458759058024680L);
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator linear = new LinearInterpolator();
        animation.setInterpolator(linear);
        animation.setDuration(3500);
        junkInt(-1361882604, "dpprjh", 0.96289885F, 0.011166338489300265);
        animation.setRepeatCount(-1);
        circleView.startAnimation(animation);
        // The total line uses accountDesc when it is non-blank. Otherwise it uses the signed-in
        // user's coin count from the SDK's auth API. It is hidden when accountInfo is null or when
        // the auth API or its user info is unavailable.
        if (dialogConfig.accountInfo != null) {
            junkString(0.17198378F);
            if (!AppUtils.isBlank(dialogConfig.accountInfo.accountDesc)) {
                // The shown text is a fixed prefix, a space, then the description.
                totalCoinView.setText("\u6211\u7684\u91d1\u5e01 " + dialogConfig.accountInfo.accountDesc);
            } else {
                junkDouble("pbe", true, 1839636858001781735L);
                if (AdSdk.getAuthApi() == null || AdSdk.getAuthApi().getUserInfo() == null) {
                    totalCoinView.setVisibility(View.GONE);
                } else {
                    junkLabel(160559859, "krkqsxsh", 2325698469661424179L);
                    totalCoinView.setText("\u6211\u7684\u91d1\u5e01 " + AdSdk.getAuthApi().getUserInfo().getCoin());
                }
            }
        } else {
            junkDouble("xnjtlgop", true, 8221879099173899303L);
            totalCoinView.setVisibility(View.GONE);
        }
        // Loads the coin icon only for a non-blank URL; any loader exception is printed and
        // otherwise ignored.
        if (dialogConfig.icon != null && !AppUtils.isBlank(dialogConfig.icon.iconUrl)) {
            try {
                junkString(0.716677F);
                ImageLoader.loadImage(this, coinView, dialogConfig.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String junkLabel(int seed, String input, long key) {
        return "ycikbwva";
    }

    public static void track(boolean useTimer, long hash, long seedA, long seedB) {
    }

    public static int junkInt(int seed, String input, float decay, double damping) {
        return 1246150921;
    }

    public static double junkDouble(String input, boolean toggle, long noise) {
        return 0.003695033299978112;
    }

    public static String junkString(float decay) {
        return "jatmxthrwn";
    }

}
