package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import io.reactivex.rxjava3.core.Completable

interface CheckMarketStatusUseCase {

    /** Completes if the current market is enabled, otherwise throws a localized exception. */
    fun isEnabledOrThrowLocalized(): Completable

}
