/*
 * Shows an HTML feed ad inside a web view and relays JavaScript callbacks from the page to the
 * host. The ad-model constructor inflates the layout, configures the web view and scales the root
 * to the ad's aspect ratio. `loadContent` then decodes the first ad's Base64 content and loads it
 * as HTML. `addJsBridge` exposes a bridge object named `QFQAd`, whose show, error and click calls
 * are posted to the held activity's UI thread and passed to the interaction listener if one is
 * set. The activity is held weakly, so callbacks are dropped once it has been collected.
 */
package app.sdk.ad.module.view;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.ad.sdk.R;
import com.app.sdk.core.net.model.AdResponse;

import app.ads4.AppLinkRouter;

import common.AdView;
import common.UrlUtils;

/**
 * Feed广告.
 */

public class FeedAdView extends BaseWebAdView implements AdView {

  private AdResponse adModel;
  /**
   * Weak so the view does not keep its activity alive; it stays null when the single-argument
   * constructor is used.
   */
  private WeakReference<Activity> activityRef;
  private RelativeLayout rootLayout;

  /**
   * Returns the raw weak reference, which is null for a view built without an ad model.
   */
  public static WeakReference getActivityRef(FeedAdView feedAdView) {
    return feedAdView.activityRef;
  }

  /**
   * Leaves `adModel`, `activityRef` and `rootLayout` null, so `loadContent` cannot be used on such
   * an instance.
   */
  public FeedAdView(Context context) {
    super(context);
  }

  @Override
  public void addJsBridge() {
    if (webView != null) {
      webView.addJavascriptInterface(new FeedAdView.JsBridge(), "QFQAd");
    }
  }

  public class JsBridge {

    private JsBridge() {
    }

    @JavascriptInterface
    public void openInnerUrl(String urlStr, String text, String description) {
      // Both the report and the URL opening are skipped once the activity is gone.
      if (activityRef != null && activityRef.get() != null) {
        UrlUtils.report(description, "openInnerUrl", urlStr, -1);
        UrlUtils.openUrl((Activity) activityRef.get(), urlStr, text, description);
      }
    }

    @JavascriptInterface
    public void downloadApp(String apkUrl, String appVersion, String rawVal, String desc) {
      AppLinkRouter.downloadApp((Activity) activityRef.get(), apkUrl, appVersion, rawVal, desc);
    }

    @JavascriptInterface
    public void onAdShow() {
      // Bridge methods are invoked off the UI thread, so the listener call is posted through
      // `runOnUiThread`.
      if (activityRef != null && activityRef.get() != null) {
        ((Activity) activityRef.get()).runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (FeedAdView.this.getInteractionListener() != null) {
              FeedAdView.this.getInteractionListener().onAdShow();
            }

          }
        });
      }
    }

    @JavascriptInterface
    public void onError(int code, String message) {
      if (activityRef != null && activityRef.get() != null) {
        ((Activity) activityRef.get()).runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (FeedAdView.this.getInteractionListener() != null) {
              FeedAdView.this.getInteractionListener().onError(code, message);
            }

          }
        });
      }
    }

    @JavascriptInterface
    public void onAdClicked() {
      if (activityRef != null && activityRef.get() != null) {
        ((Activity) activityRef.get()).runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (FeedAdView.this.getInteractionListener() != null) {
              FeedAdView.this.getInteractionListener().onAdClicked();
            }

          }
        });
      }
    }
  }

  /**
   * Feed广告
   * @param context 上下文
   * @param adModel 广告数据模型
   * @param width 广告宽度
   */
  public FeedAdView(Context context, AdResponse adModel, int width) {
    super(context);
    // The context must be an Activity, or this cast throws ClassCastException.
    activityRef = new WeakReference<>((Activity) context);
    this.adModel = adModel;
    // Inflating with this view as root attaches the layout to it, so the lookups below search the
    // inflated children.
    View view = RelativeLayout.inflate(getContext(), R.layout.qfq_self_feed_ad,
      this);
    webView = (WebView) view.findViewById(R.id.qfq_self_feed_ad_webView);
    this.rootLayout = (RelativeLayout) view.findViewById(R.id.qfq_ad_root_rl);
    setupWebView(webView);
    resizeRoot(width);
  }

  private void resizeRoot(int width) {
    // Only the first ad in the list is used; an empty list throws IndexOutOfBoundsException.
    AdResponse.QfqActionInfo info = (AdResponse.QfqActionInfo) adModel.getModel().getAdsList().get(0);
    RelativeLayout.LayoutParams layoutParams =
      (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
    // Keeps the ad's aspect ratio: for a 600×300 ad shown 1080 wide, 300 / 600 × 1080 = 540 px
    // high. Float division stops the ratio truncating to 0 before scaling.
    int adHeight = (int) (((float) info.getHeight()) / info.getWidth() * width);
    layoutParams.width = width;
    layoutParams.height = adHeight;
    rootLayout.setLayoutParams(layoutParams);
  }

  public void loadContent() {
    AdResponse.QfqActionInfo info = (AdResponse.QfqActionInfo) adModel.getModel().getAdsList().get(0);
    // The ad content is Base64 text of the HTML page; it is decoded to bytes and then turned into
    // a string.
    byte[] bytes = Base64.decode(info.getContent().getBytes(), Base64.DEFAULT);
    String html = new String(bytes);
    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
  }

  /**
   * Set through `setAdInteractionListener`; while null, show, error and click callbacks from the
   * page are dropped.
   */
  public AdView.InteractionListener interactionListener;

  @Override
  @NonNull
  public View getAdView() {
    // The view itself is what the host adds to its layout.
    return this;
  }

  public AdView.InteractionListener getInteractionListener() {
    return interactionListener;
  }

  @Override
  public void setAdInteractionListener(AdView.InteractionListener listener) {
    this.interactionListener = listener;
  }
}
