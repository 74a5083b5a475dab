package cz.mitalor.feature.aa.share.domain.model.usecase

import cz.mitalor.feature.aa.share.domain.model.UserInfo

import io.reactivex.rxjava3.core.Single

/**
 * Converts [UserInfo] to [String] containing shareable wishlist link.
 */
interface GetShareLinkUseCase {

    /**
     * Emits the link once asynchronously, or fails with an error.
     */
    fun getLink(userInfo: UserInfo): Single<String>
}
