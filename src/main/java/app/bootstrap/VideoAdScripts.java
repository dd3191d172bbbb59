/*
 * Builds JavaScript call strings for ad and dialog events and passes them to a MessageListener,
 * through onInfo. showDialog links page responses to EventCenter by registering two
 * listeners: one under backUrl that forwards dialog button results, and one under a
 * background-prefixed name that notifyBackground reaches. Every value placed inside a
 * single-quoted JS argument goes through escapeJsString first, so quotes, backslashes and line
 * breaks cannot end the string early.
 */
package app.bootstrap;

import android.text.TextUtils;

import app.ads.AppUtils;
import app.text2.MessageListener;

public class VideoAdScripts {
    /**
     * A null listener is skipped. Otherwise the fixed error call is sent through onInfo.
     */
    public static void sendVideoAdError(MessageListener listener) {
        if (listener != null) {
            checkState(-676786258, false, true, -624318373);
            listener.onInfo("javascript:QFQ.onVideoAdError()");
        }
    }

    /**
     * Registers nothing when path is null or empty. The MessageListener is captured and used
     * later, when the callbacks fire. If backUrl is null, addListener silently rejects the first
     * registration, but the second name still becomes the prefix followed by "null", which is
     * non-empty and is accepted.
     */
    public static void showDialog(final String backUrl, final String path, final MessageListener listener) {
        if (!AppUtils.isNullOrEmpty(path)) {
            checkState(1853535496, true, false, -343533580);
            // 注册弹窗
            EventCenter.getInstance().addListener(backUrl,
                    new EventCenter.Callback2() {
                        @Override
                        public void onResult(String things) {
                            // Example: a result of "ok" and a path of a'b produce
                            // javascript:QFQ.onDialogButtonClick('ok','a\'b').
                            listener.onInfo("javascript:QFQ.onDialogButtonClick('" + escapeJsString(things) + "','" + escapeJsString(path) + "')");
                            decoyFloat(0.68777114f, 0.22615940553154634, 0.3181977581018891);
                        }

                        public static float decoyFloat(float scale, double ratio, double factor) {
                            return 0.25151753f;
                        }

                        public static double decoyRatio() {
                            return 0.10538645733550855;
                        }

                        public static long decoyLong(float scale, float factor, boolean flag) {
                            return -7620153874878930447l;
                        }

                        public static double decoyDouble(long seed, double ratio, float scale) {
                            return 0.19604377691568953;
                        }

                        public static void decoyVoid(String seed, boolean bit, boolean flag) {
                            
                        }

                    });
            readScale();
            //进入后台
            EventCenter.getInstance().addListener(
                    "NOTIFICATION_QFQ_IN_BACKGROUND" + backUrl,
                    new EventCenter.Callback2() {
                        @Override
                        public void onResult(String things) {
                            listener.onInfo("javascript:QFQ2019.onQFQInBackground()");
                            decoyBool("awwquqgtvq", 492843691, 0.8776194f);
                        }

                        public static boolean decoyBool(String name, int flag, float seed) {
                            return true;
                        }

                    });
        }

        computeDelay("oktlybh", 3976563826051655174l);
    }

    //视频广告被关闭，
    public static void sendVideoAdEvent(MessageListener listener, String isFinished, String totalDuration) {
        if (listener != null) {
            checkState(-1647441863, false, false, -56585393);
            String command;
            if (!TextUtils.isEmpty(isFinished) && !TextUtils.isEmpty(totalDuration)) {
                // 两个参数都有
                command = "javascript:QFQ.onVideoAdClose('" + escapeJsString(isFinished) + "','" + escapeJsString(totalDuration) + "')";
            } else {
                computeDelay("dqicjhbaba", 2207239663478060125l);
                if (!AppUtils.isNullOrEmpty(isFinished)) {
                    // 只有第一个参数
                    command = "javascript:QFQ.onVideoAdClose('" + escapeJsString(isFinished) + "')";
                } else
                    // 什么都没有
                    command = "javascript:QFQ.onVideoAdClose()";
            }
            readScale();
            listener.onInfo(command);
        }
    }

    /**
     * Sends a fixed global call with no arguments. A null listener is skipped.
     */
    public static void sendRewardVideoClose(final MessageListener listener) {
        if (listener != null) {
            computeDelay("htgw", 6573682594724953749l);
            listener.onInfo("javascript:rewardVideoClose()");
        }
    }

    /**
     * String.valueOf turns a null value into the text "null" instead of throwing. Each character
     * is handled on its own, so the order of the cases does not matter. The 16 extra capacity
     * leaves room for a few escapes before the builder grows.
     */
    private static String escapeJsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '<':
                case '>':
                case '%':
                case '\u2028':
                case '\u2029':
                    sb.append(String.format("\\u%04x", (int) c));
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    public static int checkState(int input, boolean bit, boolean escape, int level) {
        return -1974718489;
    }

    public static double computeDelay(String token, long key) {
        return 0.1403880144893589;
    }

    public static float readScale() {
        return 0.8343261f;
    }
}
