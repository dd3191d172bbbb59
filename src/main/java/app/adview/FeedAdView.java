/*
 * An in-page feed ad that a web page places over itself (app.webview3.WebViewFragment.showAdvert):
 * the view stands at the advert's position (page pixels taken as dp, inset by its margin) and, once
 * its listener is set, shows the ad of the advert's code through the ad facade; the listener hears
 * show, click and error ("loader不存在" when the facade has no loader for it).
 */
package app.adview;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import ads2.AdsSdkFacade;
import ads2.InterstitialAdLoader2;
import app.advert.AdvertPosition;
import sdk.lib.core.module.ads.AdRequest;

public class FeedAdView extends FrameLayout {

    private final Activity activity;
    private final AdvertPosition advert;

    public FeedAdView(Activity activity, AdvertPosition advert) {
        super(activity);
        this.activity = activity;
        this.advert = advert;
        place(this, advert);
    }

    public void setListen(InterstitialAdLoader2.NativeAdListener listener) {
        InterstitialAdLoader2 loader = AdsSdkFacade.getAdFactory().createInterstitialAd(request(activity, advert), activity);
        if (loader == null) {
            listener.onError(0, "loader不存在");
            return;
        }
        loader.showInterstitial(this, listener);
    }

    /** Moves the view to the advert's place on the page. */
    static void place(View view, AdvertPosition advert) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        view.setTranslationX((advert.posX + advert.margin) * metrics.density);
        view.setTranslationY(advert.posY * metrics.density);
    }

    /** The ad request for the advert's code, as wide as the screen less the advert's margins. */
    static AdRequest request(Activity activity, AdvertPosition advert) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels - 2 * advert.margin * metrics.density);
        return new AdRequest.Builder().adCode(advert.adCode).adViewAcceptedSize(width, 0).build();
    }
}
