/*
 * Callback that EditTextWithWhiteLine invokes when the Back key reaches it.
 */
package cz.mitalor.initialscreens.view

interface OnKeyboardEventListener {

    fun onKeyBackEvent()

}
