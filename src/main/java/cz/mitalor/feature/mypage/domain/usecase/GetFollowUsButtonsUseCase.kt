/*
 * Declares the Follow Us button and custom profile streams, which GetFollowUsButtonsUseCaseImpl
 * supplies.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel
import io.reactivex.rxjava3.core.Observable

/**
 * Both streams are built from the current market settings.
 */
interface GetFollowUsButtonsUseCase {
    fun getFollowUsButtons(): Observable<FollowUsButtonsModel>
    fun getCustomProfile(): Observable<FollowUsCustomProfileModel>
}
