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

    /**
     * Tells the observer the next result, once, without a screen to observe with; the last result,
     * which observeForever replays at once, is skipped. On the main thread.
     */
    public void observeNext(Observer<Boolean> observer) {
        boolean[] replayed = {true};
        loggedIn.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (!replayed[0]) {
                    loggedIn.removeObserver(this);
                    observer.onChanged(value);
                }
            }
        });
        replayed[0] = false;
    }

    public void stopObserving(LifecycleOwner owner) {
        loggedIn.removeObservers(owner);
    }
}
