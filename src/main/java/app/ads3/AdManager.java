/*
 * Contract for an ad manager: readiness, load and enable queries, two ways to initialise (with a
 * tag, or with a payload plus a StateListener), risk logging, release and muting, and listener
 * state codes 0, 1 and 2.
 */
package app.ads3;

import android.content.Context;

public interface AdManager {
    boolean isReady();
    boolean isLoaded();
    boolean isEnabled();

    void init(Context context, String tag);

    void initWithKey(Context context, String payload, StateListener callback);

    void logRisk(boolean flagA, String first, String second);
    void release();

    boolean setMuted(boolean muted);

    interface StateListener {
        int STATE_IDLE = 0;
        int STATE_OPEN = 1;
        int STATE_CLOSED = 2;

        void onStateChanged(int state);
    }
}
