/*
 * Declares the follow-us buttons model and the custom profile model as two separate Observable
 * streams.
 */
package cz.mitalor.feature.aa.landing.domain.usecase

import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel
import io.reactivex.rxjava3.core.Observable

interface GetAAFollowUsButtonsUseCase {
    val followUsButtons: Observable<FollowUsButtonsModel>
    val customProfile: Observable<FollowUsCustomProfileModel>
}
