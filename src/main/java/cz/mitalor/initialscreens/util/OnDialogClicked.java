/*
 * Callback for a two-button dialog, with one method for each button, positive or negative.
 */
package cz.mitalor.initialscreens.util;

public interface OnDialogClicked {
    void onPositiveButtonClicked();
    void onNegativeButtonClicked();
}
