/*
 * Contract for registering the load listener that receives AdCallbacks load events.
 */
package ads2;

import androidx.annotation.NonNull;

import app.ads.support.AdCacheListener;

public interface AdCallbackRegistry {

    void setLoadListener(@NonNull AdCacheListener adLoadListener);
}
