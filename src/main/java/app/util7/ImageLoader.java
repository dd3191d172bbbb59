/*
 * Loads a URL into an ImageView through Glide with a default placeholder drawable. The request
 * is skipped when the context is null or a destroyed activity, and any exception thrown by the
 * loader is printed.
 */
package app.util7;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import pub.core.egret.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static void load2(Context context, String url, ImageView imageView) {
        // Returns without touching imageView, so the view keeps whatever it showed before.
        if (isInvalidContext(context)) return;
        try {
            RequestOptions request = new RequestOptions()
                    .placeholder(R.drawable.shape_default_img_bg);
            Glide.with(context)
              .asDrawable()
              .load(url)
              .apply(request)
              .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isInvalidContext(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof FragmentActivity) {
            // isDestroyed exists only from API 17, so on older devices an activity always counts
            // as valid here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && ((Activity) context).isDestroyed()) {
                return true;
            }
        }
        return false;
    }
}
