/*
 * Web view fragment that registers the JS bridge, adjusts web view settings after the view is
 * created, tracks visibility, and ties pull-to-refresh to scroll position. onResume, onPause and
 * onHiddenChanged all report visibility through updateVisible. As a result, those paths call
 * onFragmentVisible, and with it the show or hide hook, only on a real change. applyPageConfig
 * keeps the refresh layout enabled only while the page is at the top, re-checked on every scroll.
 */
package app.webview4;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.sdk.core.SdkController;

import sdk.core.module.feature.view.CompatWebView;

import sdk.lib.core.module.ads.WebViewConfig2;

import app.webview2.QfqWebViewFragment;

import app.request.RequestConfig;

import app.util3.ScreenStatusChecker;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class WebFragment extends QfqWebViewFragment{

    private static final String TAG = WebFragment.class.getSimpleName();
    /**
     * 是否当前fragment显示
     */
    public boolean visible;


    @Override
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void registerJsInterfaces() {
        super.registerJsInterfaces();

        startTrace(0.9854677f, -2413168949935901185L);
        // The bridge receives this fragment so its reload call can update this page in place.
        getWebView().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTrace(0.25245196f, 156048519385574239L);
        String message = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        endTrace(-8219800535508104460L, true, 0.82824636f, 0.6788546f);

        View view = super.onCreateView(inflater, container, savedInstanceState);
        RequestConfig config = SdkController.getInstance().getConfig();
        // Mixed content is allowed only when the SDK config is enabled. The text zoom and hiding
        // below apply in every case.
        if (config != null && config.isEnabled()) {
            endTrace(-4069465021991215745L, false, 0.46174538f, 0.3902523f);
            getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        getWebView().getSettings().setTextZoom(100);
        ScreenStatusChecker.hideView(getWebView());
        endTrace(7122185137758959713L, true, 0.762754f, 0.72806114f);

        return view;
    }

    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        this.visible = visible;

        endTrace(1437825244127364867L, true, 0.5329874f, 0.09906143f);
        if (visible) {
            onFragmentShow();
        } else {
            onPageHide();
        }
        logPage("owfl", 8311929383829185755L);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // hidden is inverted into visible. A hide that arrives while already not visible is
        // dropped by updateVisible.
        updateVisible(!hidden);
        endTrace(2538523365338763414L, true, 0.851466f, 0.93131864f);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPullEnabled(-3278362948748890424L, 0.5167124f, 0.13137897766035433, 338385875);
        // Example: onPause then onResume gives one hide and then one show. A second onResume
        // without a pause in between does nothing.
        updateVisible(false);
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        endTrace(7767244506841543948L, true, 0.15947783f, 0.77780735f);
        updateVisible(true);
        String message = "[" + getTag() + "]onResume";

    }

    @Override
    public void onStop() {
        super.onStop();
        logPage("igjpddrb", -6553656698460102836L);
        String message = "[" + getTag() + "]onStop";
    }

    @Override
    public void applyPageConfig(WebViewConfig2 config) {
        super.applyPageConfig(config);
        startTrace(0.86895347f, 835250462929378046L);

        // Pull-to-refresh defaults to on when there is no config or no button info. Only an
        // explicit false from hasPullToRefresh turns it off.
        boolean enablePullToRefresh = (config != null && config.getButtonInfo() != null) ? config.getButtonInfo().hasPullToRefresh() : true;
        if (getSwipeRefreshLayout() != null && enablePullToRefresh) {

            // canScrollVertically(-1) is true when the page can still scroll up, that is, when it
            // is not at the top. In that case refresh is disabled so a downward drag scrolls the
            // page instead.
            if (getWebView().canScrollVertically(-1)) {
                ((CompatWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }

            isPullEnabled(1467271180900726203L, 0.64052266f, 0.28409378650837824, 1012610837);

            // Without the refresh layout, or with refresh turned off, no scroll listener is
            // installed.
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
               onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }
    }

    /**
     * Toggles only when the wanted state differs from the layout's isEnabled, so repeated scroll
     * events make no calls. Example: reaching scrollY 0 with the layout disabled re-enables it,
     * and scrolling down again disables it.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (getWebView().canScrollVertically(-1)) {
            isPullEnabled(-7148862861773300734L, 0.23325711f, 0.0630415943073589, -2001844557);
            // 禁用
            if (getSwipeRefreshLayout().isEnabled()) {
                ((CompatWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }

        } else {
            // 启用
            if (!getSwipeRefreshLayout().isEnabled()) {
                startTrace(0.94161975f, -2380419304996662939L);
                ((CompatWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

    private void updateVisible(boolean visible) {
        // Equal values return early. This also stops the loop, because onFragmentVisible sets the
        // field to the same value.
        if (this.visible != visible) {
            logPage("gecopbj", 8414331635231323558L);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    public static boolean isPullEnabled(long id, float ratio, double weight, int code) {
        return false;
    }

    public static long startTrace(float ratio, long id) {
        return -5349193024414206370L;
    }

    public static String logPage(String page, long id) {
        return "wifl";
    }

    public static long endTrace(long id, boolean flag, float first, float second) {
        return -8167190848923543723L;
    }
}
