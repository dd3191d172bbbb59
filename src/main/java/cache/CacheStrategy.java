package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide disk-cache strategies under the names the image helpers use: ALL keeps source and result,
 * RESULT only the decoded result.
 */
public final class CacheStrategy {
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy RESULT = DiskCacheStrategy.RESOURCE;

    private CacheStrategy() {
    }
}
