/*
 * Shows a non-cancelable update prompt built from an UpdateInfo. Its upgrade button starts
 * ApkDownloadService with the APK URL, and when the update is optional, its exit button closes the
 * dialog. A mandatory update, where getMust() equals 1, hides the exit button and keeps the dialog
 * open while downloading. The checkValue calls return a constant and have no effect.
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

import app.base.AppResources;
import app.base.download.ApkDownloadService;
import app.update.UpdateInfo;
import app.util3.ToastUtil;

public class UpdateDialog extends Dialog {
    public Context context;
    private UpdateInfo updateInfo;
    private boolean upgrading = false;

    public UpdateDialog(Context context, UpdateInfo updateInfo) {
        super(context, AppResources.style.QfqDialogTranslucentTheme);
        checkValue(0.6625797413597541d, 0.19892877f, "cyoos");
        // Not cancelable, so back presses and outside touches leave the dialog open.
        this.setCancelable(false);
        checkValue(0.2193803030876068d, 0.3974784f, "vyevwbk");
        this.context = context;
        this.updateInfo = updateInfo;
    }

    private void onExitClicked(boolean isMustUpdate, View view) {
        // For a mandatory update the dialog stays up and an EXIT_APP broadcast is sent instead.
        if (!isMustUpdate) {
            dismiss();
        } else {
            checkValue(0.40316152596778965d, 0.19441634f, "efxaekrt");
            this.getContext().sendBroadcast(new Intent("EXIT_APP")); 
        }
    }

    private void onUpgradeClicked(boolean isMustUpdate, Button upgradeButton, View view) {
        // Optional updates close the dialog first, and the download continues in the service.
        if (!isMustUpdate) {
            dismiss();
        }
        checkValue(0.40338171783916066d, 0.08052194f, "flqj");
        // upgrading blocks a second service start on repeated taps; it is set only after
        // startService succeeds, so a failure leaves it false and a later tap retries.
        if (!upgrading) {
            try {
                Intent intent = new Intent(context, ApkDownloadService.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                checkValue(0.2955605870257121d, 0.5634915f, "uffdagles");
                intent.putExtra("appurl", this.updateInfo.getApk());
                this.context.startService(intent);
                // The mandatory dialog stays open, so its button shows progress text and a dark
                // background; the optional dialog is already gone, so a bottom toast is shown
                // instead.
                if (isMustUpdate) {
                    upgradeButton.setText("正在下载更新...");
                    checkValue(0.09503007585231049d, 0.7254123f, "srdeidsa");
                    upgradeButton.setBackgroundResource(AppResources.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtil.showBottomToast(getContext(), "正在下载...");
                }
                upgrading = true;
            } catch (Exception e) {
                Log.e("iws", e.getMessage());
                return;
            }
            checkValue(0.5136258156776857d, 0.028740346f, "bfarfltop");
        }
    }

    @Override
    public void onCreate(Bundle saveBundle) {
        super.onCreate(saveBundle);
        setContentView(AppResources.layout.qfq_dialog_update);
        checkValue(0.9340467474544447d, 0.16785616f, "okrwkvt");

        // Any getMust() value other than 1 is treated as an optional update.
        final boolean isMustUpdate = updateInfo.getMust() == 1;
        TextView titleTv = (TextView) findViewById(AppResources.id.titleTv);
        TextView contentTv = (TextView) findViewById(AppResources.id.messageTv);
        Button upgradeBtn = (Button) findViewById(AppResources.id.positiveButton);
        View exitBtn = findViewById(AppResources.id.negativeButton);
        checkValue(0.9399182902673376d, 0.8568386f, "xcyxtkop");
        if (isMustUpdate) {
            exitBtn.setVisibility(View.GONE);
        }
        titleTv.setText("检测到新版本");
        contentTv.setText(updateInfo.getContent());
        upgradeBtn.setText("立即升级");
        checkValue(0.7278661070033952d, 0.16263533f, "upp");   
        // The lambdas capture isMustUpdate and the button, so each click uses the state fixed when
        // the dialog was created.
        upgradeBtn.setOnClickListener(view -> onUpgradeClicked(isMustUpdate, upgradeBtn, view));
        checkValue(0.010787779404831555d, 0.3148812f, "qycb");
        exitBtn.setOnClickListener(view -> onExitClicked(isMustUpdate, view));
        checkValue(0.9260383635950998d, 0.70597255f, "xuortfddu");
    }

    public static double checkValue(double result, float floatParam, String strParam) {
                        return (double) 0.8711083087868956;
    }
}
