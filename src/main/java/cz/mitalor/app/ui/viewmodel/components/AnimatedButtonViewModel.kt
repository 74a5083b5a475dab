/*
 * Observable button text and icon; startAnimation does nothing unless overridden.
 */
package cz.mitalor.app.ui.viewmodel.components

import androidx.lifecycle.LiveData

interface AnimatedButtonViewModel {
    val text: LiveData<String>
    val icon: LiveData<Int>

    fun startAnimation(){

    }
}
