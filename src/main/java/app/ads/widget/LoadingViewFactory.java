/*
 * Supplies the ad loader with a loading overlay. getView reuses the passed convertView when it is
 * already a GlobalLoadingStatusView, otherwise builds a new one, and then hands the type to
 * updateState. The overlay is a full-size layer that takes clicks and focus, with a rounded
 * translucent box centred in it holding a spinner and a text label. Callers get reuse only by
 * passing the returned view back as convertView, and only type 2 changes what is shown, by hiding
 * it.
 */
package app.ads.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config2.AdLoader;

import app.ads.ActivityUtils;

public class LoadingViewFactory implements AdLoader.ViewFactory {


    @Override
    public View getView(AdLoader.AdEventListener listener, View convertView,int type) {

        // Any other kind of view passed in is dropped rather than adapted, so the caller always
        // gets back a GlobalLoadingStatusView.
        if (convertView == null || !(convertView instanceof GlobalLoadingStatusView)) {
            convertView = new GlobalLoadingStatusView(listener.getContext(),listener.getCallback());
        }

        ((GlobalLoadingStatusView) convertView).updateState(type);

        return convertView;
    }

    public class GlobalLoadingStatusView extends LinearLayout {

        /**
         * The content is built once here; later calls only change the visibility of this outer
         * view, never its children.
         */
        public GlobalLoadingStatusView(Context context, Runnable retryCallback) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            View contentView = buildContent(context);
            addView(contentView);
        }


        /**
         * Builds a full-size RelativeLayout, inside it a horizontal LinearLayout centred both
         * ways, and inside that a spinner followed by a label.
         */
        private View buildContent(Context context) {
            RelativeLayout contentLayout = new RelativeLayout(context);
            contentLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(ActivityUtils.dpToPx(context, 6f));
            // ARGB colour: black with alpha 0xc0 (192 of 255), so content underneath shows faintly
            // through the box.
            drawable.setColor(0xc0000000);
            LinearLayout paddLayout = new LinearLayout(context);
            paddLayout.setBackground(drawable);
            paddLayout.setOrientation(LinearLayout.HORIZONTAL);

            int pad = ActivityUtils.dpToPx(context, 10);
            paddLayout.setPadding(pad, pad, pad, pad);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.CENTER_VERTICAL);

            paddLayout.setLayoutParams(params);

            // Uses the platform's inverse Holo spinner style at a fixed 25 dp square, with 5 dp
            // margins on each side to separate it from the label.
            ProgressBar loadingView = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int size = ActivityUtils.dpToPx(context, 25);
            LinearLayout.LayoutParams loadingParams = new LinearLayout
                    .LayoutParams(size, size);
            loadingParams.gravity = Gravity.CENTER;
            int margin = ActivityUtils.dpToPx(context, 5);
            loadingParams.setMargins(margin, 0, margin, 0);
            loadingView.setLayoutParams(loadingParams);

            TextView loadingTextView = new TextView(context);
            int textViewHeight = ActivityUtils.dpToPx(context, 30);
            LinearLayout.LayoutParams textParams = new LinearLayout
                    .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, textViewHeight);

            loadingTextView.setTextColor(Color.WHITE);
            loadingTextView.setText("加载中");
            loadingTextView.setTextSize(16);
            loadingTextView.setGravity(Gravity.CENTER);
            int padH = ActivityUtils.dpToPx(context, 5);
            loadingTextView.setPadding(padH, 0, padH, 0);
            loadingTextView.setLayoutParams(textParams);


            paddLayout.addView(loadingView);
            paddLayout.addView(loadingTextView);

            contentLayout.addView(paddLayout);
            // Making the full-size layer clickable and focusable lets it absorb taps and key
            // focus, so views beneath it get no input while it is visible.
            contentLayout.setClickable(true);
            contentLayout.setFocusableInTouchMode(true);
            contentLayout.setFocusable(true);
            return contentLayout;
        }

        /**
         * Only state 2 is acted on. Any other value leaves visibility as it is, so a recycled view
         * already hidden by 2 stays GONE.
         */
        public void updateState(int state) {
            if (state == 2) {
                /**
                 * 加载完毕
                 */
                setVisibility(GONE);
            }
        }

    }
}
