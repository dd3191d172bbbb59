package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The result of the WeChat login and binding. Screens that wait for it observe it while they are
 * alive; an observer is first told the last result, if there is one.
 */
public class LoginStateHolder {

    private static final LoginStateHolder INSTANCE = new LoginStateHolder();

    private final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    private LoginStateHolder() {
    }

    public static LoginStateHolder getInstance() {
        return INSTANCE;
    }

    public void setLoggedIn(boolean value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loggedIn.setValue(value);
        } else {
            loggedIn.postValue(value);
        }
    }

    public boolean isLoggedIn() {
        return Boolean.TRUE.equals(loggedIn.getValue());
    }

    public void observeLoginState(LifecycleOwner owner, Observer<Boolean> observer) {
        loggedIn.observe(owner, observer);
    }

    public void stopObserving(LifecycleOwner owner) {
        loggedIn.removeObservers(owner);
    }
}
