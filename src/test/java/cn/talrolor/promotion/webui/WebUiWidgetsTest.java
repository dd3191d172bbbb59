package cn.talrolor.promotion.webui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import app.common.ui.widget.rounded.RoundedLinearLayout;
import app.floatwindow.FloatWindowView;
import app.ui.TipPopup;
import app.notch.NotchHelper;
import app.statusbar.StatusBarState;
import pub.core.egret.view.loading.QfqStyleProgress;
import pub.core.egret.view.permission_tip.LocationPermissionTipView;
import ui.overlay.LoadingViewBase;
import ui.overlay.ProgressLoadingView;
import ui.overlay.TipLoadingView;
import ui.statusbar.RomInfo;
import ui.statusbar.StatusBarUtil;

/** The widgets and overlays that the web pages and the game screen put up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebUiWidgetsTest {

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void roundedLayoutClipsItsCorners() {
        RoundedLinearLayout layout = new RoundedLinearLayout(activity());
        View child = new View(layout.getContext());
        child.setBackgroundColor(Color.RED);
        layout.addView(child, new ViewGroup.LayoutParams(100, 100));
        layout.setCornerRadius(30f);
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));

        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.RED, bitmap.getPixel(50, 1));
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)));
        assertEquals(0, Color.alpha(bitmap.getPixel(98, 98)));
    }

    @Test
    public void tipOverlayShowsOverTheContentAndGoesAway() {
        Activity activity = activity();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new View(activity));
        TipLoadingView tip = TipLoadingView.getInstance();

        tip.showTip(content, "正在领取");
        tip.updateState(TipLoadingView.STATE_LOADING);
        ShadowLooper.idleMainLooper();

        View overlay = content.getChildAt(1);
        TextView text = overlay.findViewById(cn.talrolor.promotion.R.id.tip);
        assertEquals("正在领取", text.getText().toString());
        assertTrue(overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 1, 1, 0)));
        assertNotNull(overlay.findViewById(cn.talrolor.promotion.R.id.progress));

        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(overlay.getParent());
    }

    /** A tip shown again before the first went stays its own six seconds. */
    @Test
    public void tipShownAgainStaysItsOwnTime() {
        Activity activity = activity();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new View(activity));

        TipLoadingView.getInstance().showTipOnActivity(activity, "正在领取");
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        TipLoadingView.getInstance().showTipOnActivity(activity, "仍在领取");
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        TextView text = activity.findViewById(cn.talrolor.promotion.R.id.tip);
        assertNotNull(text);
        assertEquals("仍在领取", text.getText().toString());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(activity.findViewById(cn.talrolor.promotion.R.id.tip));
        // the tip is one per process; a later test starts with its own
        ReflectionHelpers.setStaticField(TipLoadingView.class, "instance", null);
    }

    @Test
    public void progressOverlayShowsTheOutcome() {
        Activity activity = activity();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new View(activity));
        LoadingViewBase loading = new ProgressLoadingView();

        loading.attach(content);
        loading.updateState(LoadingViewBase.STATE_FAILED);
        View overlay = content.getChildAt(1);
        QfqStyleProgress progress = overlay.findViewById(cn.talrolor.promotion.R.id.progress);
        assertEquals(QfqStyleProgress.Status.Loading, progress.getStatus());

        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(QfqStyleProgress.Status.LoadFail, progress.getStatus());

        loading.detach();
        ShadowLooper.idleMainLooper();
        assertNull(overlay.getParent());
    }

    @Test
    public void notchHelperReportsTheBarsOfAScreenWithoutNotch() {
        Activity activity = activity();
        StatusBarState[] reported = new StatusBarState[1];

        NotchHelper.getInstance().apply(activity, state -> reported[0] = state);

        assertNotNull(reported[0]);
        assertEquals(StatusBarUtil.getStatusBarHeight(activity), reported[0].getHeight());
        assertFalse(reported[0].isNotchPresent());
        assertEquals(0, NotchHelper.getInstance().getCutoutHeight(activity.getWindow()));
        assertFalse(NotchHelper.getInstance().isNotchPresent(activity.getWindow()));
    }

    @Test
    public void locationTipShowsOnlyOnce() {
        Activity activity = activity();
        MMKV.initialize(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);

        LocationPermissionTipView.show(activity);
        assertNotNull(content.findViewWithTag("LocationPermissionTipView"));
        LocationPermissionTipView.hide(activity);
        assertNull(content.findViewWithTag("LocationPermissionTipView"));

        LocationPermissionTipView.show(activity);
        assertNull(content.findViewWithTag("LocationPermissionTipView"));
    }

    @Test
    public void notchDelegateIsChosenByTheRomOfTheManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        try {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
            assertTrue(RomInfo.getInstance().isMiui());
            assertFalse(RomInfo.getInstance().isHuawei());
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HUAWEI");
            assertTrue(RomInfo.getInstance().isHuawei());
            assertFalse(RomInfo.getInstance().isVivo());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        }
    }

    @Test
    public void floatingButtonFollowsTheFingerSnapsToAnEdgeAndTakesTaps() {
        Activity activity = activity();
        FrameLayout parent = new FrameLayout(activity);
        FloatWindowView button = new FloatWindowView(activity);
        parent.addView(button, new FrameLayout.LayoutParams(100, 100));
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);
        int[] clicks = new int[1];
        button.setClickListener(v -> clicks[0]++);

        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        button.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 650, 350, 0));
        assertEquals(600f, button.getX(), 0.5f);
        assertEquals(300f, button.getY(), 0.5f);
        button.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 650, 350, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(900f, button.getX(), 0.5f);
        assertEquals(0, clicks[0]);

        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 950, 350, 0));
        button.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 955, 352, 0));
        assertEquals(1, clicks[0]);
    }

    @Test
    public void tabTipPopsUpAboveItsTab() {
        Activity activity = activity();
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(120, 60);
        params.leftMargin = 100;
        params.topMargin = 400;
        View tab = new View(activity);
        content.addView(tab, params);
        ShadowLooper.idleMainLooper();

        TipPopup tip = new TipPopup(activity, false).setTipText("领奖励");
        tip.show(tab);

        assertTrue(tip.isShowing());
        tip.hide();
        assertFalse(tip.isShowing());
    }

    /** The notch bar paints its white bar with no background set. */
    @Test
    public void notchViewPaintsItsBar() {
        assertEquals(Color.WHITE, drawn(new ad.view.NotchView(activity())).getPixel(100, 90));
    }

    /** The pager's divider layout paints its white panel with no background set. */
    @Test
    public void circleDividerLayoutPaintsItsPanel() {
        assertEquals(Color.WHITE, drawn(new prinetia.emqtblw5.que2.pager.CircleDividerLayout(activity())).getPixel(100, 90));
    }

    /** Draws the view as its layout does, through a parent. */
    private static Bitmap drawn(View view) {
        FrameLayout parent = new FrameLayout(view.getContext());
        parent.addView(view, new ViewGroup.LayoutParams(200, 100));
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 100);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));
        return bitmap;
    }
}
