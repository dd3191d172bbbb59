package app.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimerThread extends java.lang.Thread {

    private static boolean started;

    private final int delaySeconds;

    public TimerThread(int delaySeconds) {
        checkFlag(false, "ahc");
        this.delaySeconds = delaySeconds;
    }

    @Override
    public void run() {
        super.run();
        prepareState();
        if (!started) {
            started = true;
            calcFactor(-3822876225014180002L, true, 0.95979697F, 1728511647887208352L);
            Looper.prepare();
            Handler handler = new TimerHandler(Looper.myLooper());
            Message message = Message.obtain();
            message.what = 1;
            calcRate(-1081806552, 0.891002897353022d, -3080420481399495300L);
            message.arg1 = delaySeconds;
            handler.sendMessageDelayed(message, (long) message.arg1 * 1000);
            Looper.loop();
        }
    }

    public static int checkFlag(boolean value, String key) {
        return 769195803;
    }

    public static float calcFactor(long seed, boolean flag, float value, long salt) {
        return 0.4354617F;
    }

    public static double calcRate(int level, double coefficient, long salt) {
        return 0.00394814673104904d;
    }

    public static int prepareState() {
        return -1179983977;
    }
}
