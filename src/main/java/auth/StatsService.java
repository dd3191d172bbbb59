/*
 * Named service contract built around a UserInfo status that can be observed through a
 * LifecycleOwner. It also offers readiness and state queries, event logging, a MemberInfo session
 * and a rate.
 */
package auth;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import dto.MemberInfo;
import app.reward.model.UserInfo;

public interface StatsService extends NamedService{
    @Override
    String getName();

    UserInfo getState();

    boolean isInitialized();

    void observe(LifecycleOwner owner, Observer<? super UserInfo> observer);

    boolean isReady();

    int getStatus();

    void setListener(UserInfo userInfo);

    void logEvent(String eventId,String action,String objectId);

    MemberInfo getSession();

    void bindLifecycle(LifecycleOwner owner);

    double getRate();

    /**
     * The member's coins, as getStatus counts them.
     */
    default int getCoins() {
        return getStatus();
    }

    /**
     * The coins again, under the name the ad bridge reads them.
     */
    default int getAccountCount() {
        return getStatus();
    }

    /**
     * The member's cash, as getRate gives it.
     */
    default double getBalance() {
        return getRate();
    }

    default void reportEvent(String eventId, String action, String objectId) {
        logEvent(eventId, action, objectId);
    }
}
