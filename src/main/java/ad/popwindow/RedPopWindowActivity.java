package ad.popwindow;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.config.model.bean.AdPopupInfo;

/**
 * The red-packet popup (type 1) that app.ads.PromoRouter opens: shows the AdPopupInfo handed in as
 * "ext_popwindow_model" (title, description, reward) with a close button.
 */
public class RedPopWindowActivity extends Activity {

    public AdPopupInfo model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (AdPopupInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        if (model == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        addText(root, model.title);
        addText(root, model.desc);
        if (model.rewardCount != null) {
            addText(root, model.rewardCount + (model.rewardUnit == null ? "" : " " + model.rewardUnit));
        }
        Button close = new Button(this);
        close.setText("关闭");
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
    }

    private void addText(LinearLayout root, String text) {
        if (text == null || text.isEmpty()) return;
        TextView view = new TextView(this);
        view.setText(text);
        root.addView(view);
    }
}
