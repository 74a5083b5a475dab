/*
 * Contract for streaming the support center and support chat URLs.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.feature.mypage.domain.model.MyPageSupportUrlModel
import io.reactivex.rxjava3.core.Observable

interface GetSupportUrlsUseCase {
    fun get(): Observable<MyPageSupportUrlModel>
}
