/*
 * Declares a one-shot lookup that emits one GlideUrl, or an error, for a customer id.
 */
package cz.mitalor.feature.mypage.domain.usecase

import com.bumptech.glide.load.model.GlideUrl
import io.reactivex.rxjava3.core.Single

/**
 * Builds the authorised Glide URL of the customer's profile picture.
 */
interface GetProfilePictureUrlUseCase {
    fun getUrl(customerId: Long): Single<GlideUrl>
}
