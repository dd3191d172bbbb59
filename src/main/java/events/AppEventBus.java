/*
 * The app's event bus as the Egret game fragment reaches it: the one greenrobot default bus, so
 * that its subscriptions meet the posts made through event.EventBridge, app.bus.EventBridge and
 * app.event.EventBus.
 */
package events;

import org.greenrobot.eventbus.EventBus;

public final class AppEventBus {

    private AppEventBus() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
