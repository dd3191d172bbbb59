package imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide disk-cache strategies under the names the image loaders use.
 */
public final class CacheStrategy {
    public static final DiskCacheStrategy defaultStrategy = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy cacheAll = DiskCacheStrategy.ALL;

    private CacheStrategy() {
    }
}
