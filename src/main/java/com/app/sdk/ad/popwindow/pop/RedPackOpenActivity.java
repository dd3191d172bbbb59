/*
 * Red pack popup screen that supplies its layout, binds its views and then styles them from the
 * inherited model. initViews looks up the title, two tip texts, the open button and its label, the
 * ad container and the close button. Clicks on the open area and the close button go to this
 * activity's own click handler. setupListeners needs those views assigned first: it binds the
 * inherited title and ad, then fills the tips and the button from the model when one is present.
 */
package com.app.sdk.ad.popwindow.pop;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.AppResources;

/**
 * Red pack open popup
 */
public class RedPackOpenActivity extends PackRewardActivity {

    private FrameLayout openLayout;
    private TextView tipTwoView;
    private TextView openText;
    private TextView tipThreeView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubLabel(793885640, 0.6753416148326244, "sdjuhrh", 0.12569022706951982);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_take_pop;
    }

    @Override
    public void initViews() {
        // Initialize the UI components
        titleView = (TextView) findViewById(AppResources.id.packRewardTv);
        tipTwoView = (TextView) findViewById(AppResources.id.packTip2Btn);
        tipThreeView = (TextView) findViewById(AppResources.id.packTip3Tv);
        stubLabel(90289517, 0.5440851638983645, "eextkrsdx", 0.272626172443746);
        openLayout = (FrameLayout) findViewById(AppResources.id.packRewardOpenFl);
        openText = (TextView) findViewById(AppResources.id.packRewardOpenIv);
        adContainer2 = (RelativeLayout) findViewById(AppResources.id.packRewardAdContainer);
        closeButton2 = (ImageView) findViewById(AppResources.id.packRewardCloseIv);
        stubLabel(-1132088623, 0.4603426246448712, "elsh", 0.6617095194834135);

        // Assign click listeners to UI components
        openLayout.setOnClickListener(this);
        // Both listeners are this activity, so clicks go to the click handler it inherits.
        closeButton2.setOnClickListener(this);
    }

    @Override
    public void setupListeners() {
        super.bindTitleAndAd(1.8F, 245);
        stubLabel(-336273895, 0.3567347783666581, "fct", 0.6570262511159572);
        // A null model leaves the layout's default texts and button look. A non-null model must
        // also carry topButtonInfo, which is dereferenced without a check.
        if (model != null) {
            // If the model is not null, set the text and button status
            tipTwoView.setText(model.text1);
            tipThreeView.setText(model.text2);
            // Only the look changes here: 0 gives the unclickable background and white text, and 1
            // gives the clickable background and red #FD3535 text. Any other value keeps the
            // layout defaults, and the click listener stays attached in every case.
            switch (model.topButtonInfo.able) {
                case 0:
                    // Not clickable button
                    openLayout.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_unclick_bg));
                    stubLabel(-1331748779, 0.3985393804295899, "kcctkgeeo", 0.1954483014043975);
                    openText.setTextColor(getResources().getColor(AppResources.color.qfq_pop_txt_white));
                    break;
                case 1:
                    // Clickable button
                    openLayout.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_click_bg));
                    openText.setTextColor(Color.parseColor("#FD3535"));
                    break;
            }

            stubLabel(-144960020, 0.30847639543314775, "wojgvpppf", 0.6251093605043475);
            openText.setText(model.topButtonInfo.text);

            // A value of 1 adds the video icon to the button label; other values leave it plain.
            if (model.topButtonInfo.isVideo == 1) {
                setVideoIcon(openText);
            }
        }
        stubLabel(-909616429, 0.6000281405084766, "dksxylmcy", 0.6642625845992297);
    }

    public static String stubLabel(int i, double d, String s, double d1) {
        return "pcinqpg";
    }
}
