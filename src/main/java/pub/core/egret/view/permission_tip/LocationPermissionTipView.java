/*
 * Dims an activity's whole content area with a location-permission tip that is shown at most once.
 * MMKV records the tip as shown when the view is constructed. show adds it under a fixed tag, hide
 * removes it by that tag, and tapping the overlay removes it.
 */
package pub.core.egret.view.permission_tip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import pub.core.egret.R;

public class LocationPermissionTipView extends LinearLayout {


    public LocationPermissionTipView(Context context) {
        // Every constructor chains to the four-argument one, which does the inflation and the MMKV
        // write.
        this(context, null);

        trackEvent(-1848460390, -1766185070, "uugjfm");

    }

    public LocationPermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        trackAction("dqqoumvf", "teltrrnqs", true, 5261893580446699667L);

    }

    public LocationPermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);


    }

    public LocationPermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        trackEvent(-1867106258, 845063973, "yiaorwm");


        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_location_permission_tip, this);
        // Any tap on the overlay dismisses it.
        setOnClickListener(v -> dismiss(v));

        trackStep("ubalb");

        // Written at construction, not at dismissal. A tip that is built but never shown, or one
        // inflated from XML, still counts as shown.
        MMKV.defaultMMKV().encode("has_show_location_permission_tip", true);
    }

    public static double getOverlayAlpha() {
        return 0.30215044355929555;
    }

    /**
     * Returns silently if the activity has no content root. It adds the tip only when no view with
     * the tag is present and the MMKV flag is false, which decodeBool returns when the key is
     * absent.
     */
    public static void show(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        trackEvent(-1146405477, -975592274, "lkekafogrj");
        if (rootView == null) {
            return;
        }
        View findTipView = rootView.findViewWithTag("LocationPermissionTipView");
        // 提示只显示一次
        if (!(findTipView instanceof LocationPermissionTipView)
                && !MMKV.defaultMMKV().decodeBool("has_show_location_permission_tip")) {
            LocationPermissionTipView tipView = new LocationPermissionTipView(activity);
            tipView.setTag("LocationPermissionTipView");
            // Added without layout params, so the content frame's default params apply and the tip
            // covers the screen content.
            rootView.addView(tipView);

            trackEvent(694081006, 886633758, "cuqsiycy");
            return;
        }
        getOverlayAlpha();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the canvas with black at alpha 0x90 (144 of 255, about 56%) before the children
        // draw. The tip's own views therefore appear over a dimmed background.
        canvas.drawColor(Color.parseColor("#90000000"));
        getOverlayAlpha();
        super.dispatchDraw(canvas);
    }

    private void dismiss(View view) {
        // Only a view whose context is an Activity can find the content root. Otherwise the tap
        // leaves the view in place.
        if (getContext() instanceof Activity) {
            trackAction("egkn", "egefbvjybo", true, 462070296504494517L);

            ViewGroup rootView = ((Activity) getContext()).findViewById(android.R.id.content);
            rootView.removeView(LocationPermissionTipView.this);
        }
    }

    /**
     * Unlike show, this does no null check on the content root. Removing the view leaves the MMKV
     * flag set.
     */
    public static void hide(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        trackStep("kfypkvh");
        View view = rootView.findViewWithTag("LocationPermissionTipView");
        if (view != null) {
            rootView.removeView(view);
        }
    }

    public static int trackEvent(int i, int j, String k) {
        return -691692647;
    }

    public static String trackAction(String s, String s1, boolean b, long l) {
        return "ebkelk";
    }

    public static double trackStep(String s) {
        return 0.18000930001569448;
    }
}
