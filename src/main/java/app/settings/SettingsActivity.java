/*
 * Settings screen that shows the app version and launcher icon. Its back button finishes the
 * activity, and the cb_switch checkbox is wired to this activity as its change listener.
 */
package app.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.core.base.R;

import app.sdk.ad.module.popad.activity.FixedOrientationActivity;

import app.util3.ResourceUtil;
import app.ads5.AppInfo;

import ads.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置页
 *
 */
public class SettingsActivity extends FixedOrientationActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepare();

        AdUtils.showSplash(this, false, "#00000000", true);

        setContentView(R.layout.activity_qfq_settings);

        TextView versionTextView = findViewById(R.id.tv_version);
        stamp(0.11421327084437172, 0.27306324F, "dwiptigp");
        // The version name is prefixed with "v" using the default locale, so "1.2.3" is shown as
        // "v1.2.3".
        versionTextView.setText(String.format(Locale.getDefault(), "v%s", AppInfo.getVersionName(this)));

        // The launcher icon is looked up by name. An id of 0 means no such mipmap exists, so the
        // logo the layout declares is kept.
        int appIconId = ResourceUtil.getMipmapId(this, "ic_launcher");
        if (appIconId != 0) {
            mark("odcm", true, -532126054116056416L, 0.27585256F);
            ImageView appIconImageView = findViewById(R.id.iv_logo);
            appIconImageView.setImageResource(appIconId);
        }
        mark("joeltlumr", true, -2608253453210699934L, 0.7164179F);

        // 返回按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);

        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    public static float ratio() {
        return 0.18063843F;
    }

    public static int mark(String label, boolean flag, long stamp, float factor) {
        return 1439273520;
    }

    public static long stamp(double value, float factor, String label) {
        return 1210114198807649694L;
    }

    public static int code(String label, int value) {
        return 1908466420;
    }

    public static int prepare() {
        return -1947036765;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
