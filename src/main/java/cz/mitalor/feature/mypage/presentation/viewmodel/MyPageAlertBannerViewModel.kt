/*
 * Declares the observable state and click callback that an alert banner view binds to.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

interface MyPageAlertBannerViewModel {

    val iconRedId: MutableLiveData<Int>

    val htmlText: MutableLiveData<String>

    val visible: MutableLiveData<Boolean>

    val onClick: () -> Unit

}
