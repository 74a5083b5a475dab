package cz.mitalor.feature.twotab.register.domain.usecase

import cz.mitalor.feature.twotab.register.presentation.model.ECRegistrationFragmentPresentationModel
import io.reactivex.rxjava3.core.Single

/**
 * A Single gives exactly one model or one error per subscription, never an empty result.
 */
interface GetECRegistrationScreenContentUseCase {

    /**
     * Returns a Single return model that holds data that should be visible on the register screen.
     */
    fun get(): Single<ECRegistrationFragmentPresentationModel>
}
