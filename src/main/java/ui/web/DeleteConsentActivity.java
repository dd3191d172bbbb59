/*
 * Shows the web page with a red button below it that starts the privacy flow. When that flow
 * returns with PrivacyActivity.REQUEST_CODE and a cancelled result, the privacy state is reset,
 * the app is terminated and this screen finishes. Any other result is ignored. The button is built
 * in code and added to the web area's parent, and the web area's layout weight is then changed so
 * the button stays at the bottom.
 */
package ui.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.privacy.ui.PrivacyActivity;

import app.util3.SignatureUtils;

import app.ads.ActivityUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DeleteConsentActivity extends BaseWebActivity {
    /**
     * Runs on button click; the outcome comes back later through onActivityResult.
     */
    private void onConfirmDelete() {
        PrivacyActivity.start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(PrivacyActivity.REQUEST_CODE == requestCode){
            // Only a cancelled result from the privacy screen triggers the reset; an OK result or
            // another request code leaves everything as it is.
            if(Activity.RESULT_CANCELED == resultCode){
                //恢复隐私
                PrivacyActivity.resetPrivacyState(this);
                SignatureUtils.terminateApp(this);
                //关闭自己
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup headView = getSwipeRefreshLayout();
        // Without the web area, no delete button is added.
        if(null == headView) return;
        // The web area's parent must be a LinearLayout, or this cast throws.
        LinearLayout parent = (LinearLayout)headView.getParent();//linearlayout
        parent.setBackgroundColor(Color.WHITE);
        // The button is 180 by 45 dp with 15 dp above and below, each converted to pixels for this
        // screen's density.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ActivityUtils.dpToPx(this, 180), ActivityUtils.dpToPx(this, 45)) ;
        lp.gravity = Gravity.BOTTOM |Gravity.CENTER_HORIZONTAL;
        lp.topMargin = ActivityUtils.dpToPx(this, 15);
        lp.bottomMargin = ActivityUtils.dpToPx(this, 15);
        TextView deleteButton = new TextView(this);
        deleteButton.setText("删除同意政策");
        deleteButton.setTextSize(18);
        deleteButton.setTextColor(Color.WHITE);
        deleteButton.setBackgroundColor(Color.parseColor("#ee4235"));
        deleteButton.setGravity(Gravity.CENTER);
        parent.addView(deleteButton, lp);
        QfqFunctionUtil.setClickEvent(deleteButton, ()->{onConfirmDelete();});
        // The web area's existing layout params are changed in place rather than replaced.
        LinearLayout.LayoutParams webAreaParams  = (LinearLayout.LayoutParams)(getSwipeRefreshLayout().getLayoutParams());
        // Zero height with weight 1 makes the web area take the leftover space, which pushes the
        // button to the bottom in a vertical layout.
        webAreaParams.weight = 1; webAreaParams.height = 0;
    }
}
