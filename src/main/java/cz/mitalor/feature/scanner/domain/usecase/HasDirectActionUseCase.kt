/*
 * Asks, asynchronously, whether the page of an image carries a direct-action flag.
 */
package cz.mitalor.feature.scanner.domain.usecase

import io.reactivex.rxjava3.core.Single

interface HasDirectActionUseCase {
    fun hasDirectAction(imageId: String): Single<Boolean>
}
