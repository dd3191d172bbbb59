/*
 * Retries an OkHttp call from inside the interceptor chain, where an attempt fails when proceed
 * throws or returns a non-2xx response. Before each retry it sleeps retryDelayMillis, closes the
 * previous response and proceeds again with the same request. This stops at the first success or
 * once the count passes maxRetries. The last response is returned even when unsuccessful, and the
 * last exception is rethrown only when the final attempt threw.
 */
package app.http;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求失败重试拦截器
 *
 */
public class RetryInterceptor implements Interceptor{

    private int maxRetries;
    private long retryDelayMillis;

    /**
     * Instantiates a new Retry interceptor.
     */
    public RetryInterceptor() {
        maxRetries = 3;
        retryDelayMillis = 1000;
    }

    /**
     * 拦截方法（核心处理方法）
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        Exception lastError = null;

        Request request = chain.request();
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            response = null;
            lastError = e;
        }

        // 重试次数
        int retryNum = 0;

        // 是否需要重试（产生异常后，响应response为空，系统会自动重试）
        boolean responseOK = response != null && response.isSuccessful();

        // Because the test is retryNum <= maxRetries, the default of 3 runs the loop for retryNum
        // 1 to 4. That is four retries after the first attempt and up to 4000 ms of sleeping on
        // the calling thread.
        while (!responseOK && retryNum <= maxRetries) {
            retryNum++;
            String retryMsg = String.format(Locale.getDefault(), "retry times: %d, retry url: %s",
                    retryNum, request.url().toString());
            try {
                // 延时
                Thread.sleep(retryDelayMillis);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and an InterruptedIOException thrown, so OkHttp
                // treats the interruption as an I/O failure of this call.
                Thread currentThread = Thread.currentThread();
                if (!currentThread.isInterrupted()) {
                    currentThread.interrupt();
                }
                throw new InterruptedIOException();
            }

            // 重新请求
            if (response != null) {
                // Closing the failed response releases its connection before the next attempt
                // runs.
                response.close();
            }
            try {
                response = chain.proceed(request);
            } catch (Exception e) {
                response = null;
                lastError = e;
            }
            responseOK = response != null && response.isSuccessful();
        }

        // This is the last attempt's result; if every attempt threw, the last error is rethrown.
        if (response == null) {
            if (lastError instanceof IOException) {
                throw (IOException) lastError;
            }
            if (lastError instanceof RuntimeException) {
                throw (RuntimeException) lastError;
            }
            throw new IOException(lastError);
        }
        return response;
    }

    /**
     * 请求一次，出现异常时返回null
     */
    private Response proceedQuietly(Chain chain, Request request) {
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
        }

        return response;
    }

    /**
     * To get retry delay.
     *
     * @return the retry delay
     */
    public long getRetryDelayMillis() {
        return retryDelayMillis;
    }

    /**
     * To set retry delay.
     *
     * @param retryDelayMillis the retry delay millis
     */
    public void setRetryDelayMillis(long retryDelayMillis) {
        this.retryDelayMillis = retryDelayMillis;
    }

    /**
     * No check is made: 0 still allows one retry, and any negative value disables retrying.
     */
    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }


    public int getMaxRetries() {
        return maxRetries;
    }
}
