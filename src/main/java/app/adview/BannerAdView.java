/*
 * An in-page banner ad that a web page places over itself (app.webview3.WebViewFragment.showAdvert),
 * placed and requested as FeedAdView is; its listener also hears the banner's close.
 */
package app.adview;

import android.app.Activity;
import android.widget.FrameLayout;

import ads2.AdsSdkFacade;
import ads2.InterstitialAdLoader;
import app.advert.AdvertPosition;

public class BannerAdView extends FrameLayout {

    private final Activity activity;
    private final AdvertPosition advert;

    public BannerAdView(Activity activity, AdvertPosition advert) {
        super(activity);
        this.activity = activity;
        this.advert = advert;
        FeedAdView.place(this, advert);
    }

    public void setListen(InterstitialAdLoader.InterstitialAdListener listener) {
        InterstitialAdLoader loader = AdsSdkFacade.getAdFactory().createBannerAd(FeedAdView.request(activity, advert), activity);
        if (loader == null) {
            listener.onError(0, "loader不存在");
            return;
        }
        loader.showInterstitial(this, listener);
    }
}
