/*
 * Shows a privacy consent screen and reports the user's choice to the launching activity as an
 * activity result under REQUEST_CODE. The layout holds two panels. The first shows a policy
 * summary with accept and reject buttons. The second (ll_content_2) is a disagree panel, reached
 * through the SHOW_DISAGREE extra or by rejecting when the splash config demands agreement. When
 * the SDK config sets mustAgree, a checkbox with policy links must be ticked before acceptance.
 * Accepting stores a preference flag and notifies QfqBaseInitializer, and static helpers read and
 * reset that flag.
 */
package app.ads.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ads.R;
import app.sdk.core.SdkController;

import app.ads5.WebPageNavigator;
import app.ads5.StatusBarUtil;
import app.ads5.ActivityUtil;
import app.ads5.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私协议页面
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Preference key that finishWithResult sets to true on acceptance and resetPrivacyState
     * clears; ensurePrivacyShown reads it to decide whether to launch this screen.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    /**
     * Intent extra; when true, onCreate skips the summary panel and opens straight on the disagree
     * panel. Only start() sets it.
     */
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";

    /**
     * Both launch helpers use this request code, so callers match 70 in onActivityResult to read
     * RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 70;

    private TextView titleView;

    private TextView contentView;

    private ImageView headerImage;
    private CheckBox privacyCheckBox;

    private TextView positiveView;

    private TextView negativeView;

    private CheckBox agreeCheckBox;

    /**
     * Read once in onCreate from the SDK config. It decides whether the checkboxes are shown and
     * whether both accept buttons require a ticked checkbox.
     */
    private boolean mustAgree;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);

        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);

        contentView = findViewById(R.id.tv_content);

        positiveView = findViewById(R.id.tv_positive);
        negativeView = findViewById(R.id.tv_negative);
        agreeCheckBox = findViewById(R.id.cb_privacy);
        agreeCheckBox.setChecked(false);

        // Read before the early return below because showDisagreeContent also depends on it.
        mustAgree = SdkController.getInstance().getConfig().isMustAgree();

        // The extra defaults to false, so a plain launch without it shows the summary panel.
        if (null != getIntent() && getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }

        // Builds the summary text; appendLineBreak adds a tiny-sized newline after each paragraph,
        // giving a small gap instead of a full blank line.
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("本隐私政策将向您说明:\n");
        appendLineBreak(span);
        span.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendLineBreak(span);

        span.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendLineBreak(span);
        span.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendLineBreak(span);
        span.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // The range 0..12 covers the 11-character heading plus its newline, which are styled 16dp,
        // dark and bold.
        span.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        LinkSpan privacyPolicy = new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebPageNavigator.openPrivacyAgreement(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Offsets count back from the end of the final sentence, which is 46 characters long.
        // length-38 lands on 《 (index 8 of that sentence) and length-32 falls just past the
        // closing 》, so exactly 《隐私政策》 is clickable. Editing that sentence means recomputing these
        // offsets.
        span.setSpan(privacyPolicy, span.length() - 38, span.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // In the same way, length-31 to length-23 covers the eight characters 《用户服务协议》 and links
        // them to the user agreement.
        span.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openUserAgreement(PrivacyActivity.this);
            }
        }, span.length() - 31, span.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Applies a base size of 15dp across the whole text.
        span.setSpan(new AbsoluteSizeSpan(15, true), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE | Spanned.SPAN_PRIORITY);
        contentView.setText(span);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder spanPositive = new SpannableStringBuilder("同意并继续");
        spanPositive.setSpan(new AbsoluteSizeSpan(18, true), 0, spanPositive.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveView.setText(spanPositive);

        SpannableStringBuilder spanNegative = new SpannableStringBuilder("拒绝");
        spanNegative.setSpan(new AbsoluteSizeSpan(15, true), 0, spanNegative.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeView.setText(spanNegative);

        positiveView.setOnClickListener(this::onPositiveClicked);
        negativeView.setOnClickListener(this::onNegativeClicked);

        // The checkbox label only gets its links when it is shown; otherwise it stays hidden and
        // unticked.
        if (mustAgree) {
            agreeCheckBox.setVisibility(View.VISIBLE);
            setupLinks(agreeCheckBox);
        } else {
            agreeCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the checkbox label with the privacy_content string. Characters 6..11 link to the
     * privacy agreement and 11 to the end link to the user agreement. The string must be at least
     * 11 characters long, or setSpan throws IndexOutOfBoundsException.
     */
    private void setupLinks(CheckBox textView) {
        String content = getResources().getString(R.string.privacy_content);
        SpannableStringBuilder span = new SpannableStringBuilder(content);
        span.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebPageNavigator.openPrivacyAgreement(PrivacyActivity.this);
            }
        }, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebPageNavigator.openUserAgreement(PrivacyActivity.this);
            }
        }, 11, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(span);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Hides the summary panel and fills the disagree panel. It is reached from onCreate through
     * the extra or from decideContent after a rejection. Its accept button checks cb_privacy2
     * rather than the first panel's checkbox.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n");
        span.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // In the first line, indices 3..7 are 隐私政策 and 8..12 are 服务条款 (index 7 is the 、
        // separator), so each term links to its own agreement.
        span.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebPageNavigator.openPrivacyAgreement(PrivacyActivity.this);
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebPageNavigator.openUserAgreement(PrivacyActivity.this);
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        span.setSpan(new AbsoluteSizeSpan(15, true), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView content_2 = findViewById(R.id.tv_content_2);
        content_2.setText(span);
        content_2.setMovementMethod(LinkMovementMethod.getInstance());


        SpannableStringBuilder spanTitle = new SpannableStringBuilder("隐私政策及权限说明");
        spanTitle.setSpan(new AbsoluteSizeSpan(16, true), 0, spanTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, spanTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, spanTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_title)).setText(spanTitle);

        TextView tvExitApp = findViewById(R.id.tv_exit_app);
        TextView tvOK = findViewById(R.id.tv_ok);

        final CheckBox cbPrivacy = findViewById(R.id.cb_privacy2);
        // Starts unticked every time this panel is built, so acceptance always needs a fresh tick.
        cbPrivacy.setChecked(false);
        if (mustAgree) {
            cbPrivacy.setVisibility(View.VISIBLE);
            setupLinks(cbPrivacy);
        } else {
            cbPrivacy.setVisibility(View.GONE);
        }

        SpannableStringBuilder spanExitApp = new SpannableStringBuilder("拒绝，退出APP");
        spanExitApp.setSpan(new AbsoluteSizeSpan(18, true), 0, spanExitApp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExitApp.setText(spanExitApp);

        SpannableStringBuilder spanOk = new SpannableStringBuilder("同意并继续");
        spanOk.setSpan(new AbsoluteSizeSpan(18, true), 0, spanOk.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOK.setText(spanOk);

        tvExitApp.setOnClickListener(this::onExitClicked);
        // The lambda captures the final cbPrivacy, so onAgreeClicked checks this panel's checkbox
        // and not agreeCheckBox.
        tvOK.setOnClickListener(v -> onAgreeClicked(cbPrivacy, v));
    }

    /**
     * Mirrors onPositiveClicked for the disagree panel. With mustAgree set, an unticked box only
     * shows a toast and the screen stays open.
     */
    private void onAgreeClicked(CheckBox cbPrivacy, View v) {
        if (mustAgree) {
            if (cbPrivacy.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //禁用物理按钮 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key means the screen closes only through finishWithResult, so the
            // caller always gets an explicit result.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Opens the screen directly on the disagree panel with fade transitions, without checking the
     * stored flag.
     */
    public static void start(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityUtil.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Returns true only when the flag is already set. It returns false both for a null activity
     * and after launching the screen, so the caller should then wait for the result under
     * REQUEST_CODE.
     */
    public static boolean ensurePrivacyShown(Activity activity) {
        if (null == activity) {
            return false;
        }
        boolean shown = hasShownPrivacy(activity.getApplicationContext());
        if (shown) {
            return true;
        }

        ActivityUtil.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    /**
     * Writing false makes the next ensurePrivacyShown call launch the screen again.
     */
    public static void resetPrivacyState(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    /*** 拒绝 */
    @SuppressWarnings("unused")
    private void onExitClicked(View view) {
        // RESULT_CANCELED skips the preference write, so the flag stays unset.
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Uses SplashManager's isMustAgreeProtocol, which is separate from mustAgree. When it is off,
     * rejecting still finishes with RESULT_OK but stores no flag; when it is on, the disagree
     * panel replaces the summary.
     */
    private void decideContent() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            showDisagreeContent();
        }
    }

    /*** 拒绝 */
    @SuppressWarnings("unused")
    private void onNegativeClicked(View view) {
        decideContent();
    }

    private void finishWithResult(int resultCode) {
        // Only acceptance stores the flag and notifies QfqBaseInitializer, and both happen before
        // setResult and finish.
        if (RESULT_OK == resultCode) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }

        setResult(resultCode);
        finish();
        // Zero resource ids turn off the closing transition animation.
        overridePendingTransition(0, 0);
    }

    @SuppressWarnings("unused")
    private void onPositiveClicked(View view) {
        // With mustAgree set, an unticked agreeCheckBox only shows a toast and the screen stays
        // open; otherwise acceptance finishes at once.
        if (mustAgree) {
            if (agreeCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * The size span covers only the appended newline, so that line renders at 4dp height as a thin
     * spacer.
     */
    private void appendLineBreak(SpannableStringBuilder span) {
        span.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * The private constructor means only code inside PrivacyActivity can subclass it; subclasses
     * supply onClick.
     */
    public static abstract class LinkSpan extends ClickableSpan {

        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Links are drawn in light blue with no underline.
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
