package app.ads4;

import android.content.Context;
import android.widget.ImageView;

import imagecache.CacheStrategy;
import imageoptions.ImageOptionsBuilder;
import imageload.ImageRequests;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        ImageOptionsBuilder options = new ImageOptionsBuilder();
        getCode();
        options.setCacheStrategy(CacheStrategy.defaultStrategy);
        ImageRequests.with(context)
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
