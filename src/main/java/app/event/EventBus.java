/*
 * The event bus as the game's bridge (app.jsbridge2.FragmentJsBridge) posts to it: the one
 * greenrobot default bus, where the game screen and the game tab subscribe.
 */
package app.event;

public final class EventBus {

    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getInstance() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
