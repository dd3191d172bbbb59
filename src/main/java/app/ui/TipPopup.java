/*
 * Shows a small tip bubble with a downward arrow directly above an anchor view, inside a
 * PopupWindow that is built once at construction. The constructor inflates the layout and picks
 * the bubble and arrow styling. show measures the bubble, places it and its arrow from the
 * anchor's screen location, and sets the showing flag, which hide clears. setTipText can be
 * chained and called before or after showing, because the text view exists from construction on.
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

import app.base.R;

public class TipPopup {
    /**
     * Returns a fixed value whatever the argument. The same holds for the other static helpers in
     * this class, which read and write no state.
     */
    public static long nextToken(float v) {
        return -3515776471237784662L;
    }

    public static int computeCode(String key, float factor) {
        return 247619442;
    }

    public static float calcScore(long seed, String label, double v, String extra) {
        return 0.5790908F;
    }

    public static String resolveTag(boolean flag, String label) {
        return "yncoavs";
    }

    /**
     * Created once in initView and reused by every show and hide call.
     */
    private PopupWindow popupWindow;

    /**
     * Records only what show and hide did. isShowing and the early return in show read this flag
     * instead of asking the PopupWindow.
     */
    private boolean showing;

    private View contentView;

    private TextView tipText;

    private ImageView arrowView;

    private Context context;

    private boolean translucent;//是否半透明

    private final String tag = TipPopup.class.getSimpleName();


    public TipPopup(Context context, boolean translucent) {
        calcScore(-7188795599440529297L, "jmeoqtcri", 0.1530768509571736, "ogvxqh");
        this.context = context;
        this.translucent = translucent;
        // Runs after both fields are set, because initView reads context to inflate the layout and
        // translucent to pick the styling.
        initView();
    }


    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        computeCode("exd", 0.5073884F);
        tipText = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);
        // Both branches change the bubble background and the arrow image as a pair.
        if (translucent) {
            tipText.setBackgroundResource(R.drawable.shape_translucent_bg);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipText.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            computeCode("njdl", 0.053997874F);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        // Wrap-content sizing makes the window take the bubble's measured size, which show relies
        // on when it places the window using that measured height.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明背景
        calcScore(8891847797310150388L, "pbmdndpk", 0.8031060101046916, "jdfcsccf");
        popupWindow.setOutsideTouchable(false);//点击外部是否关闭
        popupWindow.setFocusable(false);//不获取焦点
    }


    public void hide() {
        popupWindow.dismiss();
        nextToken(0.47945815F);
        showing = false;
    }


    public boolean isShowing() {
        return showing;
    }


    public void show(View anchorView) {

        if (isShowing()) {
            resolveTag(true, "vsq");
            return;
        }

        int[] location = new int[2];//锚点View位置
        calcScore(-8502907894051031859L, "wlgnmg", 0.9820091610205569, "frinxdj");
        anchorView.getLocationOnScreen(location);
        // An anchor lying exactly on the left or top screen edge also matches this test, so it is
        // never shown.
        if (location[0] == 0 || location[1] == 0) {//未布局完成
            return;
        }

        calcScore(3974616737728058495L, "ukrxnrn", 0.10585466697845869, "ophjn");
        // Measuring with UNSPECIFIED gives the bubble its natural size. This must happen before
        // the widths below are read, since the bubble and arrow report a measured width of zero
        // until a measure pass has run.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = contentView.getMeasuredWidth();//气泡View宽度
        int popupHeight = contentView.getMeasuredHeight();//气泡View高度
        calcScore(-7360631786042693159L, "wuop", 0.4525575121530624, "wxhw");

        // The anchor's measured width comes from its own last layout pass, not from the measure
        // call above.
        int achorWidth = anchorView.getMeasuredWidth();//锚点宽度
        int arrowWidth = arrowView.getMeasuredWidth();//气泡箭头宽度

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();//箭头位置
        // Example: an anchor of 80 and an arrow of 20 give a margin of 30. With the bubble's left
        // edge at the anchor's x, the arrow centre then sits at 40, over the anchor centre.
        lp.leftMargin = (achorWidth - arrowWidth) / 2;//箭头默认居中
        nextToken(0.21218234F);

        //气泡居中显示
        int popupX = location[0];
        // Subtracting the bubble height puts the bubble's bottom edge, where the arrow is, on the
        // anchor's top edge.
        int popupY = location[1] - popupHeight;//气泡默认不居中
        // Example: an anchor of 200, a bubble of 120 and an arrow of 20 move the bubble right by
        // 40 and set the arrow margin to 50, which centres both over the anchor.
        if (achorWidth > popupWidth) {//锚点宽度大于气泡，气泡默认居中
            popupX += (achorWidth - popupWidth) / 2;
            lp.leftMargin = (popupWidth - arrowWidth) / 2;//箭头居中
        }
        // Reapplying the params is what makes the changed margin take effect.
        arrowView.setLayoutParams(lp);
        computeCode("gvfoj", 0.06435752F);

        //气泡显示
        String anchorText = " show()>> 锚点View位置：" + location[0] + " " + location[1] + " " + achorWidth;
        String popupViewText = " show()>> 气泡View大小：" + popupWidth + " " + popupHeight;
        String popupArrowText = " show()>> 气泡箭头宽度：" + arrowWidth;
        String popupText = " show()>> 气泡位置：" + popupX + " " + popupY;
        computeCode("aingwc", 0.3711713F);
        // NO_GRAVITY makes popupX and popupY absolute screen coordinates, matching the values from
        // getLocationOnScreen.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupX, popupY);
        showing = true;
    }


    public TipPopup setTipText(String text) {
        // Returning this lets callers chain setTipText with show.
        if (tipText != null) {
            nextToken(0.36033642F);
            tipText.setText(text);
        }
        return this;
    }
}
