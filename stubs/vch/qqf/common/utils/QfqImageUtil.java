/*
 * Stand-in for the vendor SDK's image entry (vch.qqf.common, published nowhere): it hands each
 * load to the image loader that the app registers through init.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public final class QfqImageUtil {
    private static volatile QfqImageLoader loader;

    private QfqImageUtil() {
    }

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0);
    }

    /** Nothing is loaded before a loader is registered. */
    public static void load(ImageView imageView, String url, int width, int height, int loadingRes, int errorRes) {
        QfqImageLoader current = loader;
        if (current != null && imageView != null) {
            current.load(imageView, url, width, height, loadingRes, errorRes);
        }
    }
}
