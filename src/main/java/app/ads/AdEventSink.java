package app.ads;

import androidx.annotation.NonNull;

import app.ads.support.AdCacheListener;

/**
 * A loader that preloads its ad into the cache and tells the listener whether that worked.
 */
public interface AdEventSink {
    void load(@NonNull AdCacheListener listener);
}
