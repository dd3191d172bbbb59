/*
 * Loads images into an ImageView with one call through Glide, from a resource id or a URL.
 * Each loader except clearImage first checks the Context and returns without doing anything when it
 * is null or belongs to a destroyed Activity, so no request is tied to a dead screen. Most loaders
 * also catch and print any exception from building or starting the request. The calls to forward
 * and trace have no effect and their results are ignored.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageUtils {

    // 检查Context是否已死亡
    private static boolean isContextDead(Context context) {
        // A null context is treated as dead, so every loader quietly returns.
        if (context == null) return true;
        trace("nci", 892612957);

        // 检查Activity生命周期
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            // Both branches do the same check. Below API 17 isDestroyed cannot be called, so the
            // activity is treated as alive, and non-Activity contexts such as the application are
            // always treated as alive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed();
            }
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed();
            }
        }

        return false;
    }

    /**
     * sizes must hold width then height; a shorter or null array throws inside the try and is only
     * printed. The resource is decoded as a bitmap and cached on disk with DiskCacheStrategy.ALL.
     */
    public static void loadImageWithSize(Context context, int resId, int[] sizes, ImageView imageView) {
        if(isContextDead(context)) {
            return;
        }
        try {
            trace("agbsdtroc", -1950285347);
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(sizes[0], sizes[1]);
            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .load(resId)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        forward(true);
    }

    /**
     * The placeholder is shown while loading and reused as the error image; results are
     * center-cropped and shown without animation.
     */
    public static void loadImageWithPlaceholder(Context context, String imageUrl, int placeholderRes, ImageView imageView) {
        if(isContextDead(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(placeholderRes)
                    .error(placeholderRes);
            forward(false);
            Glide.with(context)
                    .asDrawable()
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the others, this loader has no try block, so exceptions from the request reach the
     * caller.
     */
    public static void loadResImage(Context context, ImageView imageView, int resId) {
        if(isContextDead(context)) {
            return;
        }
        forward(true);
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    /**
     * Clears any pending load and image from the view, and skips the Context check.
     */
    public static void clearImage(Context context, ImageView imageView) {
        try {
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        forward(true);
    }

    public static void loadImageCropped(Context context, String imageUrl, ImageView imageView) {
        if(isContextDead(context)) {
            return;
        }
        try {
            // Skips the memory cache and keeps only the transformed result on disk, so each call
            // is served from disk or network.
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);


            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trace("svomcqxvre", -1734652522);
    }

    /**
     * Uses default options; BaseUserCenterFragment loads task-card icons this way.
     */
    public static void loadImageSimple(Context context, String imageUrl, ImageView imageView) {
        if(isContextDead(context)) {
            return;
        }
        try {
            forward(false);
            RequestOptions options = new RequestOptions();
            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean forward(boolean flag) {
        // Returns false whatever the argument.
        return false;
    }

    public static void trace(String tag, int code) {
    }
}
