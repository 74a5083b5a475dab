/*
 * Contract for starting payment provider setup without returning a result.
 */
package cz.mitalor.app.domain.usecase

interface PreparePaymentProvidersUseCase{
    fun prepare()
}
