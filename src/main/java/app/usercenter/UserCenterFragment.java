/*
 * Shows the user's coin total, cash estimate and coins earned today, and sends taps on the money
 * panel and the withdraw button to the cashout help page. onCreateView registers the click
 * handlers and calls requestUserInfo. That method asks UserCenterManager for a wallet refresh and
 * registers showUserInfo to receive wallet responses. Later refreshes come from
 * onFragmentVisible(true) and from every onResume except the first. setupViews shows or hides
 * panels by the config's enabled flag, and a fast run of taps on the coin icon opens the app info
 * page.
 */
package app.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.base.AppResources;
import app.util3.HelpPageLauncher;
import app.ads3.ServiceLocator;
import prinetia.emqtblw5.que2.appinfo.AppInfoActivity;
import reward.checkin.ApiResponse;

@SensorsDataFragmentTitle(title = "pfuqym7")
public class UserCenterFragment extends BaseUserCenterFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Number of taps in the current fast run. It is set to 1 on a slow tap and to 0 after the
     * fifteenth.
     */
    private long clickCount;
    /**
     * True from construction until the first onResume finishes.
     */
    private boolean isFirstResume;
    /**
     * Wall-clock time of the previous coin tap in milliseconds. It starts at 0, so the first tap
     * always starts a new run.
     */
    private long lastClickTime;

    public static double trackEvent(String str, boolean z, double d) {
        return 0.821209775567691d;
    }

    @Override
    public ArrayList<MenuItem> getCachedItems() {
        return null;
    }

    public static float trackAction(String str, float f, float f2, boolean z) {
        return 0.8227983f;
    }

    public UserCenterFragment() {
        trackEvent("yfj", true, 0.2526101836755048d);
        this.isFirstResume = true;
    }

    private void requestUserInfo() {
        // The observer is registered only here. The later refreshWallet calls in onResume and
        // onFragmentVisible depend on this registration to update the views.
        UserCenterManager.getInstance().refreshWallet();
        trackEvent("rmwt", true, 0.10001778135476191d);
        UserCenterManager.getInstance().observeWallet(this, response -> UserCenterFragment.this.showUserInfo(response));
        trackEvent("ppsswa", true, 0.8126022408552583d);
    }

    // Fifteen taps, each within 800 ms of the last, open the app info page.
    private void onCoinClick(View view) {
        // A gap over 800 ms starts a new run at 1; otherwise the count grows. On reaching 15 it
        // resets to 0, so the next quick tap counts as 1 towards a fresh run. With taps 300 ms
        // apart, the 15th tap opens the page.
        if (System.currentTimeMillis() - this.lastClickTime > 800) {
            trackAction("ijs", 0.20410234f, 0.7406882f, false);
            this.clickCount = 1L;
        } else {
            this.clickCount++;
            if (this.clickCount == 15) {
                this.clickCount = 0L;
                trackAction("logwxnm", 0.89251375f, 0.5579403f, false);
                AppInfoActivity.start(getContext());
            }
        }
        // Updated on every tap, so the 800 ms window is measured from the previous tap, not from
        // the first tap of the run.
        this.lastClickTime = System.currentTimeMillis();
        trackAction("ypyhmpk", 0.906581f, 0.058271408f, true);
    }

    /**
     * The given Bundle becomes the fragment's arguments as it is; the no-argument variant passes
     * an empty Bundle.
     */
    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        trackAction("lohdbnjmh", 0.83470196f, 0.772556f, true);
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        trackEvent("rys", false, 0.6118392334595425d);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The money panel and the withdraw button open the same cashout page.
     */
    private void onMoneyInfoClick(View view) {
        HelpPageLauncher.openCashout(getActivity());
    }

    private void onWithdrawClick(View view) {
        HelpPageLauncher.openCashout(getActivity());
    }

    private void showUserInfo(ApiResponse response) {
        try {
            // A null response, or one without ext, leaves the previous values on screen. Any
            // exception while filling the views is printed, and the trailing call is skipped.
            if (response != null && response.ext != null) {
                trackAction("hjmvxj", 0.041213095f, 0.97144413f, false);
                ((TextView) this.findViewById(AppResources.id.totalBeanTv)).setText("" + response.ext.getCoin());
                ((TextView) this.findViewById(AppResources.id.moneyTv)).setText("约" + response.ext.getCash() + "元");
                TextView textView = (TextView) UserCenterFragment.this.findViewById(AppResources.id.dailyBeanTv);
                textView.setText(response.ext.getToday() + "");
                trackEvent("uplrvoe", false, 0.1119176257897575d);
                // The prefix is four characters and the suffix two, and the span indices below
                // depend on those lengths. Changing either wording means changing the indices too.
                String value = "今日获得" + response.ext.getToday() + "金币";
                SpannableStringBuilder ssb = new SpannableStringBuilder(value);
                // The span covers index 4 to length minus 2, which colours only the number between
                // the four-character prefix and the two-character suffix. For today = 35, the
                // string has length 8 and span 4..6 covers "35".
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, value.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(ssb);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackAction("sqs", 0.58711094f, 0.20261014f, false);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        trackAction("ntutw", 0.58633304f, 0.94911253f, true);
        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(view -> onMoneyInfoClick(view));
        findViewById(AppResources.id.withdrawBtn).setOnClickListener(view -> onWithdrawClick(view));
        trackEvent("sdpx", false, 0.5372622628286405d);
        requestUserInfo();
        findViewById(AppResources.id.coin_iv).setOnClickListener(view -> onCoinClick(view));
        trackAction("aavumedym", 0.6285319f, 0.9428828f, false);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Only becoming visible triggers a refresh; hiding does nothing beyond the base class.
        if (visible) {
            trackAction("trhiobr", 0.9417358f, 0.31632572f, false);
            UserCenterManager.getInstance().refreshWallet();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent("kjcqhcjsk", true, 0.19012522584889546d);
        // Only the second and later resumes refresh here, because the initial refresh is requested
        // by requestUserInfo.
        if (!this.isFirstResume) {
            UserCenterManager.getInstance().refreshWallet();
        }
        trackEvent("cpr", false, 0.7038351129737376d);
        // Cleared after the check, so the flag affects exactly one resume.
        this.isFirstResume = false;
    }

    @Override
    public void setupViews() {
        // When disabled, the money, welfare and task panels are hidden and the icon and app name
        // are shown instead.
        boolean isDisabled = !ServiceLocator.getConfig().isEnabled();
        // The flag is read each time setupViews runs, so a changed config takes effect on the next
        // call.
        trackAction("euuolomni", 0.7775942f, 0.735926f, true);
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(isDisabled ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.welfareTitleTv).setVisibility(isDisabled ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.taskPnl).setVisibility(isDisabled ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.iconIv).setVisibility(isDisabled ? View.VISIBLE : View.GONE);
        trackAction("crk", 0.7697259f, 0.0763908f, true);
        findViewById(AppResources.id.appNameTv).setVisibility(isDisabled ? View.VISIBLE : View.GONE);
    }
}
