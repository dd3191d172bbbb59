/*
 * Hosts a fullscreen ad and closes itself once the ad is done. On first creation it reads the ad
 * code, interaction type, action id and task id from the Intent, and after recreation it reads
 * them from the saved state. It then builds a AdRequest and asks the ad factory for a
 * fullscreen loader. The activity finishes when no loader is available, or when the ad is clicked,
 * dismissed or reports an error.
 */
package com.adsdk.core.feature.popad.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.adsdk.core.R;
import sdk.lib.core.module.ads.AdRequest;

import ads2.AdsSdkFacade;
import ads2.FullscreenAdLoader;

public class AdDisplayActivity extends Activity {

    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    private void showAd() {
        // All four launch values go into the config unchanged, and null strings are passed through
        // as they are.
        AdRequest config = new AdRequest.Builder().adCode(adCode).interactionType(interactionType)
                .actionId(actionId).taskId(taskId).build();
        FullscreenAdLoader loader = AdsSdkFacade.getAdFactory().createFullscreenAd(config,this);
        // A null loader means no ad can be shown, so the activity closes instead of staying up
        // empty.
        if (loader == null) {
            finish();
            return;
        }
        loader.showFullscreen(null,new FullscreenAdLoader.FullscreenAdListener(){

            // Showing the ad does not end the activity, which stays open until one of the other
            // three callbacks fires.
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // The interaction type defaults to 1 when the launching Intent omits "type".
            interactionType = intent.getIntExtra("type",1);
            adCode = intent.getStringExtra("code");
            actionId = intent.getStringExtra("actionId");
            taskId = intent.getStringExtra("taskId");
        } else {
            // onSaveInstanceState always writes these keys, so the restored values match the ones
            // the activity was launched with.
            interactionType = savedInstanceState.getInt("type");
            adCode = savedInstanceState.getString("code");
            actionId = savedInstanceState.getString("actionId");
            taskId = savedInstanceState.getString("taskId");
        }
        // showAd runs on every onCreate, including after recreation, so a restored instance
        // requests and shows the ad again.
        showAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("type",interactionType);
        outState.putString("code",adCode);
        outState.putString("actionId", actionId);
        outState.putString("taskId", taskId);
        super.onSaveInstanceState(outState);
    }
}
