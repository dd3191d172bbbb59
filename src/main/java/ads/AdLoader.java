package ads;

import androidx.annotation.NonNull;

/**
 * The callback must be non-null. Results are delivered through app.cache.AdCacheListener.
 */
public interface AdLoader {
    void loadAds(@NonNull app.cache.AdCacheListener callback);
}
