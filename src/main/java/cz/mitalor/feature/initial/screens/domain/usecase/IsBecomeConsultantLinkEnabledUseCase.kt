/*
 * Answers one yes-or-no question asynchronously as a Single Boolean.
 */
package cz.mitalor.feature.initial.screens.domain.usecase

import io.reactivex.rxjava3.core.Single

interface IsBecomeConsultantLinkEnabledUseCase {
    fun get(): Single<Boolean>
}
