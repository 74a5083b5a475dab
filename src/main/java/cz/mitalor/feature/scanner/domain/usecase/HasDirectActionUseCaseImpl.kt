/*
 * Nothing runs until subscription. Each subscriber's thread then blocks in runBlocking while the
 * client call runs on Dispatchers.IO. Exceptions from the call reach the Single as errors.
 */
package cz.mitalor.feature.scanner.domain.usecase

import cz.mitalor.shared.SynevisionClient
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class HasDirectActionUseCaseImpl(
    private val synevisionClient: SynevisionClient,
) : HasDirectActionUseCase {

    override fun hasDirectAction(imageId: String): Single<Boolean> {
        return Single.fromCallable {
            runBlocking(Dispatchers.IO) {
                synevisionClient.getIsPageMarkedWithIsDirectActionFlag(imageId)
            }
        }
    }
}
