package imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to Glide for a context: requests for a drawable (the default) or a bitmap.
 */
public final class ImageRequests {
    private final RequestManager manager;

    public static ImageRequests with(Context context) {
        return new ImageRequests(Glide.with(context));
    }

    private ImageRequests(RequestManager manager) {
        this.manager = manager;
    }

    public RequestBuilder<Drawable> asDefault() {
        return manager.asDrawable();
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return manager.asBitmap();
    }

    public RequestBuilder<Drawable> load(String url) {
        return manager.load(url);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return manager.load(resourceId);
    }

    public void clear(View view) {
        manager.clear(view);
    }
}
