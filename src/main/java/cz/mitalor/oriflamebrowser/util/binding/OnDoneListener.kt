/*
 * Single-method callback that receives the EditText it concerns.
 */
package cz.mitalor.oriflamebrowser.util.binding

import android.widget.EditText

interface OnDoneListener {

    fun onDone(editText: EditText)
}
