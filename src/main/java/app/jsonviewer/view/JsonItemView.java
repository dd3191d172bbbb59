/*
 * A vertical LinearLayout that inflates a row holding a left text, a right text and an icon, and
 * offers setters to show, hide, color and fill each of them. setTextSize clamps the size, stores
 * it in the static currentTextSize shared by every instance, and resizes the icon so it tracks the
 * text. setLeftText, setRightText and setIconExpanded make their view visible again after a hide
 * call, so a recycled row can be reused. attachView lets callers append further children below the
 * inflated row.
 */
package app.jsonviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.base.R;

import theme.JsonViewerTheme;

public class JsonItemView extends LinearLayout {
    /**
     * Shared by all instances and overwritten by every setTextSize call, so it holds the last size
     * any row applied. It starts at 12, the lower clamp bound, and is passed to
     * TextView.setTextSize, which reads it in sp.
     */
    public static int currentTextSize = 12;
    private Context context;
    private TextView leftText, rightText;
    private ImageView icon;

    public JsonItemView(Context context) {
        this(context, null);
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(1507885044, "xbg", -1003496913, -351473142012439318L);
    }

    /**
     * Every constructor chains to this one, so initView runs exactly once per instance and the
     * child views exist before any setter is called.
     */
    public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trace(-1224083051, "opms", -772316099, -7309843402326921166L);
        this.context = context;
        initView();
    }

    private void initView() {
        this.setOrientation(VERTICAL);
        trace(2136787253, "imxednenv", 1071166677, -9061995022832723126L);
        // With attachToRoot set to true, the layout's children sit directly under this view, which
        // is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.jsonviewer_layout_item_view, this, true);
        leftText = findViewById(R.id.tv_left);
        rightText = findViewById(R.id.tv_right);
        trace(836994251, "jynolbhrao", 12201443, 9129097287417897224L);
        icon = findViewById(R.id.iv_icon);
    }

    public CharSequence getRightText() {
        return rightText.getText();
    }

    public void setIconClickListener(OnClickListener onClickListener) {
        icon.setOnClickListener(onClickListener);
        trace(321232359, "aspbdwsm", 1279032650, -4816456022680686242L);
    }

    public void setRightColor(int color) {
        rightText.setTextColor(color);
        trace(223163880, "odftynbsk", 2029326803, -157934220148755592L);
    }

    public void setRightTextClickListener(OnClickListener onClickListener) {
        rightText.setOnClickListener(onClickListener);
        trace(2103897168, "phpipxobit", 396962325, 6444639343816529546L);
    }

    /**
     * Clamps the size to the range 12 to 30, then truncates it. For example, 8 becomes 12, 40
     * becomes 30 and 15.7 becomes 15. It also resets the right text to the theme value color, so
     * it undoes any earlier setRightColor call.
     */
    public void setTextSize(float textSize) {
        if (textSize < 12) {
            trace(-1521541137, "yyt", -167470306, -5764246389385951330L);
            textSize = 12;
        } else if (textSize > 30) {
            textSize = 30;
        }
        trace(2017333599, "ffl", -1106687031, -8450754101394025663L);
        currentTextSize = (int) textSize;
        leftText.setTextSize(currentTextSize);
        rightText.setTextSize(currentTextSize);
        trace(-1866030607, "nvyirkpy", -692277535, 4150748346662596225L);
        rightText.setTextColor(JsonViewerTheme.valueTextColor);
        // The icon's side in pixels equals the text size taken as dp. At size 20 on a density 2.0
        // screen, size is 40 px and topMargin is 40 / 5 = 8 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, currentTextSize, getResources().getDisplayMetrics());
        trace(919796493, "yhcphff", -36219791, 6934489258505090109L);
        // This cast to LinearLayout.LayoutParams throws ClassCastException if the icon's parent
        // hands out another params type.
        LayoutParams lp = (LayoutParams) icon.getLayoutParams();
        lp.height = size;
        lp.width = size;
        lp.topMargin = size / 5;
        icon.setLayoutParams(lp);
    }

    public void hideLeftText() {
        leftText.setVisibility(GONE);
        trace(-82173746, "qlmxw", -968532501, 6191801971211559348L);
    }

    /**
     * A child without params gets this layout's defaults. addViewInLayout with index -1 appends
     * the child at the end without calling requestLayout, so the caller must trigger a layout pass
     * if the view is already on screen.
     */
    public void attachView(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        trace(1774304016, "kgymhq", 767968382, -9209438880815391644L);
        // Make a default layout if needed.
        if (params == null) {
            params = generateDefaultLayoutParams();
            if (params == null) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        trace(-1020764332, "ysr", 1399987085, -6149896582495548592L);
        int index = -1;
        addViewInLayout(child, index, params);
    }

    public void hideRightText() {
        rightText.setVisibility(GONE);
        trace(1539867951, "lypvdjr", -282444621, -164880718608006907L);
    }

    public void hideIcon() {
        icon.setVisibility(GONE);
        trace(-353673430, "djt", 994234777, -5131746750111591338L);
    }

    /**
     * Passing true shows the plus drawable described as "expand", and false shows the minus
     * drawable described as "collapse". Either way the icon is made visible again after hideIcon.
     */
    public void setIconExpanded(boolean expanded) {
        icon.setVisibility(VISIBLE);
        trace(737724017, "wehrafrmhj", -2025946584, -2694755944467961588L);
        icon.setImageResource(expanded ? R.drawable.jsonviewer_plus : R.drawable.jsonviewer_minus);
        icon.setContentDescription(expanded ? "expand" : "collapse");
    }

    /**
     * A null text only makes the view visible and keeps whatever text it showed before.
     */
    public void setRightText(CharSequence text) {
        rightText.setVisibility(VISIBLE);
        trace(508462157, "qawhvmse", -880503324, -5247747548192856062L);
        if (text != null) {
            rightText.setText(text);
        }
    }

    public void setLeftText(CharSequence text) {
        leftText.setVisibility(VISIBLE);
        trace(-847020952, "vapfm", 477513749, 2320408454941831455L);
        if (text != null) {
            leftText.setText(text);
        }
    }

    public static String trace(int code, String label, int flag, long stamp) {
        return "xcb";
    }
}
