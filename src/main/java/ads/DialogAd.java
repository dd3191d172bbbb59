package ads;

import android.app.Activity;

/**
 * 弹窗
 *
 */
public interface DialogAd {
    /**
     * 弹出弹窗
     *
     * @param activity               上下文
     * @param type                   弹窗类型
     * @param redPackageParam              透传redPackageParam
     * @param listener               结果回调
     */
    void show(Activity activity, int type, String redPackageParam,
            DialogListener listener);

    /**
     * 关闭弹窗
     */
    void dismiss();

    /**
     * onDialogResult passes back the redPackageParam given to showDialog, together with a uri.
     * onDialogClose carries no data.
     */
    interface DialogListener {
        void onDialogResult(String redPackageParam, String uri);

        void onDialogClose();
    }
}
