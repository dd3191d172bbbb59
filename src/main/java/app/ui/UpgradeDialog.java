/*
 * Shows a non-cancelable update prompt filled from an UpdateInfo and, on confirmation, starts
 * ApkDownloadService with the package URL. When the update is mandatory (getMust() == 1), the
 * cancel button is hidden and the dialog stays open while the confirm button shows download
 * progress. Otherwise the dialog closes and a toast appears. The downloading flag blocks a second
 * service start from repeated taps, and cancelling a mandatory update sends an exit broadcast
 * instead of dismissing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ads5.ToastUtils2;
import app.base.R;
import app.base.download.ApkDownloadService;
import app.update.UpdateInfo;

/**
 * 版本更新弹窗
 */
public class UpgradeDialog extends Dialog {

    public Context context;

    /**
     * Read in onCreate for the text and the mandatory flag, and again in startDownload for the
     * package URL, so it must be non-null before the dialog is shown.
     */
    private UpdateInfo updateInfo;
    private boolean downloading;

    /**
     * Returns a fixed value regardless of its arguments, as do the other static helpers here.
     */
    public static int computeScale(float f, int ratio) {
        return 841949593;
    }

    public static double computeRatio(boolean a, int seed, int code, boolean b) {
        return 0.44989887497682957;
    }

    public static String buildLabel(boolean a, long seed, float v) {
        return "fwob";
    }

    public static String resolveLabel() {
        return "jlmwqwpqvc";
    }

    public static long hashKey(String s, long salt, int code, String extra) {
        return -6006516129072559721L;
    }

    public UpgradeDialog(Context context, UpdateInfo updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        hashKey("ptj", -9158143386995002761L, 995911382, "vvuuap");
        downloading = false;
        computeRatio(true, -572858913, 1601493132, true);
        // The back key and outside taps cannot close the dialog, so only the two buttons end it.
        setCancelable(false);
        this.context = context;
        this.updateInfo = updateInfo;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(false, 3884265895458746522L, 0.32938403F);
        setContentView(R.layout.qfq_dialog_update);

        // Any value other than 1 is treated as an optional update.
        boolean must = updateInfo.getMust() == 1;

        TextView titleTv = findViewById(R.id.titleTv);
        TextView messageTv = findViewById(R.id.messageTv);
        computeRatio(false, 503924443, -1811112018, false);
        Button positiveButton = findViewById(R.id.positiveButton);
        View negativeButton = findViewById(R.id.negativeButton);
        if (must) {
            negativeButton.setVisibility(View.GONE);
        }

        titleTv.setText("检测到新版本");
        computeRatio(true, -1359128739, -640574064, true);
        messageTv.setText(updateInfo.getContent());
        positiveButton.setText("立即升级");

        // must is captured once here, so both listeners use the value from when the dialog was
        // created.
        positiveButton.setOnClickListener(v -> startDownload(must, positiveButton, v));
        resolveLabel();

        negativeButton.setOnClickListener(v -> onCancel(must, v));
        buildLabel(true, 1177923346203454692L, 0.58680403F);
    }

    /**
     * 开始下载
     */
    private void startDownload(boolean must, Button positiveButton, View v) {
        // An optional update closes the dialog first. A mandatory one keeps it open so the button
        // can show progress.
        if (!must) {
            dismiss();
        }
        computeRatio(true, 1270691338, -1670745280, true);

        //防止用户点击多次
        if (downloading) {
            return;
        }
        try {
            Intent intent = new Intent(context, ApkDownloadService.class);//下载服务
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            resolveLabel();
            intent.putExtra("appurl", updateInfo.getApk());//apk地址
            context.startService(intent);
            if (must) {
                positiveButton.setText("正在下载更新...");
                computeRatio(false, -657098672, 1136030604, true);
                positiveButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);//背景修改为深色
            } else {
                ToastUtils2.showToastAtBottom(getContext(), "正在下载...");//非强制更新，才有toast
            }
            // Set only after the service started without throwing, so a failed start leaves the
            // button usable for another try.
            downloading = true;
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
            return;
        }
        computeRatio(true, -420199907, -997816334, false);
    }


    private void onCancel(boolean must, View view) {
        if (!must) {
            dismiss();
        } else {//强制更新，退出app
            // Only sends the EXIT_APP action broadcast; the dialog itself stays open.
            getContext().sendBroadcast(new Intent("EXIT_APP"));//退出APP
        }
        resolveLabel();
    }


}
