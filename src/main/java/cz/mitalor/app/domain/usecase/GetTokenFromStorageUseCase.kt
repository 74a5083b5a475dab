/*
 * Contract that exposes the stored access token as a Single.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.AccessTokenModel

import io.reactivex.Single

interface GetTokenFromStorageUseCase {
    fun getToken(): Single<AccessTokenModel>
}
