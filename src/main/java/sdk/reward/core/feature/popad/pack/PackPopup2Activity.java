/*
 * Variant of the pack pop-up that shows three text lines and a frame-wrapped open button. It uses
 * a 1.6× title zoom and a 280 dp ad width.
 */
package sdk.reward.core.feature.popad.pack;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import sdk.reward.core.R;

public class PackPopup2Activity extends PackPopupActivity {

    private TextView text1View;
    private Context context;
    private TextView text2Tv;
    private TextView text3Tv;
    private TextView openIv;
    private FrameLayout openFl;

    public PackPopup2Activity() {
        this.context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void findViews() {
        // Fills the base class's title, ad container and close button fields. The remaining fields
        // are local to this variant.
        checkinFeedKey = findViewById(R.id.packRewardTv);
        text1View = findViewById(R.id.packRewardText1Tv);
        text2Tv = findViewById(R.id.packRewardText2Tv);
        text3Tv = findViewById(R.id.packRewardText3Tv);
        openFl = findViewById(R.id.packRewardOpenFl);
        openIv = findViewById(R.id.packRewardOpenIv);
        checkinRewardKey = findViewById(R.id.packRewardAdContainer);
        parentLayout = findViewById(R.id.packRewardCloseIv);

        // The frame and the close button send clicks to the base onClick, which matches them by
        // view id.
        openFl.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void bindData() {
        // A smaller zoom than the other variants: with 40 px text, digits grow to 64 px.
        super.setTitleAndAd(1.6f, 280);

        if (displayRpBtn != null) {
            // text1, text2 and text3 map one-to-one onto the three text views.
            text1View.setText(displayRpBtn.text1);
            text2Tv.setText(displayRpBtn.text2);
            text3Tv.setText(displayRpBtn.text3);
            openIv.setText(displayRpBtn.topButtonInfo.text);
            if (displayRpBtn.topButtonInfo.isVideo == 1) {
                addVideoIcon(openIv);
            }
        }
    }

}
