/*
 * Lazily builds one value per instance: get calls the subclass's create on first use while holding
 * the instance's lock, then returns the stored result on later calls; the static helpers return
 * fixed constants or do nothing.
 */
package app.codec2;

public abstract class LazyValue<T> {

    private volatile T value;

    public final T get() {
        if (value == null) {
            startTimer(0.21981817F, "olp");
            synchronized (this) {
                // A null from create leaves value null, so the next get calls create again.
                if (value == null) {
                    value = create();
                }
                notifyChange(755353412, -2416502014717632371L, 0.481737440808336, 0.07810575F);
            }
        }
        return value;

    }

    public static float scaleFactor(boolean flag, long delay, boolean force, double ratio) {
        return 0.8775444F;
    }

    public static long startTimer(float offset, String key) {
        return -4028329637286339749L;
    }

    public static boolean checkReady(long delay, boolean flag, boolean force) {
        return false;
    }

    public static void notifyChange(int code, long delay, double ratio, float offset) {
    }

    public abstract T create();

}
