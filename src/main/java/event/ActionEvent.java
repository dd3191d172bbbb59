package event;

/**
 * An action that a notification asks the app to run when it opens (the notification's Action).
 */
public class ActionEvent {

    public final String action;

    public ActionEvent(String action) {
        this.action = action;
    }
}
