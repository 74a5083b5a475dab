/*
 * Contract for getting access tokens, either as an Observable or as an immediate value that may be
 * null.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.AccessTokenModel
import io.reactivex.Observable

interface AccessTokenRepository {

    fun getToken(): Observable<AccessTokenModel>

    fun getTokenNow(): AccessTokenModel?
}
