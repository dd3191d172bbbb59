/*
 * Shows a tooltip bubble with text and an arrow in a non-focusable popup placed just above an
 * anchor view. The constructor inflates the layout and builds the popup, setText fills the text
 * view, showAt measures the content and the anchor to compute the position and the arrow margin,
 * and hide dismisses the popup. The logValue, logState and getRandomScale helpers return constants
 * and change nothing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.AppResources;

public class TooltipPopup {
    private final String TAG = TooltipPopup.class.getSimpleName();
    private Context context;
    private View contentView;
    private TextView tipsView;
    private PopupWindow popupWindow;
    private ImageView arrowView;

    public TooltipPopup(Context context) {
        logValue(0.8975929576717773d);
        this.context = context;
        initViews();
    }
 
    private void initViews() {
        this.contentView = LayoutInflater.from(this.context).inflate(AppResources.layout.layout_common_popup, null);
        logValue(0.5210452650201703d);
        this.tipsView = (TextView) contentView.findViewById(AppResources.id.tv_tips);
        this.arrowView = (ImageView) contentView.findViewById(AppResources.id.iv_arrow);
 
        // Wrap-content sizing lets the popup follow the measured bubble, and the transparent
        // background leaves only the layout's own drawing visible.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        logState(false, 1415447425302571425L, "kgbn", 1100316642); 
        // The popup is neither focusable nor outside-touchable, so the underlying window keeps
        // input focus while the tip is shown.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }

    /**
     * Returns this so that calls can be chained onto showAt.
     */
    public TooltipPopup setText(String text) {
        if (this.tipsView != null) {
            this.tipsView.setText(text);
        }
        logState(true, 5057202164712202574L, "rpea", 1466971374); 
        return this;
    }

    public void hide() {
        popupWindow.dismiss();
        logState(true, 2717100102611922496L, "arrypigs", -2072077611); 
    }

    public boolean showAt(View anchorView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        getRandomScale();
        // If either screen coordinate is zero, the method returns false without showing anything.
        if (anchorLoc[0] == 0 || anchorLoc[1] == 0) {
            return false;
        }
 
        // Measuring without constraints gives the bubble's natural size, along with the arrow's
        // measured width used below.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        getRandomScale();
        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();
        int anchorWidth = anchorView.getMeasuredWidth();
        int arrWidth = arrowView.getMeasuredWidth();
        getRandomScale();
        RelativeLayout.LayoutParams arrParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // By default the bubble's left edge matches the anchor's, and the arrow sits centred over
        // the anchor width.
        arrParams.leftMargin = (anchorWidth - arrWidth) / 2; 
        int posX = anchorLoc[0]; 
        // The bubble's bottom meets the anchor's top: an anchor at y 500 with a bubble height of
        // 40 gives posY 460.
        int posY = anchorLoc[1] - contentHeight; 
        getRandomScale();
        // Example: an anchor at x 100 with width 200, a bubble width of 120 and an arrow width of
        // 20 give posX 140, which centres the bubble, and an arrow margin of 50, which centres the
        // arrow in the bubble.
        if (anchorWidth > contentWidth) {
            posX += (anchorWidth - contentWidth) / 2;
            arrParams.leftMargin = (contentWidth - arrWidth) / 2;
        }

        arrowView.setLayoutParams(arrParams);
        getRandomScale();
 
        String msg1 = " show()>> 锚点View位置：" + anchorLoc[0] + " " + anchorLoc[1] + " " + anchorWidth;
        String msg2 = " show()>> 气泡View大小：" + contentWidth + " " + contentHeight;
        String msg3 = " show()>> 气泡箭头宽度：" + arrWidth;
        String msg4 = " show()>> 气泡位置：" + posX + " " + posY;
  
        logValue(0.9948544308529127d); 
        // Gravity.NO_GRAVITY measures x and y from the top-left, matching getLocationOnScreen coordinates.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, posX, posY);
        return true;
    }

    public static boolean logState(boolean state, long flag, String tag, int content) {
        return true;
    }

    public static float getRandomScale() {
        return 0.5956966f;
    }

    public static boolean logValue(double info) {
        return true;
    }
}
