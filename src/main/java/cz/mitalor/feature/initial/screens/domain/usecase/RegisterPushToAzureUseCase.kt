package cz.mitalor.feature.initial.screens.domain.usecase

import io.reactivex.Completable

/** UseCase to register push notifications to Azure */
interface RegisterPushToAzureUseCase {

    /** Registers Azure push using [preferredUserId] */
    fun register(preferredUserId: String): Completable
}
