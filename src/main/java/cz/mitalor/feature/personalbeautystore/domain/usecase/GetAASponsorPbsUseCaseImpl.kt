/*
 * Turns the store-model stream for the current sponsor id into one Boolean per emitted model,
 * building the stream anew on each get() call; the mapper is a stateless singleton reused by every
 * call.
 */
package cz.mitalor.feature.personalbeautystore.domain.usecase

import cz.mitalor.feature.aa.webview.domain.repository.SponsorIdRepository
import cz.mitalor.feature.personalbeautystore.domain.model.AAPersonalBeautyStoreModel
import cz.mitalor.feature.personalbeautystore.domain.repository.AAPersonalBeautyStoreRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * For AA only - checks whether the sponsor has any pbs description;
 * emits false when no sponsor id is known
 */
internal class GetAASponsorPbsUseCaseImpl(
    private val sponsorIdRepository: SponsorIdRepository,
    private val personalBeautyStoreRepository: AAPersonalBeautyStoreRepository
) : GetAASponsorPbsUseCase {

    override fun get(): Observable<Boolean> {
        // The id is sampled only once here, so a later id change takes effect only on a fresh
        // get() call.
        return sponsorIdRepository.id?.let {
            personalBeautyStoreRepository.getPbsModel(it)
                .map(HasDescriptionMapper)
        } ?: Observable.just(false)
    }

    object HasDescriptionMapper : Function<AAPersonalBeautyStoreModel, Boolean> {
        override fun apply(it: AAPersonalBeautyStoreModel): Boolean {
            // Whitespace-only descriptions, such as "  ", count as absent and yield false.
            return !it.description.isBlank()
        }
    }
}
