/*
 * Declares the observable profile fields and edit callback a profile header binds to, with the
 * avatar held as a GlideUrl so Glide can load it.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.model.GlideUrl

interface MyPageProfileViewModel {

    val imageUrl: MutableLiveData<GlideUrl>

    val username: MutableLiveData<String>

    val customerId: MutableLiveData<String>

    val consultantNumber: MutableLiveData<String>

    val customerCategoryDescription: MutableLiveData<String>

    val onEditClick: () -> Unit

}
