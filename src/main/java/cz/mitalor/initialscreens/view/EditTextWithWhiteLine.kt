/*
 * Edit text that handles the Back key before the input method sees it: it drops its own focus,
 * notifies onKeyBackListener if one is set and still runs the default handling.
 */
package cz.mitalor.initialscreens.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class EditTextWithWhiteLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var onKeyBackListener: OnKeyboardEventListener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
            onKeyBackListener?.onKeyBackEvent()
        }
        return super.onKeyPreIme(keyCode, event)
    }

}
