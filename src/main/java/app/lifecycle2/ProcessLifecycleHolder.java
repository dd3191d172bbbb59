package app.lifecycle2;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The lifecycle of the whole app process (foreground on the first started activity, background
 * shortly after the last one stops), held by androidx lifecycle-process's ProcessLifecycleOwner.
 * InitProvider starts it in place of lifecycle-process's own provider.
 */
public final class ProcessLifecycleHolder {

    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    private ProcessLifecycleHolder() {
    }

    /**
     * Attaches the process owner to the application's activity callbacks; only the first call does.
     */
    public static void initialize(Context context) {
        if (initialized.getAndSet(true)) {
            return;
        }
        try {
            // ProcessLifecycleOwner.init is package-private; its own provider is the usual caller.
            Method init = ProcessLifecycleOwner.class.getDeclaredMethod("init", Context.class);
            init.setAccessible(true);
            init.invoke(null, context.getApplicationContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static LifecycleOwner getInstance() {
        return ProcessLifecycleOwner.get();
    }

    public static LifecycleOwner getOwner() {
        return ProcessLifecycleOwner.get();
    }
}
