/*
 * Contract for a queue of requests keyed by string. The register, send, enqueue, submit, retry and
 * cancel calls each take a QueueCallback and return a RequestQueue, which allows calls to be
 * chained. The boolean methods query a single key's state.
 */
package ads2;

public interface RequestQueue {
    RequestQueue registerRequest(String keyTag, QueueCallback qCall);
    boolean isRegistered(String account);
    boolean hasRecord(String str);
    RequestQueue queueSend(String idx, QueueCallback qCall);
    RequestQueue enqueue(String jRead, QueueCallback qCall);
    RequestQueue submit(String validate, QueueCallback qCall);
    boolean isCached(String idFMT);
    boolean isExpired(String block);
    RequestQueue retry(String tag, QueueCallback qCall);
    boolean isBlocked(String xbmc);
    boolean isLocked(String mHashCode);
    boolean isPending(String i);
    RequestQueue cancelRequest(String str, final QueueCallback qCall);
    RequestQueue sendRequest(String str, QueueCallback jsCallback);

    interface QueueCallback {
        void onSuccess();
        void onError(int errCode, String errMsg);
    }
}
