package app.network;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.main.module.feature.network.error.NetworkError;
import app.volley.ApiClient;

/**
 * Both callbacks of a request in one Future, so a worker thread can wait for the answer.
 */
public class ResultFuture<T> implements Future<T>, ApiClient.ResponseCallback<T>, ApiClient.ErrorCallback {
    private boolean resultReceived = false;
    private T result;
    private NetworkError error;

    public static <E> ResultFuture<E> create() {
        return new ResultFuture<>();
    }

    private ResultFuture() {
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return doGet(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return doGet(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    private synchronized T doGet(Long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        if (timeoutMs == null) {
            while (error == null && !resultReceived) {
                wait();
            }
        } else {
            long end = System.currentTimeMillis() + timeoutMs;
            while (error == null && !resultReceived && System.currentTimeMillis() < end) {
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        if (!resultReceived) {
            throw new TimeoutException();
        }
        return result;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public synchronized boolean isDone() {
        return resultReceived || error != null;
    }

    @Override
    public synchronized void onResponse(T response) {
        resultReceived = true;
        result = response;
        notifyAll();
    }

    @Override
    public synchronized void onError(NetworkError error) {
        this.error = error;
        notifyAll();
    }
}
