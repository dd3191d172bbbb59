/*
 * Gates use of the app behind a privacy-consent page, and remembers consent as a boolean
 * preference. Callers ask checkPrivacyAgreed, which returns true once consent is stored and
 * otherwise launches this page for REQUEST_CODE. start opens the page directly on its second,
 * refusal view. On the first view, declining either returns RESULT_OK when the splash config does
 * not force agreement, or switches to the refusal view to ask again. Only
 * finishWithResult(RESULT_OK) stores consent and calls QfqBaseInitializer.notifyPrivacyConfirm.
 * When privacyRequired is set, agreeing also needs the visible checkbox to be ticked.
 */
package app.privacy.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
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

import app.base.AppResources;
import app.privacy.SdkManager;

import app.util3.ActivityUtil;
import app.util3.HelpPageLauncher;
import app.util3.StatusBarUtil;
import app.util3.ToastUtil;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 展示隐私政策、用户协议
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Preference key of the stored consent flag. Only finishWithResult(RESULT_OK) writes it true,
     * and only resetPrivacyState writes it false.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    /**
     * Intent extra that makes onCreate skip the policy summary and open the refusal view at once;
     * only start sets it.
     */
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";
    /**
     * Request code shared by both launch paths, so the caller's onActivityResult can match this
     * page's result.
     */
    public static final int REQUEST_CODE = 70;

    private TextView positiveButton;
    private TextView negativeButton;
    private TextView contentView;
    private CheckBox privacyCheckBox;
    //是否必须勾选同意协议,才能同意隐私合规
    private boolean privacyRequired;
    private ImageView headerImage;
    private CheckBox secondCheckBox;
    private TextView titleView;
    /**
     * Exit button of the refusal view: finishes as cancelled without storing consent, so
     * checkPrivacyAgreed launches this page again on its next call.
     */
    private void onExitClicked(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * 检查APP是否同意隐私合规协议
     *
     * @return 返回true说明同意协议,无需打开当前页面. false则打开隐私合规页面
     */
    public static boolean checkPrivacyAgreed(Activity activity) {
        // A null activity counts as not agreed, and nothing is launched.
        if (activity == null) {
            return false;
        }
        // Consent is already stored, so the caller may continue and the page is not opened.
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }
        // Otherwise the page is opened for a result and false is returned, so the caller should go
        // on only after onActivityResult with REQUEST_CODE.
        ActivityUtil.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * 跳转到隐私合规详情
     */
    public static void start(Activity activity) {
        // The extra sends onCreate straight to showDisagreeContent. Unlike checkPrivacyAgreed,
        // this method dereferences the activity without a null check.
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityUtil.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 不同意
     */
    private void onDisagreeClicked(View v) {
        checkAgreementStatus();
    }

    /**
     * 是否必须同意才能使用app
     */
    private void checkAgreementStatus() {
        // getConfig() must return non-null here, since its result is dereferenced directly.
        SplashConfig appConfig = SplashManager.getInstance().getConfig();
        // A non-forced refusal returns RESULT_OK but leaves the consent flag false, so
        // checkPrivacyAgreed shows this page again on its next call.
        if (!appConfig.isMustAgreeProtocol()) {
            // Agreement is optional: the user goes on, but no consent is stored or reported.
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            showDisagreeContent();
        }
    }

    private void setupCheckBoxLinks(CheckBox checkbox) {
        // Links sit at fixed offsets into the privacy_content string. Chars 6 to 10 open the
        // privacy policy, and 11 to the end open the service protocol. Rewording the resource
        // means moving these offsets, and a text shorter than 11 chars makes setSpan throw.
        String content = getResources().getString(AppResources.string.privacy_content);
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        ssb.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                HelpPageLauncher.openPrivacyProtocol(PrivacyActivity.this);
            }
        }, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                HelpPageLauncher.openProtocol(PrivacyActivity.this);
            }
        }, 11, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        checkbox.setText(ssb);
        // LinkMovementMethod lets the ClickableSpans inside the checkbox label receive taps.
        checkbox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Agree handler of the refusal view. The checkbox is passed in because that view uses
     * cb_privacy2, not the privacyCheckBox field.
     */
    private void onAgreeClicked(CheckBox checkBox, View v) {
        // With privacyRequired, consent is stored only once the box is ticked; otherwise a toast
        // asks for the tick and the page stays open.
        if (privacyRequired) {
            if (checkBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Same rule as onAgreeClicked, applied to the first view's checkbox.
     */
    private void onPositiveClicked(View v) {
        if (privacyRequired) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * 显示"您需要同意隐私政策才可以继续使用"的内容
     */
    private void showDisagreeContent() {
        // Both blocks live in one layout, so this swap works whether it runs from onCreate or
        // after a refusal.
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);

        // The link offsets below index the first sentence: after 需同意, 隐私政策 takes chars 3 to 6 (end
        // 7), 、 is char 7, and 服务条款 takes 8 to 11 (end 12). Any change to the wording shifts them.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n");
        sb.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        //"隐私政策"
        sb.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openPrivacyProtocol(PrivacyActivity.this);
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //"服务条款"
        sb.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openProtocol(PrivacyActivity.this);
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // A 15dp (dip=true) size over the whole message, link text included.
        sb.setSpan(new AbsoluteSizeSpan(15, true), 0, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView view = findViewById(AppResources.id.tv_content_2);
        view.setText(sb);
        view.setMovementMethod(LinkMovementMethod.getInstance());


        // The title is styled by spans over its full length: 16dp, near-black and bold.
        SpannableStringBuilder title = new SpannableStringBuilder("隐私政策及权限说明");
        title.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(AppResources.id.tv_title)).setText(title);

        TextView disagreeBut = findViewById(AppResources.id.tv_exit_app);
        TextView agreeBut = findViewById(AppResources.id.tv_ok);
        CheckBox warningCheckBox = findViewById(AppResources.id.cb_privacy2);
        // Reset to unticked each time this view is shown, so an earlier tick does not carry over.
        warningCheckBox.setChecked(false);
        //设置下面的 勾选checkBox
        if (privacyRequired) {
            // The box and its links appear only when privacyRequired, matching the check in
            // onAgreeClicked.
            warningCheckBox.setVisibility(View.VISIBLE);
            setupCheckBoxLinks(warningCheckBox);
        } else {
            warningCheckBox.setVisibility(View.GONE);
        }
        SpannableStringBuilder ssb1 = new SpannableStringBuilder("不同意，退出APP");
        ssb1.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        disagreeBut.setText(ssb1);

        SpannableStringBuilder ssb2 = new SpannableStringBuilder("同意并继续");
        ssb2.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreeBut.setText(ssb2);

        // Listeners are set on every call; setOnClickListener replaces the previous listener, so
        // repeated refusals do not stack handlers.
        disagreeBut.setOnClickListener(this::onExitClicked);
        agreeBut.setOnClickListener(v -> onAgreeClicked(warningCheckBox, v));
    }

    /**
     * Shared exit for accept and exit. RESULT_OK stores the flag and notifies QfqBaseInitializer
     * before finishing, while any other code only finishes.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }

        setResult(resultCode);
        finish();
        // Called after finish() to suppress the exit animation.
        overridePendingTransition(0, 0);
    }

    /**
     * 显示隐私合规的协议,若用户已经同意无需再显示
     */
    public static boolean hasShownPrivacy(Context context) {
        // checkPrivacyAgreed relies on this flag to skip the page once consent is stored.
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    /**
     * 重置隐私合规状态
     */
    public static void resetPrivacyState(Context context) {
        // Clears stored consent, so the next checkPrivacyAgreed call launches the page again; the
        // earlier notifyPrivacyConfirm call is not undone.
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    private void appendNewline(SpannableStringBuilder sb) {
        // A newline sized 4dp after a line that already ends in a newline gives a short gap
        // between paragraphs instead of a full blank line.
        sb.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Base of every link on this page: blue text with no underline. The private constructor still
     * lets the anonymous subclasses here extend it, because private members of a nested class are
     * reachable within the enclosing class.
     */
    public abstract static class LinkSpan extends ClickableSpan {

        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }

        public static long constantStamp(float value, boolean first, long stamp, boolean second) {
            return -3549582930200082665L;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_qfq_privacy);

        headerImage = findViewById(AppResources.id.iv_header);
        headerImage.setVisibility(View.GONE);

        titleView = findViewById(AppResources.id.tv_title);
        titleView.setVisibility(View.GONE);

        contentView = findViewById(AppResources.id.tv_content);
        positiveButton = findViewById(AppResources.id.tv_positive);
        negativeButton = findViewById(AppResources.id.tv_negative);
        privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        privacyCheckBox.setChecked(false);
        // Read before the extra check, because showDisagreeContent also uses privacyRequired.
        privacyRequired = SdkManager.getInstance().getConfigObject().isConsentCheckRequired();

        // The start() path shows the refusal view and skips building the summary and its
        // listeners.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("本隐私政策将向您说明:\n");
        appendNewline(sb);
        sb.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(sb);
        sb.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(sb);
        sb.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(sb);
        // The link offsets below count back from the end of this sentence. The 23-char tail after
        // 《用户服务协议》 gives an end of length-23, and that 8-char title starts at length-31. The 和 at
        // length-32 is left unlinked, and 《隐私政策》 spans length-38 to length-32. Editing this
        // sentence moves both links.
        sb.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Chars 0 to 11 are the 12-char heading 本隐私政策将向您说明:\n, set to 16dp, near-black and bold.
        sb.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        //"《隐私政策》"
        sb.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openPrivacyProtocol(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, sb.length() - 38, sb.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //"《用户服务协议》"
        sb.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openProtocol(PrivacyActivity.this);
            }
        }, sb.length() - 31, sb.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // A 15dp base size over the whole text, flagged SPAN_PRIORITY. The heading spans and the
        // 4dp gap spans also cover parts of this range.
        sb.setSpan(new AbsoluteSizeSpan(15, true), 0, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE | Spannable.SPAN_PRIORITY);
        contentView.setText(sb);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder ssb2 = new SpannableStringBuilder("同意并继续");
        ssb2.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(ssb2);

        SpannableStringBuilder ssb3 = new SpannableStringBuilder("不同意");
        ssb3.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(ssb3);
        //设置监听
        positiveButton.setOnClickListener(this::onPositiveClicked);
        // A refusal goes through checkAgreementStatus, which either finishes with RESULT_OK or
        // switches to the refusal view.
        negativeButton.setOnClickListener(this::onDisagreeClicked);
        //设置勾选同意隐私政策
        if (privacyRequired) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            setupCheckBoxLinks(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the page can only be left through its buttons and the caller always
        // gets an explicit result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static boolean constantFlag(float value) {
        return true;
    }

    public static String constantTag() {
        return "ecq";
    }

    public static double constantRatio(boolean flag, float value) {
        return 0.4480030986208683;
    }
}
