/*
 * Callback contract through which a host supplies its Activity and receives page-ready, dismiss,
 * pull-video-dialog, notification, result and cancel events.
 */
package ui.activity;

import android.app.Activity;

public interface ActivityHost {

    /**
     * 获取当前Activity
     */
    Activity getActivity2();

    void onPageReady();

    void onDismiss();

    void onPullVideoDialog(int type, String msg);

    void onNotify(String msg);

    void onResult(String code, String result);

    void onCancel();
}
