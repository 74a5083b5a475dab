/*
 * Loads one brand page and exposes its loading, error, header and concept-list states as LiveData
 * for a screen. fetchBrandDetail subscribes to the repository on the io scheduler and publishes
 * every result with postValue, so observers get it on the main thread. Subscriptions go into the
 * start/stop dispose bag from LifecycleViewModel. Retry and badge clicks do nothing while
 * startStopDisposeBag is null.
 */
package cz.mitalor.feature.aa.brand.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.logger.Logger
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.brand.domain.model.BrandPageModel
import cz.mitalor.feature.aa.brand.domain.repository.BrandPageRepository
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel
import cz.mitalor.feature.item.product.presentation.mapper.ConceptAdapterItemModelMapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class BrandFragmentViewModel(
    private val brandId: String,
    private val brandPageRepository: BrandPageRepository,
    private val handleSavedProductChangeUseCase: HandleSavedProductChangeUseCase,
) : LifecycleViewModel() {

    private val navigateUpSource = MutableLiveData<Event>()

    /**
     * Starts false, so the error view stays hidden until a fetch fails.
     */
    private val errorViewVisibleSource = MutableLiveData<Boolean>().default_(false)

    /**
     * Starts true, so loading shows before the first fetch subscribes.
     */
    private val loadingSource = MutableLiveData<Boolean>().default_(true)

    private val headerBrandSource = MutableLiveData<BrandPageModel>()

    private val conceptsSource = MutableLiveData<List<ConceptAdapterItemModel>>()

    val navigateUpEvent: LiveData<Event> = navigateUpSource

    val errorViewVisible: LiveData<Boolean> = errorViewVisibleSource

    val isLoading: LiveData<Boolean> = loadingSource

    val headerBrandModel: LiveData<BrandPageModel> = headerBrandSource

    val conceptsList: LiveData<List<ConceptAdapterItemModel>> = conceptsSource

    fun handleBadgeClicked(
        conceptCode: String,
        productCode: String,
        isSaved: Boolean,
        imageUrl: String?,
    ) {
        // If the bag is null, the click is dropped and no save change is requested.
        startStopDisposeBag?.let { disposeBag ->
            handleSavedProductChangeUseCase
                .handleSaveChange(
                    productCode,
                    conceptCode,
                    imageUrl,
                    !isSaved,
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeIgnoringError()
                .addTo(disposeBag)
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // Each call here starts a new fetch into the given bag.
        fetchBrandDetail(disposeBag)
    }

    fun navigateUp() {
        // A new Event on every call, so each request is delivered on its own.
        navigateUpSource.postValue(Event())
    }

    fun onTryAgainClicked() {
        // Retries into the current bag, and any earlier subscription stays in it.
        startStopDisposeBag?.let { disposeBag -> fetchBrandDetail(disposeBag) }
    }

    private fun fetchBrandDetail(disposeBag: CompositeDisposable) {
        brandPageRepository.getBrandPageById(brandId)
            .doOnSubscribe { loadingSource.postValue(true) }
            .doOnNext { loadingSource.postValue(false) }
            .doAfterTerminate { loadingSource.postValue(false) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ brandPageModel ->
                errorViewVisibleSource.postValue(false)
                headerBrandSource.postValue(brandPageModel)
                conceptsSource.postValue(
                    ConceptAdapterItemModelMapper.mapConceptsForAdapter(
                        brandPageModel.concepts
                    )
                )
            }, { error ->
                Logger.e(error)
                // Only the error flag changes here, so the header and concepts keep their last
                // posted values.
                errorViewVisibleSource.postValue(true)
            }).addTo(disposeBag)
    }
}
