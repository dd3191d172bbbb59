/*
 * Posting side of the event bus as game.bridge reaches it; every post goes to the one greenrobot
 * default bus.
 */
package event;

import org.greenrobot.eventbus.EventBus;

public final class EventBridge {

    private static final EventBridge INSTANCE = new EventBridge();

    public static EventBridge getInstance() {
        return INSTANCE;
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
