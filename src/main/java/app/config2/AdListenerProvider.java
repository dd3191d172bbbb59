package app.config2;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.loading.BaseLoadingView;
import app.loading.ProgressLoadingView;

/**
 * Gives each ad wrapper (BaseAdWrapper) a listener for the time its ad loads: onAdStart lays the
 * loading view over the activity's content, onAdFinished takes it away once the ad shows, fails or
 * the wrapper's 10 s timeout runs out.
 */
public class AdListenerProvider {

    private static final AdListenerProvider INSTANCE = new AdListenerProvider();

    public static AdListenerProvider getInstance() {
        return INSTANCE;
    }

    public AdEventListener createListener(Activity activity) {
        return new AdEventListener(activity);
    }

    public static class AdEventListener {
        private final WeakReference<Activity> activityRef;
        private BaseLoadingView loadingView;

        public AdEventListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /** The ad began to load: the loading view covers the activity until onAdFinished. */
        public synchronized void onAdStart() {
            Activity activity = activityRef.get();
            if (loadingView != null || activity == null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The loading view goes above the content's first child.
            if (content == null || content.getChildCount() == 0) {
                return;
            }
            loadingView = new ProgressLoadingView();
            loadingView.attachToGroup(content);
            loadingView.onStateChanged(BaseLoadingView.STATE_LOADING);
        }

        /** Loading has ended; later calls do nothing. */
        public synchronized void onAdFinished() {
            if (loadingView != null) {
                loadingView.detach();
                loadingView = null;
            }
        }
    }
}
