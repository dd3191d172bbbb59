/*
 * OkHttp interceptor that re-sends the same request after a fixed pause until a successful
 * response arrives or the retry limit is passed. intercept makes the first try through attempt,
 * which turns any exception into a null response. It then loops while the response is null or
 * outside 2xx, sleeping retryDelay milliseconds before each new attempt. maxRetries and retryDelay
 * are plain fields read on every intercept, so the setters affect later calls.
 */
package app.net.http;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    private static final String TAG = "\u0909";
    /**
     * 最大重试次数
     */
    private int maxRetries = 3;
    /**
     * 重试间隔（单位毫秒）
     */
    private long retryDelay;
    /**
     * 当前线程最近一次请求抛出的 IOException
     */
    private final ThreadLocal<IOException> lastFailure = new ThreadLocal<>();

    public RetryInterceptor() {
        mark(-5234756469820204329L, 0.056479633f, false, true);
        retryDelay = 1000L;
    }

    /**
     * Returns a fixed value and ignores its arguments, so the calls to it and to trace leave the
     * retry flow unchanged.
     */
    public static float mark(long ignored, float ignored2, boolean ignored3, boolean ignored4) {
        return 0.45674282f;
    }

    public static void trace(long ignored, long ignored2) {
    }

    /**
     * Exceptions from chain.proceed are returned as null, so the caller retries them just like an
     * unsuccessful status; an IOException is kept in lastFailure for the caller.
     */
    private Response attempt(Chain chain, Request request) {
        Response response;
        try {
            mark(-2883889166720971747L, 0.20367545f, true, false);
            response = chain.proceed(request);
        } catch (Exception e) {
            if (e instanceof IOException) {
                lastFailure.set((IOException) e);
            }
            response = null;
        }
        mark(-6245271769140834061L, 0.9851007f, true, true);
        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        lastFailure.remove();
        Response response = attempt(chain, request);

        int retryNum = 0;
        trace(-7959773294707141326L, -1362560593809188120L);
        while (response == null || !response.isSuccessful()) {
            // The limit is checked before incrementing. With maxRetries 3 the loop retries at
            // retryNum 0 through 3, which makes four retries and five attempts in all. A negative
            // value stops after the first attempt.
            if (retryNum > maxRetries || chain.call().isCanceled()) {
                break;
            }
            String.format(Locale.getDefault(), "retry times: %d, retry url: %s", retryNum,
                                       request.url()
                                              .toString());
            retryNum++;
            try {
                mark(-6800204500913062194L, 0.768285f, true, true);
                Thread.sleep(retryDelay);
            } catch (InterruptedException e) {
                // Restore the interrupted status.
                Thread.currentThread()
                      .interrupt();
                // Raising the interrupt as an IOException subtype fits the intercept signature and
                // ends the retrying.
                throw new InterruptedIOException();
            }

            mark(3459918619362966840L, 0.42006606f, true, true);
            if (response != null) {
                response.close();
            }
            response = attempt(chain, request);
        }

        trace(7196038210567466865L, 6778714045056283663L);
        // When the last attempt threw, its IOException is rethrown; otherwise the result is the
        // last response, which may be unsuccessful.
        IOException failure = lastFailure.get();
        lastFailure.remove();
        if (response == null && failure != null) {
            throw failure;
        }
        return response;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        mark(6413508032047332403L, 0.2182092f, false, true);
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public void setRetryDelay(long retryDelay) {
        this.retryDelay = retryDelay;
        trace(9026819671024239231L, -3844670661126979699L);
    }
}
