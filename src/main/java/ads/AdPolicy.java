/*
 * Declares ad operations keyed by a scenario id string. The action methods return an AdPolicy, so
 * calls can be chained, and report their outcome through AdLoadListener, while the is* queries
 * answer one scenario's state directly.
 */
package ads;

public interface AdPolicy {

    AdPolicy loadSplash(String scenarioId, AdLoadListener listener);

    AdPolicy fetch(String scenarioId, AdLoadListener listener);

    AdPolicy retry(String scenarioId, AdLoadListener listener);

    AdPolicy preload(String scenarioId, AdLoadListener listener);

    AdPolicy show(String scenarioId, AdLoadListener listener);

    AdPolicy hide(String scenarioId, AdLoadListener listener);

    AdPolicy reload(String scenarioId, AdLoadListener listener);

    boolean isEnabled(String scenarioId);

    boolean isBlocked(String scenarioId);

    boolean isPending(String scenarioId);

    boolean isExpired(String scenarioId);

    boolean isLoaded(String scenarioId);

    boolean isShowing(String scenarioId);

    boolean isVisible(String scenarioId);

    /**
     * onError carries a numeric code and a message, while onSuccess carries no payload.
     */
    interface AdLoadListener {
        void onSuccess();

        void onError(int code, String msg);
    }
}
