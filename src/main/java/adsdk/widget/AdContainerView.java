package adsdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.rounded.RoundedFrameLayout;

/**
 * The rounded box that the check-in popup loads its feed ad into. The two copies of the popup
 * share one layout: one looks the box up as a RoundedFrameLayout, the other as this type.
 */
public class AdContainerView extends RoundedFrameLayout {

    public AdContainerView(Context context) {
        super(context);
    }

    public AdContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
