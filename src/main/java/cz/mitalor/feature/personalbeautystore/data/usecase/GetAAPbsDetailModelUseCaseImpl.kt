/*
 * Builds the detail model for the current sponsor's store: the store name plus one selectable
 * entry per personal product list. Without a sponsor id the returned Observable only emits an
 * error.
 */
package cz.mitalor.feature.personalbeautystore.data.usecase

import androidx.lifecycle.MutableLiveData
import cz.mitalor.feature.aa.webview.domain.repository.SponsorIdRepository
import cz.mitalor.feature.personalbeautystore.domain.model.AAPersonalBeautyStoreModel
import cz.mitalor.feature.personalbeautystore.domain.model.ListNameAdapterItemModel
import cz.mitalor.feature.personalbeautystore.domain.model.PbsDetailModel
import cz.mitalor.feature.personalbeautystore.domain.repository.AAPersonalBeautyStoreRepository
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetAAPbsDetailModelUseCase
import io.reactivex.rxjava3.core.Observable

internal class GetAAPbsDetailModelUseCaseImpl(
    private val sponsorIdRepository: SponsorIdRepository,
    private val personalBeautyStoreRepository: AAPersonalBeautyStoreRepository
) : GetAAPbsDetailModelUseCase {

    override fun get(): Observable<PbsDetailModel> {
        return sponsorIdRepository.id?.let {
            personalBeautyStoreRepository.getPbsModel(it)
                .map(PbsDetailMapper.instance)
        } ?: Observable.error(NullPointerException("SponsorId is null!"))
    }

    private class PbsDetailMapper: (AAPersonalBeautyStoreModel) -> PbsDetailModel {
        companion object {
            val instance: PbsDetailMapper = PbsDetailMapper()
        }

        // The first list is selected initially
        override fun invoke(model: AAPersonalBeautyStoreModel): PbsDetailModel {
            // Each list name is passed twice to ListNameAdapterItemModel, and each entry gets its
            // own LiveData flag. For three lists the flags become true, false, false, and a store
            // with no lists yields no entries.
            return PbsDetailModel(
                model.name,
                model.personalProductLists.mapIndexed { index, list -> ListNameAdapterItemModel(
                    list.name,
                    list.name,
                    MutableLiveData<Boolean>().apply {
                        // postValue delivers on the main thread later, so reading the flag's value
                        // right after mapping still returns null.
                        postValue(index == 0)
                    }
                ) }
            )
        }
    }
}
