/*
 * Starts the repository's provider preparation in the background with a 30-second limit and
 * subscribes to it through subscribeIgnoringError. The resulting subscription is kept so the
 * completion and error callbacks can dispose it.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.repository.PaymentProvidersRepository
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PreparePaymentProvidersUseCaseImpl(
    private val paymentProvidersRepository: PaymentProvidersRepository
) : PreparePaymentProvidersUseCase {

    /**
     * Holds the latest subscription. Each prepare call overwrites it, so only the most recent run
     * is reachable from here.
     */
    private var disposable: Disposable? = null

    override fun prepare() {
        disposable = paymentProvidersRepository.prepareProviders()
            .timeout(30, TimeUnit.SECONDS)
            .doOnComplete {
                disposable?.dispose()
            }
            .doOnError {
                disposable?.dispose()
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.io())
            .subscribeIgnoringError()
    }
}
