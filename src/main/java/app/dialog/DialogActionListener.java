/*
 * Callback contract with separate methods for confirming and cancelling.
 */
package app.dialog;

public interface DialogActionListener {
    void onConfirm();

    void onCancel();
}
