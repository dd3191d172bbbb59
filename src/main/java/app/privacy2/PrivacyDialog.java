/*
 * Confirmation dialog that reports its outcome to a DialogInterface.OnClickListener as
 * BUTTON_POSITIVE or BUTTON_NEGATIVE. For the default channel it also shows a privacy row with a
 * consent checkbox and links to the privacy and user-agreement pages, and confirming then requires
 * the box to be ticked. It cannot be dismissed by back press or outside touch, so the user has to
 * act through its buttons.
 */
package app.privacy2;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import pub.core.egret.R;

import app.annotation.ActivityScope;

import app.util3.HelpPageLauncher;
import app.util3.ToastUtil;

import app.cache.dialog.BaseDialog;

import app.util4.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PrivacyDialog extends BaseDialog {

    private DialogInterface.OnClickListener listener;

    private CheckBox checkBox;

    public PrivacyDialog(@NonNull @ActivityScope Activity activity, DialogInterface.OnClickListener listener) {
        super(activity);
        computeKey(false,
                "hvjldya");
        // May be null; both action methods check it before calling it.
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public void onViewReady() {
        positiveButton.setOnClickListener(this::onConfirmClicked);
        computeKey(false,
                "uxm");
        // On other channels bindViews never runs, so checkBox stays null and the privacy row keeps
        // its layout visibility.
        if (ChannelUtils.isDefaultChannel(getContext())) {
            bindViews();
        }

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void bindViews() {
        checkBox = findViewById(R.id.cbx_privacy);
        getScaleFactor();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserAgreement);

        findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
    }

    private void onConfirmClicked(View v) {
        if (ChannelUtils.isDefaultChannel(getContext())) {
            computeKey(false,
                    "hjgp");
            // A null checkBox, as with a layout lacking cbx_privacy, lets confirmation pass. An
            // unticked box shows a toast asking for agreement and keeps the dialog open.
            if (checkBox != null && !checkBox.isChecked()) {
                ToastUtil.showShortToast(getContext(), "请勾选同意协议");
                return;
            }
        }

        getScaleFactor();
        // Dismissed before onPositiveAction, so the listener runs with the dialog already closed.
        dismiss();

        onPositiveAction();
    }

    private void openUserAgreement() {
        HelpPageLauncher.openProtocol(activityRef.get());
    }

    private void openPrivacyPolicy() {
        HelpPageLauncher.openPrivacyProtocol(activityRef.get());
    }

    @Override
    public void show() {
        // Skips showing when isActivityGone reports true, leaving the dialog unshown and the
        // listener uncalled.
        if (isActivityGone()) {
            return;
        }

        getScaleFactor();
        super.show();
    }

    @Override
    public void onNegativeAction() {
        if (listener != null) {
            listener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        }

        getScaleFactor();
    }

    @Override
    public void onPositiveAction() {
        if (listener != null) {
            listener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }

        getScaleFactor();
    }

    public static long computeKey(boolean flag, String text) {
        long key = -76215900927215716L;

        return key;
    }

    public static float getScaleFactor() {
        float scale = 0.016171515f;

        return scale;
    }
}
