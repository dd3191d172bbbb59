package imageoptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide request options with the names the image loaders call; Glide's own options are there too,
 * each returning this builder.
 */
public class ImageOptionsBuilder extends BaseRequestOptions<ImageOptionsBuilder> {

    public ImageOptionsBuilder noAnimation() {
        return dontAnimate();
    }

    public ImageOptionsBuilder diskCache(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public ImageOptionsBuilder setCacheStrategy(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public ImageOptionsBuilder setSkipMemory(boolean skip) {
        return skipMemoryCache(skip);
    }

    public ImageOptionsBuilder setCenterCrop() {
        return centerCrop();
    }

    public ImageOptionsBuilder setSize(int width, int height) {
        return override(width, height);
    }

    public ImageOptionsBuilder setPlaceholder(int resourceId) {
        return placeholder(resourceId);
    }

    /** Ends a chain of options: the options themselves are what apply takes. */
    public ImageOptionsBuilder build() {
        return this;
    }
}
