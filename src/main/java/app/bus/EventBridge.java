/*
 * The event bus as egret.game reaches it: the one greenrobot default bus.
 */
package app.bus;

import org.greenrobot.eventbus.EventBus;

public final class EventBridge {

    private EventBridge() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
