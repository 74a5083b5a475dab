/*
 * Row contract with icon resource, title and arrow direction, all observable, plus a click action.
 */
package cz.mitalor.app.ui.viewmodel.components

import androidx.lifecycle.LiveData

interface SecondaryRowViewModel {
    val iconId: LiveData<Int>
    val title: LiveData<String>
    val arrowOrientation: LiveData<ArrowOrientation>

    fun onClick()

    enum class ArrowOrientation {
        UP,
        LEFT,
        DOWN
    }
}
