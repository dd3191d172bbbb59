/*
 * Contract for registering the load listener that receives AdCallbacks load events.
 */
package ads2;

import androidx.annotation.NonNull;

import ad.callback.AdCallbacks;

public interface AdCallbackRegistry {

    void setLoadListener(@NonNull AdCallbacks.LoadListener adLoadListener);
}
