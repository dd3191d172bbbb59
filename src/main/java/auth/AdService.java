/*
 * Named service contract for ads. Each load method takes an AdRequest and reports through an
 * AdListener, and each show method reports through a ResponseCallback. destroyAd takes a request,
 * bindView takes a View, and openAd takes an Activity, a url and a PopupModel.
 */
package auth;

import android.app.Activity;
import android.view.View;

import admodel.AdRequest;
import model.PopupModel;
import app.ads.api.AdListener;
import app.ads.api.ResponseCallback;
import app.ads.api.ResultCallback;

public interface AdService extends NamedService {

    @Override
    String getName();

    void loadSplash(AdRequest request,AdListener listener);

    void loadInterstitial(AdRequest request,AdListener listener);

    void loadFeed(AdRequest request,AdListener listener);

    void loadReward(AdRequest request,AdListener listener);

    void loadDraw(AdRequest request,AdListener listener);

    void loadNative(AdRequest request,AdListener listener);

    void showInterstitial(AdRequest request, ResponseCallback callback);

    void showBanner(AdRequest request, ResponseCallback callback);

    void showReward(AdRequest request, ResponseCallback callback);

    void showFullScreen(AdRequest request, ResponseCallback callback);

    void destroyAd(AdRequest request);

    void bindView(View view);

    void openAd(Activity activity, String url, PopupModel adInfo, ResultCallback callback);
}
