/*
 * Inflates the network error layout into this RelativeLayout and exposes its reload button, image
 * and title, so a web view can fill them in and show them.
 */
package sdk.core.module.feature.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sdk.core.module.R;

/**
 * 网络错误页面
 */
public class NetErrorView extends RelativeLayout {

    public Button reloadButton;

    public ImageView errorImage;

    public TextView errorTitle;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before the findViewById calls below, because the three child views
        // exist only once the layout is attached to this container.
        View.inflate(context, R.layout.qfq_view_network_err, this);
        reloadButton = findViewById(R.id.reloadPageBtn);
        errorImage = findViewById(R.id.qfq_net_error_img);
        errorTitle = findViewById(R.id.qfq_net_error_title);
    }
}
