/*
 * Declares the URL stream for the main buttons, supplied by GetMainButtonsUrlUseCaseImpl.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.feature.mypage.domain.model.MyPageMainButtonsUrlModel
import io.reactivex.rxjava3.core.Observable

/**
 * Emits the order history and claims URLs for the current customer type.
 */
interface GetMainButtonsUrlUseCase {
    fun getUrls(): Observable<MyPageMainButtonsUrlModel>
}
