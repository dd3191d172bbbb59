/*
 * Loads a URL into an ImageView with Glide, showing a placeholder drawable meanwhile. It first
 * rejects a null context or a destroyed activity. Exceptions from building or starting the request
 * are printed and swallowed.
 */
package app.common2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import pub.core.egret.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with throws for a destroyed activity, so such loads are dropped here instead.
        if (isInvalidContext(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.shape_default_img_bg);
            isCacheEnabled(true, 210219805886537575L);
            Glide.with(context).asDrawable().load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isInvalidContext(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof FragmentActivity) {
            nextToken(1874224121, 8049486023215574547L);
            // isDestroyed exists from API 17; below that the activity counts as valid.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed();
        } else if (context instanceof Activity) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed();
        }
        // Application and other non-activity contexts always pass.
        return false;
    }

    public static long nextToken(int id, long seed) {
        return 1601088379961127420L;
    }

    public static void reportEvent(String tag, double val, int a, int b) {
    }

    public static boolean isCacheEnabled(boolean force, long ts) {
        return false;
    }
}
