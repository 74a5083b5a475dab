/*
 * Single-method callback that is handed the EditText it concerns.
 */
package cz.mitalor.initialscreens.util.binding;

import android.widget.EditText;

public interface OnDoneListener {
    void onDone(EditText view);
}
