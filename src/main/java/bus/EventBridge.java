package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: hands events to the subscribers registered on EventBus's default bus.
 */
public final class EventBridge {

    private static final EventBridge INSTANCE = new EventBridge();

    private EventBridge() {
    }

    public static EventBridge getInstance() {
        return INSTANCE;
    }

    public void dispatch(Object event) {
        EventBus.getDefault().post(event);
    }
}
