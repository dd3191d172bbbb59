/*
 * Sends "limitWindow" events through QfqStatistics: one when a window is shown and one for the
 * agree or disagree choice, each tagged with the window name.
 */
package app.ads5;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 限制窗口事件上报
 * limit_win_name   窗口名称
 * limit_win_event  窗口事件【弹窗展示、同意、不同意】
 */
public class LimitWindowStatistics {

    /**
     * 上报弹窗展示
     * @param windowName 弹窗名称
     */
    public static void reportWindowShown(String windowName) {
        // Null or empty names send nothing, so unnamed windows are never reported.
        if (TextUtils.isEmpty(windowName)) {
            return;
        }
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName)
                .params("limit_win_event", "弹窗展示")
                .send();
    }

    /**
     * 上报同意或不同意
     * @param windowName 弹窗名称
     * @param agree 是否同意
     */
    public static void reportWindowAgreement(String windowName, boolean agree) {
        if (TextUtils.isEmpty(windowName)) {
            return;
        }
        // The event value is the fixed label for agree or disagree, chosen by the flag.
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName)
                .params("limit_win_event", agree ? "同意" : "不同意")
                .send();
    }

}
