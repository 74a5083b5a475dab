package cz.mitalor.feature.initial.screens.domain.usecase

import cz.mitalor.feature.initial.screens.domain.model.IdentityUrlModel

/** UseCase to get Identity URL */
interface GetIdentityUrlUseCase {

    /** Gets identity URL */
    fun get(): IdentityUrlModel
}
