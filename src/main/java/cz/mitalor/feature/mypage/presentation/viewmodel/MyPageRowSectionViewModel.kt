/*
 * Declares an icon resource id, title, description and click callback for one row.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

interface MyPageRowSectionViewModel {

    val iconId: MutableLiveData<Int>

    val title: MutableLiveData<String>

    val description: MutableLiveData<String>

    val onClick: () -> Unit

}
