/*
 * Receives plain text messages at two levels, info and warning.
 */
package app.text2;

public interface MessageListener {

    void onInfo(String message);

    void onWarning(String message);
}
