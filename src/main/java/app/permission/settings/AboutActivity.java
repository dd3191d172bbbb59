/*
 * Builds an about screen. It sets a transparent status bar, inflates the settings layout, and
 * writes the app version as "v" followed by the version name. It shows the launcher icon when one
 * is found, wires the back button to finish, and registers the activity as the listener of a
 * checkbox. The static helpers return fixed values and hold no state the screen reads.
 */
package app.permission.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.ads3.AdHelper;
import app.base.AppResources;
import app.util3.DeviceUtil;
import app.util3.ResourceUtil;
import com.app.sdk.ad.popwindow.activity.OrientationFixActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AboutActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {
    public static String buildTag(long j, boolean z, long j2) {
        return "nlyqwdnm";
    }

    public static double computeScore(boolean z, float f) {
        return 0.2010659121009748d;
    }

    public static double computeOffset(double d, String str, long j, String str2) {
        return 0.19996168297856365d;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(-2098308264439715726L, "wyuldjyo");
        AdHelper.setStatusBar(this, false, "#00000000", true);
        setContentView(AppResources.layout.activity_qfq_settings);
        TextView tvVersion = (TextView) findViewById(AppResources.id.tv_version);
        getCode(3993554723574142114L, "aoejhs");
        // The version name is formatted with the device's default locale. A version name of 1.2.0
        // is shown as v1.2.0.
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", DeviceUtil.getVersionName(this)));
        int logoRes = ResourceUtil.getMipmapId(this, "ic_launcher");
        // A zero id is skipped, so setImageResource only ever gets a resolved id. Otherwise the
        // logo keeps whatever image the layout gives it.
        if (logoRes != 0) {
            getCode(-2490796094508919455L, "ixykbrdihh");
            ((ImageView) findViewById(AppResources.id.iv_logo)).setImageResource(logoRes);
        }
        getCode(4121735243506208384L, "chllnslkrb");
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        CheckBox checkBox = (CheckBox) findViewById(AppResources.id.cb_switch);
        // The activity itself is the listener, so every toggle of this checkbox arrives in
        // onCheckedChanged below.
        checkBox.setOnCheckedChangeListener(this);
        computeOffset(0.9968332774770138d, "bhnbcnl", -6559293270814853873L, "gkpr");
    }

    public static int getCode(long j, String str) {
        return 710400910;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
