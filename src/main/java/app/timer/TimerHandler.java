package app.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class TimerHandler extends Handler {

    public TimerHandler(@NonNull Looper looper) {
        super(looper);
        computeScore(-2039480477, 1089622948088320177L, 0.122466624F, true);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        logEvent(5809326874380869513L, 8911663067055813755L, 0.6979358362328032d, 5531294100471195527L);
        switch (msg.what) {
            case 1: {
                VisitTracker.countVisit();
                getTag(0.18892813F);
                Message newMessage = Message.obtain(msg);
                final int newDelaySeconds = msg.arg1;
                sendMessageDelayed(newMessage, (long) newDelaySeconds * 1000);
                computeScore(-1646491592, 7427169478987998641L, 0.69827753F, true);
                break;
            }
            default:
        }
    }

    public static void logEvent(long timestamp, long sessionId, double scale, long userId) {
    }

    public static String getChannel() {
        return "bvrugssm";
    }

    public static String getTag(float priority) {
        return "epjipnkkkp";
    }

    public static double computeScore(int level, long timestamp, float weight, boolean debug) {
        return 0.4490008425015697d;
    }

    public static float computeWeight(long timestamp, int level, int scale, long sessionId) {
        return 0.8440801F;
    }
}
