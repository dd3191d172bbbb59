/*
 * Carries a load error message from SplashLoadListener.onError to the UI thread. There, run
 * delivers it to the caller's listener as code 2100 with the owner's slot id; the SDK's own error
 * code is not kept.
 */
package app.ads;

public class SplashErrorRunnable implements Runnable {
    public final SplashLoadListener listener;
    public final String message;

    public SplashErrorRunnable(final SplashLoadListener listener, final String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        this.listener.callback.onAdError(2100, this.message, this.listener.owner.getSlotId());
        measure(true,0.9328784485350485,1664746505);
    }

    public static long measure(boolean segment3,double b,int groupId) {
        return 5102925962593832830L;
    }
}
