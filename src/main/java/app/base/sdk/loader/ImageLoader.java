/*
 * Loads images with Glide. Resource and drawable loads go straight into the view. preload fills
 * Glide's caches for a URL without a target view. Path loads build RequestOptions from the view's
 * max size, the requested size, and optional placeholder and error resources.
 */
package app.base.sdk.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * 可以实现的图片加载逻辑
 */
public class ImageLoader implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int drawableRes) {
        Glide.with(imageView).load(drawableRes).into(imageView);
    }
    @Override
    public void preload(Context context, String url, int size) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop();
        // A size of 0 or below keeps Glide's default sizing. A size of 100 requests a 100x100
        // center-cropped image.
        if (size > 0){
            options = options.override(size, size);
        }
        Glide.with(context)
                .load(url)
                .apply(options)
                .preload();
    }
    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
    }
    @Override
    public void load(ImageView imageView, String path, int width, int height, int loadingDrawableRes, int errorDrawableRes) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Views without a set max size report Integer.MAX_VALUE, so such bounds and non-positive
        // ones are skipped.
        if (imageView.getMaxWidth() > 0
                && imageView.getMaxHeight() > 0
                && imageView.getMaxWidth() != Integer.MAX_VALUE
                && imageView.getMaxHeight() != Integer.MAX_VALUE){
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // This override comes after the max-size one, so an explicit size wins. A 200x200 max with
        // width 100 and height 50 loads at 100x50.
        if (width > 0 && height > 0){
            options = options.override(width, height);
        }
        // 0 means no resource, and no placeholder or error image is set.
        if (loadingDrawableRes != 0){
            options = options.placeholder(loadingDrawableRes);
        }
        if (errorDrawableRes != 0){
            options = options.error(errorDrawableRes);
        }
        Glide.with(imageView)
                .load(path)
                .apply(options)
                .into(imageView);
    }
}
