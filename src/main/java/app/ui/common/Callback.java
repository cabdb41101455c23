/*
 * Single-method hook run when a dialog's OK button is pressed.
 */
package app.ui.common;

public interface Callback {
    void onConfirm();
}
