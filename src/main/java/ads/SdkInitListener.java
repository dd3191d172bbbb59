/*
 * Receives the outcome of initialization: success without data, or failure with a message.
 */
package ads;

public interface SdkInitListener {
    void onInitSuccess();

    void onInitError(String msg);
}
