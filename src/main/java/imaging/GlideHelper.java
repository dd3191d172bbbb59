package imaging;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide settings that the app makes once at start.
 */
public final class GlideHelper {

    private GlideHelper() {
    }

    /**
     * Glide keeps its request on each view under this view-tag id, which leaves the view's plain
     * tag to the app's own code.
     */
    public static void registerTag(int tagId) {
        ViewTarget.setTagId(tagId);
    }
}
