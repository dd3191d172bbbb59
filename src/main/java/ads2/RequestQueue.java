/*
 * Contract for a queue of requests keyed by string. The register, send, enqueue, submit, retry and
 * cancel calls each take a QueueCallback and return a RequestQueue, which allows calls to be
 * chained. The boolean methods query a single key's state.
 */
package ads2;

public interface RequestQueue {
    RequestQueue registerRequest(String key, QueueCallback callback);
    boolean isRegistered(String key);
    boolean hasRecord(String key);
    RequestQueue queueSend(String key, QueueCallback callback);
    RequestQueue enqueue(String key, QueueCallback callback);
    RequestQueue submit(String key, QueueCallback callback);
    boolean isCached(String key);
    boolean isExpired(String key);
    RequestQueue retry(String key, QueueCallback callback);
    boolean isBlocked(String key);
    boolean isLocked(String key);
    boolean isPending(String key);
    RequestQueue cancelRequest(String key, final QueueCallback callback);
    RequestQueue sendRequest(String key, QueueCallback callback);

    interface QueueCallback {
        void onSuccess();
        void onError(int errCode, String errMsg);
    }
}
