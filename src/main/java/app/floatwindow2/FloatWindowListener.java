/*
 * Links SDK responses to the float window. A completion result goes to the manager, which leads to
 * the view being attached. Messages go to CallbackHelper with this listener as the source.
 */
package app.floatwindow2;

import app.request.CallbackHelper;
import app.request.ResponseListener;

public final class FloatWindowListener implements ResponseListener {
    public final FloatWindowManager manager;

    public FloatWindowListener(FloatWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onComplete(boolean enabled) {
        manager.onAttachEnabledChanged(enabled);
    }

    @Override
    public void onError(String message) {
        CallbackHelper.notifyListener(this, message);
    }
}
