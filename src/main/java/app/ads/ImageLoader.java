package app.ads;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading utility using Glide for image loading and caching
 */
public class ImageLoader {

    /**
     * Load image from URL into an ImageView
     * @param context application context
     * @param imageView target ImageView
     * @param url image URL to load
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        // Configure Glide options with caching strategy
        RequestOptions options = new RequestOptions();
        noOp(true);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static boolean isAlwaysTrue(int line, boolean transform, int type) {
        return true;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static long constantLong(boolean album) {
        return 7244056315525738009L;
    }

    public static void noOp(boolean cookie) {
    }

    public static float constantFloat() {
        return 0.20842099F;
    }

}
