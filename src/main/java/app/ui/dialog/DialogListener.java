/*
 * Told which button closed a MessageDialog.
 */
package app.ui.dialog;

public interface DialogListener {
    void onConfirm();

    void onCancel();
}
