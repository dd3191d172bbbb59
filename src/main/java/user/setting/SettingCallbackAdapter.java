/*
 * Passes SdkController responses on to a UserSettingFragment. A completed response forwards its
 * success flag so the fragment can refresh its header. An error goes to
 * CallbackHelper.notifyListener together with this adapter.
 */
package user.setting;

import app.request.CallbackHelper;
import app.request.ResponseListener;

public final class SettingCallbackAdapter implements ResponseListener {

    /**
     * Held for the adapter's whole life, so the fragment stays reachable for as long as
     * SdkController keeps this callback.
     */
    public final UserSettingFragment fragment;

    public SettingCallbackAdapter(UserSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(boolean success) {
        fragment.onLoginStateChanged(success);
    }

    @Override
    public void onError(String error) {
        CallbackHelper.notifyListener(this, error);
    }

}
