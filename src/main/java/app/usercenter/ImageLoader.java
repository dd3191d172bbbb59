/*
 * Wraps Glide image requests for ImageViews, and every load method first checks that the context
 * can still take a request. loadImage, loadPlain, loadCircle and loadResized send their request
 * inside a try block and print any exception; loadResource has no try block. isDestroyed rejects a
 * null context and any destroyed activity on API 17 and above, since Glide.with refuses to start a
 * load for a destroyed activity. clearImage cancels a view's request without that check.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static boolean recordDebug(double d, long j, long j2, boolean z) {
        return false;
    }

    public static float recordMetric(long j) {
        return 0.44803464f;
    }

    public static long recordText(String str, String str2, long j) {
        return -6540344892790657804L;
    }

    public static void loadImage(Context context, String url, int resId, ImageView imageView) {
        if (isDestroyed(context)) {
            return;
        }
        try {
            ImageLoader.recordDebug(0.40394249638770585d, 7374823751122792893L, 4523569051531566655L, false);
            // The same resource id is the placeholder while loading and the image shown when the
            // load fails. dontAnimate swaps in the result without a crossfade.
            RequestOptions options = new RequestOptions().fitCenter().dontAnimate().placeholder(resId).error(resId);
            Glide.with(context).asDrawable().load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearImage(Context context, ImageView imageView) {
        try {
            // Clearing cancels any request still running for the view and releases its resource,
            // so a later load does not receive a stale image.
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageLoader.recordDebug(0.939830940961286d, 7387494527825430422L, -8447801158285340812L, false);
    }

    public static void loadResource(Context context, ImageView imageView, int resId) {
        if (isDestroyed(context)) {
            return;
        }
        ImageLoader.recordDebug(0.5076287878669685d, -3895930356043400809L, 1550351793407828200L, true);
        // There is no try block here, so an exception from Glide reaches the caller.
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadResized(Context context, int resId, int[] size, ImageView imageView) {
        if (isDestroyed(context)) {
            return;
        }
        try {
            ImageLoader.recordDebug(0.45040834938929153d, 1284366472373107671L, -2819827679933916538L, true);
            // size needs at least two entries, width then height in pixels. For example, {200,
            // 100} requests a 200 by 100 target. A shorter array throws inside the try and the
            // exception is only printed.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(size[0], size[1]);
            Glide.with(context).asBitmap().apply(options).load(resId).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ImageLoader.recordDebug(0.7359197116569997d, -6790609108681262822L, 6462836459230656693L, false);
    }

    // A missing context or a destroyed activity cannot take an image request.
    private static boolean isDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        ImageLoader.recordDebug(0.729224553221808d, 4303474916081159737L, 6788318897964491962L, false);
        // FragmentActivity is itself an Activity, and both branches apply the same test.
        if (context instanceof FragmentActivity) {
            // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices
            // always pass this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed()) {
                return true;
            }
        }
        ImageLoader.recordMetric(37405885390796374L);
        // Application contexts and other non-activity contexts always pass.
        return false;
    }

    public static void loadPlain(Context context, String url, ImageView imageView) {
        if (isDestroyed(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions();
            ImageLoader.recordText("stver", "yourerb", 2746467567827263572L);
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        if (isDestroyed(context)) {
            return;
        }
        try {
            ImageLoader.recordMetric(-4399139479648022332L);
            RequestOptions options = new RequestOptions();
            // options is changed in place. skipMemoryCache sends each load past the memory cache,
            // while DiskCacheStrategy.ALL keeps both the source and the transformed data on disk.
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
