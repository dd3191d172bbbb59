/*
 * Stand-in for the vendor SDK's image loader contract (vch.qqf.common, published nowhere),
 * written from the app's two implementations; QfqImageUtil hands its calls to the registered one.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    void load(ImageView imageView, String url, int width, int height, int loadingRes, int errorRes);

    void preload(Context context, String url, int size);

    /** Loads a notification's icon into its RemoteViews; a loader without that support ignores it. */
    default void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews,
                      int iconViewId, String iconUrl) {
    }
}
