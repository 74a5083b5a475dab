/*
 * Declares a visibility flag and click action for the business app teaser.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

interface MyPageBusinessAppTeaserViewModel {

    val visible: MutableLiveData<Boolean>

    val onClick: () -> Unit

}
