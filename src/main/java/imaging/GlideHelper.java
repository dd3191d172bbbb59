package imaging;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide settings that the app makes once at start.
 */
public final class GlideHelper {

    /** Glide takes the tag id once per process, before its first request. */
    private static boolean tagRegistered;

    private GlideHelper() {
    }

    /**
     * Glide keeps its request on each view under this view-tag id, which leaves the view's plain
     * tag to the app's own code.
     */
    public static synchronized void registerTag(int tagId) {
        if (!tagRegistered) {
            ViewTarget.setTagId(tagId);
            tagRegistered = true;
        }
    }
}
