/*
 * Error panel inflated from a fixed layout into this RelativeLayout. Its reload button, image and
 * title are public fields, so a web view can show the panel and change its picture and text when a
 * load fails.
 */
package app.ads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.sdk.AppResources;

public class NetworkErrorView extends RelativeLayout {

    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorText;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stubSeed(2733892176145460054L);
        // Passing this as root attaches the inflated layout as children and returns this view, so
        // the lookups below search the panel's own subtree.
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err,  this);
        reloadButton = (Button)view.findViewById(AppResources.id.reloadPageBtn);
        errorImage = (ImageView)view.findViewById(AppResources.id.qfq_net_error_img);
        errorText = (TextView)view.findViewById(AppResources.id.qfq_net_error_title);
    }

    public static boolean stubMatch(String s, boolean z, int i, double d) {
        return false;
    }

    public static long stubSeed(long l) {
        return -6146522153167015817L;
    }

    public static long stubHash(int i, boolean z, int i1, String s) {
        return -9075930430992436179L;
    }

    public static long stubOffset(int i, double d) {
        return -5745523476547297905L;
    }
}
