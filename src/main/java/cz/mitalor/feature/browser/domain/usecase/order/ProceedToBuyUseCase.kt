package cz.mitalor.feature.browser.domain.usecase.order

import io.reactivex.Completable

interface ProceedToBuyUseCase {
    fun execute(): Completable
}
