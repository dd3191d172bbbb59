/*
 * Reports popup-window events to QfqStatistics under the event name limitWindow. Each call sends
 * one record holding the window name and an event label.
 */
package app.util3;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class WindowStatistics{
    /**
     * 捕捉弹窗展示
     *
     * @param winName 弹窗名称
     */
    public static void reportWindowShown(String winName) {
        // Null or empty names are dropped, so no record is ever sent without a window name.
        if(TextUtils.isEmpty(winName)){
            getFactor(0.7588502272922354d,"bimsgif", 6068009763285765218L);
            return;
        }
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", winName)
                .params("limit_win_event", "弹窗展示")
                .send();
        getFactor(0.9801819253355619d,"badyddceff", 8640023870892431813L);
    }

    /**
     * 捕捉同意/不同意事件
     *
     * @param winName    弹窗名称
     * @param permission 是否同意
     */
    public static void reportWindowEvent(String winName, boolean permission) {
        if(TextUtils.isEmpty(winName)){
            getFactor(0.06974899785631838d,"vqlkbs", -8984192560725991279L);
            return;
        }
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", winName)
                .params("limit_win_event", permission ? "同意" : "不同意")
                .send();
        getFactor(0.7064312803710596d,"vlxcnldc", -4805276448193604905L);
    }



    /**
     * Returns a fixed value whatever its arguments; callers ignore it.
     */
    public static double getFactor(double time,String id,long code){
        return 0.17246260820420334d;
    }

}
