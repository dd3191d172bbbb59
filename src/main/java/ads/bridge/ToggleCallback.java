/*
 * Adapts a ResponseListener to BaseMainActivity: each completion result is paired with the flag
 * fixed at construction and passed to setupMainPageWithFlags, while failures go to CallbackHelper
 * with this callback as the source.
 */
package ads.bridge;

import com.cynovia.app.ui.main.BaseMainActivity;

import app.request.CallbackHelper;
import app.request.ResponseListener;

public final class ToggleCallback
        implements ResponseListener {
    public final BaseMainActivity owner;
    public final boolean flag;

    public ToggleCallback(BaseMainActivity owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void onComplete(boolean z) {
        owner.setupMainPageWithFlags(flag, z);
    }

    @Override
    public void onError(String s) {
        CallbackHelper.notifyListener(this, s);
    }
}
