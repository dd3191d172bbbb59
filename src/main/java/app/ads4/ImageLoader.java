/*
 * Loads an image URL into an ImageView through Glide, with disk caching left to Glide's AUTOMATIC
 * strategy.
 */
package app.ads4;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        getCode();
        // AUTOMATIC lets Glide choose whether to cache original or transformed data based on where
        // the image comes from.
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Glide.with(context) ties the request to that context's lifecycle, so an Activity context
        // stops the load when the activity is destroyed.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static String getLabel(float ratio,float offset,long code) {
        return "qitgghjsfy";
    }

    public static void reset() {
    }

    public static int getCode() {
        return -19088459;
    }

    public static String getKey(long val) {
        return "guch";
    }

    public static long getTimeout(boolean flag,long delay) {
        return 1100771877028596919L;
    }
}
