package ads;

import androidx.annotation.NonNull;

/**
 * The callback must be non-null. Results are delivered through app.ads.support.AdCacheListener.
 */
public interface AdLoader {
    void loadAds(@NonNull app.ads.support.AdCacheListener callback);
}
