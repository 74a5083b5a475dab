/*
 * Declares a stream of the edit profile URL.
 */
package cz.mitalor.feature.mypage.domain.usecase

import io.reactivex.rxjava3.core.Observable

interface GetEditProfileUrlUseCase {

    fun getUrl(): Observable<String>
}
