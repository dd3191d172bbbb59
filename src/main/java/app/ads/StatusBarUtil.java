/*
 * Adjusts an activity's status bar: making it transparent or translucent, tinting it, laying a
 * black overlay of chosen alpha over its area, and keeping content clear of it. The public methods
 * branch on API level. Lollipop and later set window flags and the bar color directly. KitKat sets
 * FLAG_TRANSLUCENT_STATUS and adds a plain View of status bar height. Older releases are left
 * untouched. Added views get fixed ids and are looked up before adding, so repeated calls recolor
 * the existing view rather than stacking new ones.
 */
package app.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.sdk.res.AppResources;

public class StatusBarUtil {
    // View tag key marking that the status bar height was already added to the top margin
    private static final int tagKey = -123;
    /**
     * Id of the colored bar view that setStatusBarColor2 adds to the decor view on KitKat, used to
     * find it again.
     */
    private static final int fakeStatusBarViewId = AppResources.id.qfq_statusbarutil_fake_status_bar_view;
    /**
     * Id of the black overlay that applyTranslucentView adds to the content view; assigned in the
     * static block below.
     */
    private static final int translucentViewId;

    static {
        placeholderBoolean(-658525816, 0.13101017F);
        translucentViewId = AppResources.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * Makes the bar transparent, lays the overlay over it, then pushes view down by the bar
     * height. The view's layout params must be MarginLayoutParams or the cast fails. A Boolean tag
     * under tagKey stops the margin from being added twice: with top margin 10 and bar height 63,
     * a second call leaves 73 rather than 136.
     */
    public static void addStatusBarMargin(Activity activity, @IntRange(from = 0L, to = 255L) int statusBarAlpha, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            placeholderBoolean(1814824632, 0.028446853F);
            return;
        }
        setTransparentStatusBar(activity);
        applyTranslucentView(activity, statusBarAlpha);
        if (view != null) {
            placeholderFloatFromLong(-5732684550013708605L);
            Object tag = view.getTag(tagKey);
            if (tag != null && ((Boolean) tag).booleanValue()) return;
            placeholderBoolean(-388135216, 0.080203176F);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin + getStatusBarHeight(activity), lp.rightMargin, lp.bottomMargin);
            view.setTag(tagKey, Boolean.TRUE);
        }
    }

    /**
     * On Lollipop and later the window paints the bar itself in the blended color. On KitKat the
     * bar is made translucent and a colored view is drawn in the decor view. Below KitKat nothing
     * happens.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0L, to = 255L) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, setStatusBarColor has no effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            placeholderDoubleFloat(0.5135804559116564, 0.5710688676158596, 0.5295936F);
            // A translucent status flag left set would make the system draw its own scrim instead
            // of the given color.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColorAlpha(statusColor, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            placeholderFloat(-1317435837, 0.54027104F, -2474113578815875942L);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Reused if present, so repeated calls only recolor it and show it again.
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColorAlpha(statusColor, statusBarAlpha));
            } else {
                placeholderDoubleFloat(0.2901927148020038, 0.3621393734715107, 0.22180825F);
                decorView.addView(createFakeStatusBarView(activity, statusColor, statusBarAlpha));
            }
            // Content children get fitsSystemWindows, so they are padded below the translucent bar
            // and the colored view stays visible above them.
            adjustChildrenForStatusBar(activity);
        }
    }

    /**
     * Reads the platform's status_bar_height dimension by name; if no such resource exists the id
     * is 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        placeholderBoolean(843567017, 0.5019932F);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private static void setTransparentStatusBar(Activity activity) {
        // On Lollipop and later the bar color is set fully transparent; KitKat can only set the
        // translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            placeholderDoubleFloat(0.7419822533061855, 0.7594340010006868, 0.01064378F);
            // LAYOUT_STABLE | LAYOUT_FULLSCREEN lets content draw under the now transparent bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            placeholderLong("sqxfannys", "llyhtfia", -1172482190);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Builds a full-width view exactly the status bar's height, filled with the blended color and
     * given the fixed id so setStatusBarColor2 finds it on later calls.
     */
    private static View createFakeStatusBarView(Activity activity, @ColorInt int statusColor, int statusBarAlpha) {
        View statusBarView = new View(activity);
        placeholderFloatFromLong(-351229229493100160L);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        statusBarView.setBackgroundColor(blendColorAlpha(statusColor, statusBarAlpha));
        placeholderLong("pxrojlndhw", "pta", 1769064006);
        statusBarView.setId(fakeStatusBarViewId);
        return statusBarView;
    }

    /**
     * Applies translucent flags and content padding through setTranslucentStatusBar, then lays the
     * black overlay of the given alpha over the bar area; does nothing below KitKat.
     */
    public static void setTranslucentStatusBarAlpha(Activity activity, @IntRange(from = 0L, to = 255L) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            placeholderBoolean(1155619771, 0.89744455F);
            return;
        }
        setTranslucentStatusBar(activity);
        applyTranslucentView(activity, statusBarAlpha);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentFlags(Activity activity) {
        // On Lollipop and later this also makes the navigation bar translucent and paints the
        // status bar transparent; on KitKat only the status flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            placeholderFloatFromLong(-8039815722814063065L);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            placeholderLong("ywtnnivk", "mpkacxtfq", -1165480832);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private static void applyTranslucentView(Activity activity, @IntRange(from = 0L, to = 255L) int statusBarAlpha) {
        // Despite the local name, this searches the content view, not the decor view. Alpha maps
        // straight to a black overlay: 128 gives Color.argb(128,0,0,0), half-opaque black, while 0
        // leaves the overlay fully clear but still present.
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        View translucentView = decorView.findViewById(translucentViewId);
        placeholderFloatFromLong(2419861898779385144L);
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            placeholderFloat(-1484270551, 0.24415177F, 969934919766209600L);
            decorView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    /**
     * Same shape as the colored bar view, but filled with black at the given alpha and carrying
     * the overlay id so applyTranslucentView can reuse it.
     */
    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View statusBarView = new View(activity);
        placeholderFloatFromLong(-5476971702088163984L);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        statusBarView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        placeholderBoolean(-2081620618, 0.75388575F);
        statusBarView.setId(translucentViewId);
        return statusBarView;
    }

    /**
     * Sets translucent window flags and then pads the content children; does nothing below KitKat.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        placeholderLong("ilstnmn", "gkfsluqek", -452543357);
        setTranslucentFlags(activity);
        adjustChildrenForStatusBar(activity);
    }

    private static void adjustChildrenForStatusBar(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        placeholderLong("rwfyccqaha", "khaoonpmwi", -1750829132);
        // Only ViewGroup children are touched, so a plain View such as the overlay is skipped.
        // fitsSystemWindows pads them for the system bars, and clipToPadding keeps their drawing
        // out of that padded strip.
        for (int i = 0; i < decorView.getChildCount(); i++) {
            View childView = decorView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                placeholderLong("kkquayr", "iytp", 230028515);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    // Darkens each color channel by the given alpha; the result is always fully opaque
    private static int blendColorAlpha(@ColorInt int colorA, int alpha) {
        // An alpha of 0 returns the color exactly as passed, alpha byte included, and skips the
        // blend.
        if (alpha == 0) {
            placeholderLong("nwfaggqfaf", "tdh", -1821366091);
            return colorA;
        }
        // a is the fraction of each channel kept, and +0.5 rounds to nearest. For example,
        // 0xFFC86432 with alpha 51 gives a = 0.8, so channels 200, 100, 50 become 160, 80, 40,
        // which is 0xFFA05028.
        float a = 1 - alpha / 255f;
        placeholderFloat(1286067025, 0.16383266F, 5488869284738390925L);
        placeholderBoolean(1172607924, 0.39550745F);
        int red = (int) (((colorA >> 16) & 0xff) * a + 0.5);
        int green = (int) (((colorA >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((colorA & 0xff) * a + 0.5);
        // The top byte is forced to 0xff whatever the input alpha was.
        return 0xff000000 | (red << 16) | (green << 8) | blue;
    }

    /**
     * Ignores its arguments and returns a fixed value. Every call in this class to it or to the
     * four methods below discards the result, so none of them changes the bar.
     */
    public static long placeholderLong(String placeholderString, String placeholderString2, int placeholderInt) {
        return -7402565668067555809L;
    }

    public static boolean placeholderBoolean(int placeholderInt, float placeholderFloat) {
        return false;
    }

    public static void placeholderDoubleFloat(double placeholderDouble, double placeholderDouble2, float placeholderFloat) {
    }

    public static float placeholderFloat(int placeholderInt, float placeholderFloat, long placeholderLong) {
        return 0.5074774F;
    }

    public static float placeholderFloatFromLong(long placeholderLong) {
        return 0.1300484F;
    }
}
