/*
 * Declares the title, description, visibility and click callback for a reward shop entry.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

interface MyPageRewardShopViewModel {

    val title: MutableLiveData<String>

    val description: MutableLiveData<String>

    val visible: MutableLiveData<Boolean>

    val onClick: () -> Unit

}
