package app.misc.constants;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.config2.AdLoader;
import config.ConfigLoader;

/**
 * The loading cover an ad puts over its activity while it loads. createController gives one
 * controller per activity: reset lays the status view of the loading-view factory registered with
 * ConfigLoader over the activity's content, in the loading state; stop and the other end calls
 * (dismiss, release, destroy, cancel, dispose) move it to the loaded state (type 2), which hides
 * it. Without a registered factory or a live activity nothing is shown.
 */
public final class AdControllerFactory {

    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;

    private static final AdControllerFactory FACTORY = new AdControllerFactory();

    private AdControllerFactory() {
    }

    public static AdControllerFactory getFactory() {
        return FACTORY;
    }

    public AdController createController(Activity activity) {
        return new AdController(activity);
    }

    public static class AdController {
        private final WeakReference<Activity> activityRef;
        private View statusView;

        AdController(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /** Shows a fresh loading view over the activity, replacing any earlier one. */
        public void reset() {
            Activity activity = activityRef.get();
            AdLoader.ViewFactory factory = ConfigLoader.getLoadingViewFactory();
            if (activity == null || factory == null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            if (statusView != null && statusView.getParent() instanceof ViewGroup) {
                ((ViewGroup) statusView.getParent()).removeView(statusView);
            }
            statusView = factory.getView(new AdLoader.AdEventListener(activity, null), null, STATE_LOADING);
            content.addView(statusView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /** Moves the loading view to the loaded state, which hides it. */
        public void stop() {
            Activity activity = activityRef.get();
            AdLoader.ViewFactory factory = ConfigLoader.getLoadingViewFactory();
            if (activity == null || factory == null || statusView == null) {
                return;
            }
            factory.getView(new AdLoader.AdEventListener(activity, null), statusView, STATE_LOADED);
        }

        public void dismiss() {
            stop();
        }

        public void release() {
            stop();
        }

        public void destroy() {
            stop();
        }

        public void cancel() {
            stop();
        }

        public void dispose() {
            stop();
        }
    }
}
