/*
 * Variant of the pack pop-up with two tip texts and an open button whose look depends on whether
 * it is clickable. It uses a 1.8× title zoom and a 245 dp ad width.
 */
package sdk.reward.core.feature.popad.pack;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import sdk.reward.core.R;

public class TakePopupActivity extends PackPopupActivity {

    private TextView tip2Btn;
    private TextView openIv;
    private TextView tip3Tv;
    private FrameLayout openFl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void findViews() {
        // These two assignments fill the base class's public fields, which setTitleAndAd and the
        // countdown rely on.
        checkinFeedKey = findViewById(R.id.packRewardTv);
        tip2Btn = findViewById(R.id.packTip2Btn);
        tip3Tv = findViewById(R.id.packTip3Tv);
        openFl = findViewById(R.id.packRewardOpenFl);
        openIv = findViewById(R.id.packRewardOpenIv);
        checkinRewardKey = findViewById(R.id.packRewardAdContainer);
        parentLayout = findViewById(R.id.packRewardCloseIv);

        // Only the frame gets the listener; openIv is not registered, and onClick handles the
        // frame's id.
        openFl.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void bindData() {
        // Called before the null check, but setTitleAndAd checks displayRpBtn itself.
        super.setTitleAndAd(1.8f, 245);

        if (displayRpBtn != null) {
            tip2Btn.setText(displayRpBtn.text1);
            tip3Tv.setText(displayRpBtn.text2);
            // able 0 gives the unclickable background with white text, and able 1 gives the
            // clickable background with red text. Any other value leaves the layout's default
            // look.
            if (displayRpBtn.topButtonInfo.able == 0) {
                openFl.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openIv.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else if (displayRpBtn.topButtonInfo.able == 1) {
                openFl.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                openIv.setTextColor(Color.parseColor("#FD3535"));
            }
            openIv.setText(displayRpBtn.topButtonInfo.text);
            // Adds the video icon to the left of the button text only when isVideo is exactly 1.
            if (displayRpBtn.topButtonInfo.isVideo == 1) {
                addVideoIcon(openIv);
            }
        }
    }

}
