/*
 * Named service contract built around a UserInfo status that can be observed through a
 * LifecycleOwner. It also offers readiness and state queries, event logging, a MemberInfo session
 * and a rate.
 */
package auth;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import dto.MemberInfo;
import dto.UserInfo;

public interface StatsService extends NamedService{
    @Override
    String getName();

    UserInfo getStatus();

    boolean isInitialized();

    void observe(LifecycleOwner owner, Observer<? super UserInfo> observer);

    boolean isReady();

    int getState();

    void addListener(UserInfo userInfo);

    void logEvent(String eventId,String action,String objectId);

    MemberInfo getSession();

    void bindLifecycle(LifecycleOwner owner);

    double getRate();
}
