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

    public static ImageRequests with(View view) {
        return new ImageRequests(Glide.with(view));
    }

    public static ImageRequests withContext(Context context) {
        return with(context);
    }

    /** Loads the drawable resource itself into the target (ImageLoader shows it as a placeholder image). */
    public RequestBuilder<Drawable> placeholder(int resourceId) {
        return manager.load(resourceId);
    }

    public RequestBuilder<Drawable> loadDrawable(Drawable drawable) {
        return manager.load(drawable);
    }
}
