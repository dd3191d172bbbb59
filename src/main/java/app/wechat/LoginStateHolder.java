package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The result of the WeChat login and binding. Screens that wait for it observe it while they are
 * alive; an observer hears only the results that come after it registers.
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

    /**
     * Tells the observer each later result while the owner lives; the last result, which observe
     * replays at once to a started owner, is skipped. On the main thread, with the owner started.
     */
    public void observeLoginState(LifecycleOwner owner, Observer<Boolean> observer) {
        boolean[] replayed = {true};
        loggedIn.observe(owner, value -> {
            if (!replayed[0]) {
                observer.onChanged(value);
            }
        });
        replayed[0] = false;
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
