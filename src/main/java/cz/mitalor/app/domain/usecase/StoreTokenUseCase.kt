package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.AccessTokenModel

interface StoreTokenUseCase {
    /**
     * Replaces the stored token.
     */
    fun set(token: AccessTokenModel)
}
