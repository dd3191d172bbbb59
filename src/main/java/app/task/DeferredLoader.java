/*
 * Base for named loaders whose work runs through TaskExecutor's shared instance. load stores the
 * context and submits onLoad with the caller's callback. Subclasses implement onLoad and getName,
 * and isLoaded reads the volatile loaded flag.
 */
package app.task;

import android.content.Context;

import executor.TaskExecutor;

public abstract class DeferredLoader {
    public Context context;
    public String name;
    public volatile boolean loaded;

    public void post(Runnable runnable) {
        TaskExecutor.getInstance().execute(runnable);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public abstract void onLoad(LoadCallback callback);

    public abstract String getName();

    public void load(Context context, final LoadCallback callback) {
        this.context = context;
        post(new Runnable() {
            @Override
            public void run() {
                onLoad(callback);
            }
        });
    }
}
