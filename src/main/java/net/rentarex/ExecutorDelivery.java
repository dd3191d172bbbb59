package net.rentarex;

import android.os.Handler;

import com.example.app.core.network.error.RequestError;

/**
 * Hands results and errors to the callbacks on the handler's thread (the main thread for the
 * queue's default), then finishes the request unless more is to come.
 */
public class ExecutorDelivery implements ResponseDelivery {
    private final Handler handler;

    public ExecutorDelivery(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void postResponse(Request2<?> request, Response2<?> response) {
        postResponse(request, response, null);
    }

    @Override
    public void postResponse(Request2<?> request, Response2<?> response, Runnable runnable) {
        request.markDelivered();
        handler.post(new DeliveryRunnable(request, response, runnable));
    }

    @Override
    public void postError(Request2<?> request, RequestError error) {
        handler.post(new DeliveryRunnable(request, Response2.error(error), null));
    }

    private static class DeliveryRunnable implements Runnable {
        private final Request2 request;
        private final Response2 response;
        private final Runnable runnable;

        DeliveryRunnable(Request2<?> request, Response2<?> response, Runnable runnable) {
            this.request = request;
            this.response = response;
            this.runnable = runnable;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }
            if (response.isSuccess()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            if (response.intermediate) {
                request.addMarker("intermediate-response");
            } else {
                request.finish("done");
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
