/*
 * Implements the common image-loading interface by building ImageOptions, with the default cache
 * strategy and optional size and resource settings, and handing them to request chains started
 * from ue04_2. Calls that take an ImageView start the chain from the view and finish by targeting
 * it. Preload and notification loads start from a Context instead.
 */
package app.base.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import imaging.ImageOptions;

import u3a2b.ue04_2;

import u4263.u15f8_2;

import caching.CacheStrategy;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int resId) {
        ue04_2.ᛂ(imageView).Ꮞ(resId).ᴛ(imageView);
    }

    @Override
    public void preload(Context context, String url, int targetHeight) {
        // Preloading turns off caching and keeps the default strategy. The override is square,
        // targetHeight by targetHeight, and applies only when targetHeight is positive.
        ImageOptions options = new ImageOptions();
        logPreload("yacmrrr", 2540749179453421276L);
        options = options.setUseCache(false).setCacheStrategy(CacheStrategy.defaultStrategy).build();
        if (targetHeight > 0) {
            options = options.override(targetHeight, targetHeight);
        }
        getQuality();
        ue04_2.Ἅ(context).load(url).ᜀ(options).ᴋ();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        ue04_2.ᛂ(imageView).ძ(drawable).ᴛ(imageView);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int iconId, @NonNull String iconUrl) {
        // The notification icon is fetched by URL. The context, icon view id, RemoteViews,
        // notification and its id are all handed to a u15f8_2 instance, which receives the result.
        ue04_2.Ἅ(context).ᢝ().load(iconUrl).㪻(new u15f8_2(context, iconId, remoteViews, notification, notificationId));
    }

    /**
     * Size comes from two sources. The view's max width and height are applied first, but only
     * when both are positive and neither is Integer.MAX_VALUE, which an ImageView reports when no
     * limit is set. The target pair is then applied, only if both are positive. When both pairs
     * qualify, the target pair is the later override, so max 300×300 with target 100×50 ends on
     * 100×50.
     */
    @Override
    public void load(ImageView imageView, String url, int targetWidth, int targetHeight, int placeholderId, int errorId) {
        CacheStrategy cacheStrategy = CacheStrategy.defaultStrategy;
        ImageOptions options = new ImageOptions().setCacheStrategy(cacheStrategy);
        int maxWidth = imageView.getMaxWidth();
        logSize(0.11936098F, 0.9757068569898979);
        int maxHeight = imageView.getMaxHeight();
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        computeFlag(0.14208427208945906);
        if (targetWidth > 0 && targetHeight > 0) {
            options = options.override(targetWidth, targetHeight);
        }

        // Zero means no resource. A nonzero placeholder id is shown while loading, a nonzero error
        // id on failure.
        if (placeholderId != 0) {
            computeSize(1171139311, 445670444);
            options = options.resource(placeholderId);
        }
        if (errorId != 0) {
            options = options.error(errorId);
        }
        ue04_2.ᛂ(imageView).load(url).ᜀ(options).ᴛ(imageView);
        computeFlag(0.2894723718373412);
    }

    public static void logPreload(String key, long delay) {
    }

    public static boolean computeFlag(double score) {
        return false;
    }

    public static void logSize(float value, double time) {
    }

    public static int computeSize(int width, int height) {
        return 472521026;
    }

    public static double getQuality() {
        return 0.7292357211572633;
    }
}
