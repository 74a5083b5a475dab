/*
 * TextInputEditText that calls setRegularFont on construction and clears focus when Back arrives
 * before the input method handles it.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import com.google.android.material.R
import com.google.android.material.textfield.TextInputEditText

import cz.mitalor.app.presentation.ui.ext.setRegularFont

open class FontedEditText : TextInputEditText {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.editTextStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setRegularFont()
    }

    /**
     * The Back key is still passed to super, so default handling continues after focus is cleared.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
