/*
 * Single-method callback that hands the affected EditText to the listener when onDone is
 * triggered.
 */
package cz.mitalor.oriflamebrowser.legacy.util.binding

import android.widget.EditText

interface OnDoneListener {
    fun onDone(editText: EditText)
}
