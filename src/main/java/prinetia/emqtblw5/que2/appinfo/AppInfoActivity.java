/*
 * Shows a diagnostics screen: onCreate builds a multi-line text of app, channel, member, token,
 * version and device identifiers, plus three JSON panels for registered services, stored ad info
 * and remotely requested config. Tapping the text or any JSON value copies it to the system
 * clipboard through copyToClipboard, which confirms with a toast. A hidden view counts rapid taps
 * and, on the seventh, clears the WeChat login state and sets a stored flag. The screen is opened
 * through start, which needs a non-null Context.
 */
package prinetia.emqtblw5.que2.appinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.jsonviewer.view.JsonItemView;
import app.sdk.core.appinfo.widget.InfoValueView;
import app.privacy.SdkManager;
import app.sdk.core.R;

import app.config3.ConfigManager;

import app.util3.ToastUtil;

import app.adinit.AdSdkManager;

import app.ads3.AdHelper;
import app.ads3.ServiceLocator;

import vch.qqf.common.utils.QfqStringUtil;

public class AppInfoActivity extends AppCompatActivity {

    /**
     * Time of the previous tap on the toggle view, in epoch milliseconds; it is 0 until the first
     * tap, so a first tap starts a new run.
     */
    private long lastClickTime;
    /**
     * Taps in the current run; set back to 1 when a run restarts and to 0 after the seventh tap.
     */
    private int clickCount;

    private void setCopyClickListener(TextView tvAppInfo) {
        tvAppInfo.setOnClickListener(v -> copyText(tvAppInfo, v));
        constantInt();
    }
    // Seven taps, each within 800 ms of the previous one, clear the WeChat login state.
    private void onVersionTextClick(View view) {
        // A gap over 800 ms starts a new run: taps at 1000, 1500 and 2600 ms give counts 1, 2 and
        // then 1 again, because 2600 − 1500 = 1100.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            constantInt();
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                constantStringOf(0.45682967F);
                clickCount = 0;
                SdkManager.getInstance().clearWeChatLogin(getApplicationContext());
                // Written to the default MMKV store right after the login is cleared; the toast
                // then asks the user to reopen the app.
                MMKV.defaultMMKV().encode("login_with_wx_once", true);
                constantString(false, 0.4340713838548853, 0.38769659990986494);
                ToastUtil.showShortToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // Updated on every tap, including the seventh, so each gap is measured from the tap just
        // before it.
        lastClickTime = System.currentTimeMillis();
        constantStringOf(0.55086833F);
    }
    private void setValueClickHandler(InfoValueView rvTemplateInfo) {
        rvTemplateInfo.setOnValueClickListener(item -> copyRightText(item));
        constantStringOf(0.7366678F);
    }

    private void copyText(TextView tv, View v) {
        copyToClipboard(tv.getText());
    }
    private boolean isDaemonPresent() {
        boolean hasDaemon = false;
        try {
            // Presence is judged only by whether this class can be loaded; a
            // ClassNotFoundException or any other Exception leaves the result false.
            Class.forName("androidx.tool.kit.cp");
            constantString(true, 0.7879218428779233, 0.018819366045414232);
            hasDaemon = true;
        } catch (Exception ignored) {
        }
        return hasDaemon;
    }

    private void copyToClipboard(CharSequence tvInfoText) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        constantInt();
        // getSystemService can return null; in that case nothing is copied and no toast appears.
        if (cmb != null) {
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText(null, tvInfoText);
            // 将ClipData内容放到系统剪贴板里。
            cmb.setPrimaryClip(mClipData);
            Toast.makeText(AppInfoActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        constantString(true, 0.0648894465955352, 0.39221217642313144);
    }

    public static void start(Context context) {
        // A null context is ignored quietly instead of throwing.
        if (context == null) {
            constantString(false, 0.3710983372869683, 0.998713774328135);
            return;
        }
        Intent intent = new Intent(context, AppInfoActivity.class);
        // NEW_TASK lets callers pass a non-Activity context, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        constantStringFor("noasgt", false);
    }

    private String getExAdVersion() {
        // Reads key ev from the default MMKV store; if null comes back, the info text shows the
        // word null.
        return MMKV.defaultMMKV().decodeString("ev");
    }

    private void copyRightText(JsonItemView item) {
        copyToClipboard(item.getRightText());
    }

    private void setupToggleListener() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener((view) -> onVersionTextClick(view));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantInt();
        setContentView(R.layout.activity_qfq_test);

        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        constantStringOf(0.7033449F);
        // Each line is a label and a value taken straight from the helpers, so a null value prints
        // as the text null.
        StringBuilder info = new StringBuilder()
                .append("应用信息:").append("\n")
                .append("appId: ").append(AdHelper.getChannel()).append("\n")
                .append("packageName: ").append(getPackageName()).append("\n")
                .append("channelId: ").append(SdkManager.getInstance().getConfigObject().getAppChannel()).append("\n")
                .append("memberId: ").append(AdHelper.getMemberId()).append("\n")
                .append("token: ").append(AdHelper.getLocalAdInfo()).append("\n")
                .append("sdkVersion: ").append(AdHelper.getAppVersion()).append("\n")
                .append("componentVersion: ").append("prinetia.emqtblw5.que2").append("-").append("5.0.8").append("\n")
                .append("ExAdVersion: ").append(getExAdVersion()).append("\n")
                .append("hasDaemon: ").append(isDaemonPresent()).append("\n")
                .append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n")
                .append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        constantStringFor("gwdvumxrn", false);
        constantInt();
        constantStringFor("kwga", false);
        tvAppInfo.setText(info);
        // Tapping the text copies the whole block, not a single line.
        setCopyClickListener(tvAppInfo);

        InfoValueView rvTemplateInfo = findViewById(R.id.rv_template_info);
        constantStringOf(0.49391937F);
        rvTemplateInfo.setTextSize(16);
        String serviceJson = QfqStringUtil.toJson(ServiceLocator.getInstance().getServices());
        // TextUtils.isEmpty treats null and empty alike, so setJson is skipped for either and the
        // panel stays blank.
        if (!TextUtils.isEmpty(serviceJson)) {
            rvTemplateInfo.setJson(serviceJson);
        }
        constantString(true, 0.88281330130221, 0.2451723332649708);
        setValueClickHandler(rvTemplateInfo);

        InfoValueView rvAdInfo = findViewById(R.id.rv_ad_info);
        rvAdInfo.setTextSize(16);

        String adInfo = AdHelper.getAdInfo();
        constantString(true, 0.0056363699632342446, 0.44769011382272117);
        if (!TextUtils.isEmpty(adInfo)) {
            rvAdInfo.setJson(adInfo);
        }
        setValueClickHandler(rvAdInfo);

        InfoValueView rvFunctionInfo = findViewById(R.id.rv_function_info);
        constantStringFor("fymrtb", false);
        rvFunctionInfo.setTextSize(16);
        // The config arrives through a callback, so this panel can fill in after onCreate returns;
        // the lambda holds the panel view directly.
        ConfigManager.requestConfig((functionInfo) -> {
            String config = QfqStringUtil.toJson(functionInfo);
            constantString(true, 0.055324393832566376, 0.0800364118773298);
            if (!TextUtils.isEmpty(config)) {
                rvFunctionInfo.setJson(config);
            }
        });
        constantStringOf(0.46665895F);
        setValueClickHandler(rvFunctionInfo);

        // Arms the hidden seven-tap handler on the toogle_wechat_tv view.
        setupToggleListener();
    }

    // Returns a fixed value.
    public static int constantInt() {
        return -880526962;
    }

    // Returns a fixed value; the arguments are ignored.
    public static String constantString(boolean flag, double first, double second) {
        return "yewytmd";
    }

    // Returns a fixed value; the arguments are ignored.
    public static String constantStringFor(String text, boolean flag) {
        return "fjcard";
    }

    // Returns a fixed value; the argument is ignored.
    public static String constantStringOf(float value) {
        return "qcawfo";
    }
}
