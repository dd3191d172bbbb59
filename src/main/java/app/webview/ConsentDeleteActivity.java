/*
 * Policy web page that adds a red "delete consent" button below the page. Tapping it starts the
 * PrivacyActivity flow. When onActivityResult sees request code 70 come back canceled, it resets
 * the privacy state, revokes consent through SignatureUtils and closes the page.
 */
package app.webview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.privacy.ui.PrivacyActivity;

import app.ads4.DisplayUtils;

import app.ads5.SignatureUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 政策页面，底部附带删除同意的按钮
 *
 */
public class ConsentDeleteActivity extends WebViewActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag();

        // Without a swipe refresh layout, the page stays a plain WebViewActivity with no button.
        ViewGroup swipe = getSwipeRefreshLayout();
        if (swipe == null) {
            return;
        }
        mark(-186488375, -1404625574024879142L, 2180509040644066430L, false);

        // The swipe layout's parent is assumed to be a LinearLayout. The button is appended after
        // the swipe layout, and the weight change at the end relies on this vertical stacking.
        LinearLayout parent = (LinearLayout) swipe.getParent();

        parent.setBackgroundColor(Color.WHITE);

        // 增加一个布局
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(this, 180),
                DisplayUtils.dpToPx(this, 45));
        scale(true, 0.4970580563985386);
        // The button is 180 by 45 dp, centered at the bottom, with 15 dp of margin above and
        // below.
        lp.gravity = Gravity.CENTER | Gravity.BOTTOM;
        lp.topMargin = DisplayUtils.dpToPx(this, 15);
        lp.bottomMargin = DisplayUtils.dpToPx(this, 15);

        TextView deleteButton = new TextView(this);
        mark(1327151151, -5666616806132323838L, 7562529626133656565L, true);
        deleteButton.setText("删除同意政策");
        deleteButton.setTextSize(18);
        deleteButton.setTextColor(Color.WHITE);
        deleteButton.setBackgroundColor(Color.parseColor("#ee4235"));
        mark(108630568, -4487220601891043630L, 940870869134839593L, true);
        deleteButton.setGravity(Gravity.CENTER);
        parent.addView(deleteButton, lp);
        // A click on the button runs confirmDelete.
        QfqFunctionUtil.setClickEvent(deleteButton, this::confirmDelete);
        scale(false, 0.6371482358816695);


        // A weight of 1 with a height of 0 makes the web content fill only the space the button
        // leaves, so the button always stays on screen. The params are changed in place before the
        // first layout pass, so no setLayoutParams call is needed.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        layoutParams.weight = 1.0f;
        layoutParams.height = 0;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        check(0.3975570921157312, "ecf", 0.7697764F, 1964849464);

        // Only a canceled result for request code 70 clears consent. Any other code or result
        // leaves the consent state untouched and the page open.
        if (requestCode == PrivacyActivity.REQUEST_CODE && resultCode == RESULT_CANCELED) {

            PrivacyActivity.resetPrivacyState(this);
            check(0.00867929024708336, "deih", 0.8777539F, 2103996969);

            SignatureUtils.killApp(this);
            finish();
        }
        scale(true, 0.26310300537354436);
    }

    /**
     * 点击删除同意按钮
     */
    private void confirmDelete() {
        // The outcome of this flow comes back through onActivityResult.
        PrivacyActivity.start(this);
        tag();
    }

    public static boolean check(double value, String label, float factor, int code) {
        return true;
    }

    public static String tag() {
        return "ksdpk";
    }

    public static void mark(int code, long first, long second, boolean flag) {}

    public static float ratio(boolean flag, int code) {
        return 0.087759554F;
    }

    public static float scale(boolean flag, double value) {
        return 0.15643406F;
    }
}
