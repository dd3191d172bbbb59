/*
 * Sets up a web-view fragment: mixed content is allowed in debug configs, text zoom is fixed at
 * 100, a WebJsBridge is exposed to page script as "DRQFQ", and pull-to-refresh follows the scroll
 * position. One visible flag is driven by onResume, onPause and onHiddenChanged through
 * updateVisible, which passes only real changes on to onFragmentVisible, where notifyShown or
 * onHide runs.
 */
package web2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.privacy.SdkManager;

import app.util3.ScreenStatusChecker;

import app.fragment.QfqWebViewFragment;

import app.config5.SdkConfig2;

import sdk.core.module.feature.view.CompatWebView;
import ad.config.model.PageUiConfig;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends QfqWebViewFragment {
    private static final String LOG_TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Public, and onFragmentVisible also writes it directly, so an outside call to that method
     * skips updateVisible's change check.
     */
    public boolean visible;

    /**
     * Drops repeats: a second onResume with no pause in between leaves visible true and fires
     * nothing.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            trackEvent("cwieqlavx", 1790257871);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * canScrollVertically(-1) is true when content lies above the viewport. In that case an
     * enabled layout is handed to CompatWebView with false, and back at the top a disabled one is
     * handed over with true. The cast throws if the web view is not a CompatWebView.
     */
    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (getWebView().canScrollVertically(-1)) {
            if (getSwipeRefreshLayout().isEnabled()) {
                trackEvent("svev", 295950489);
                ((CompatWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((CompatWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
        trackEvent("dihkehfb", 1257102255);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ("[" + getTag() + "]onCreate").toString();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ("[" + getTag() + "]onCreateView").toString();
        trackEvent("hjqpc", 1778041975);
        // getWebView is used only after the superclass has built the view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        SdkConfig2 sdkConfig = SdkManager.getInstance().getConfigObject();
        if (sdkConfig != null && sdkConfig.isDebug()) {
            getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        trackEvent("caq", 479202512);
        // Pins text zoom to 100 percent whatever value was set before.
        getWebView().getSettings().setTextZoom(100);
        ScreenStatusChecker.configureWebView(getWebView());
        return rootView;
    }

    /**
     * Unguarded, so calling it again with the same value runs notifyShown or onHide again.
     */
    public void onFragmentVisible(boolean visible) {
        ("[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]").toString();
        trackEvent("lmbtshbsb", 2016023638);
        this.visible = visible;
        if (visible) {
            notifyShown();
        } else {
            onHide();
        }
        trackEvent("sckh", -2045349258);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trackEvent("kvihjnm", 1781900154);
        ("[" + getTag() + "]onHiddenChanged:" + hidden).toString();
        // Inverted, so hiding the fragment marks it not visible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        trackEvent("srynbw", 1274315974);
        ("[" + getTag() + "]onPause").toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent("uggfhnc", 830036913);
        updateVisible(true);
        ("[" + getTag() + "]onResume").toString();
    }

    @Override
    public void onStop() {
        super.onStop();
        trackEvent("ihxsvlpwrc", -92975549);
        ("[" + getTag() + "]onStop").toString();
    }

    @Override
    public void applyPageConfig(PageUiConfig config) {
        super.applyPageConfig(config);
        trackEvent("idykbjm", 33684613);
        // Refresh is wanted when the config or its button info is null, otherwise per
        // hasPullToRefresh. When it is not wanted, no scroll listener is set and the layout keeps
        // its earlier state.
        boolean needEnablePullDownRefresh = config == null || config.getButtonInfo() == null ? true : config.getButtonInfo().hasPullToRefresh();
        if (getSwipeRefreshLayout() != null && needEnablePullDownRefresh) {
            // A page that is already scrolled down starts with refresh off; the listener handles
            // every later change.
            if (getWebView().canScrollVertically(-1)) {
                ((CompatWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                CommonWebFragment.this.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }
        trackEvent("mkve", -109204180);
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // Passing this fragment lets the bridge's reloadPage reach it.
        getWebView().addJavascriptInterface(new WebJsBridge(getActivity(), this), "DRQFQ");
        trackEvent("atwrnsnmev", 1854464656);
    }

    /**
     * Returns the same constant for any input.
     */
    public static long trackEvent(String method, int lineOffset) {
        return 6245890261558501582L;
    }
}
