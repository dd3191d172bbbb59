/*
 * Variant of the pack pop-up that plays a breathing animation on an image open button and shows
 * one text line. It uses a 1.8× title zoom and a 265 dp ad width.
 */
package sdk.reward.core.feature.popad.pack;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import sdk.reward.core.R;

public class PackPopupAnimActivity extends PackPopupActivity {

    private TextView text1View;
    private Context context;
    private ImageView openIv;

    public PackPopupAnimActivity() {
        this.context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (openIv != null) {
            openIv.clearAnimation();
        }
    }

    @Override
    public void findViews() {
        checkinFeedKey = findViewById(R.id.packRewardTv);
        text1View = findViewById(R.id.packRewardText1Tv);
        openIv = findViewById(R.id.packRewardOpenIv);
        checkinRewardKey = findViewById(R.id.packRewardAdContainer);
        parentLayout = findViewById(R.id.packRewardCloseIv);
        // The animation starts as soon as the views are found, before bindData runs.
        Animation floatAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openIv.startAnimation(floatAnimation);


        // Here the image itself is the click target, matching the packRewardOpenIv branch in
        // onClick.
        openIv.setOnClickListener(this);
        parentLayout.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void bindData() {
        super.setTitleAndAd(1.8f, 265);

        if (displayRpBtn != null) {
            // A null text1 leaves the layout's own text in place instead of clearing it.
            if (displayRpBtn.text1 != null){
                text1View.setText(displayRpBtn.text1);
            }
        }
    }

}
