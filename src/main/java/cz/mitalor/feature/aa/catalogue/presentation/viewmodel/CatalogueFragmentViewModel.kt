/*
 * Drives the catalogue screen by loading the page list for the adapter and, alongside it, the
 * current catalogue's validity period for a progress display. Both loads start from
 * onStartStopObserve or a refresh click and are tied to the start-stop dispose bag, so nothing
 * subscribes when getStartStopDisposeBag() returns null. Results leave the io threads only through
 * postValue on the LiveData fields, and both streams write the same emptyViewVisible flag. Each
 * time the progress stream fires, updateCatalogueProgress also marks that catalogue as seen.
 */
package cz.mitalor.feature.aa.catalogue.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.logger.Logger
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentModel
import cz.mitalor.feature.aa.catalogue.domain.model.CataloguePageAdapterItemModel
import cz.mitalor.feature.aa.catalogue.domain.repository.CataloguePagesRepository
import cz.mitalor.feature.aa.catalogue.domain.repository.CatalogueValidityRepository
import cz.mitalor.feature.aa.catalogue.domain.repository.SeenCatalogueRepository
import cz.mitalor.feature.aa.catalogue.presentation.mapper.CataloguePageAdapterItemMapper
import cz.mitalor.feature.periodprogress.data.builder.CurrentPeriodProgressBuilder
import cz.mitalor.feature.periodprogress.domain.model.CatalogueProgressModel
import cz.mitalor.feature.periodprogress.domain.model.CurrentPeriodProgressPresentationModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

class CatalogueFragmentViewModel(
        private val cataloguePagesRepository: CataloguePagesRepository,
        private val catalogueValidityRepository: CatalogueValidityRepository,
        private val seenCatalogueRepository: SeenCatalogueRepository,
        private val marketSelectionRepository: MarketSelectionRepository,
        private val currentPeriodProgressBuilder: CurrentPeriodProgressBuilder
) : LifecycleViewModel() {

    private val mutableEmptyViewVisible = MutableLiveData<Boolean>().default_(false)
    val emptyViewVisible: LiveData<Boolean> = mutableEmptyViewVisible

    /**
     * Starts true so the screen shows loading before the first page list arrives.
     */
    private val mutableLoading = MutableLiveData<Boolean>().default_(true)
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableCatalogueProgress = MutableLiveData<CurrentPeriodProgressPresentationModel>()
    val catalogueProgressData: LiveData<CurrentPeriodProgressPresentationModel> = mutableCatalogueProgress

    private val mutableCataloguePages = MutableLiveData<List<CataloguePageAdapterItemModel>>()
    val cataloguePagesData: LiveData<List<CataloguePageAdapterItemModel>> = mutableCataloguePages

    fun loadCataloguePages() {
        // Without a bag the whole method does nothing; both subscriptions below are added to the
        // bag, so they are disposed together with it.
        getStartStopDisposeBag()?.also { disposeBag ->

            /**
             * Fetch all catalogue pages
             */
            cataloguePagesRepository.getCataloguePages()
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .filterData()
                    .doOnNext { mutableLoading.postValue(false) }
                    .doAfterTerminate { mutableLoading.postValue(false) }
                    .subscribe({
                        // Map catalogue pages for adapter
                        mutableCataloguePages.postValue(CataloguePageAdapterItemMapper.mapPagesForAdapter(it))
                        // Each emission replaces the whole adapter list; doOnNext has already
                        // switched loading off before this runs.
                        mutableEmptyViewVisible.postValue(false)
                    }, {
                        // On error the adapter gets an empty list and the empty view is shown;
                        // doAfterTerminate still clears loading.
                        mutableCataloguePages.postValue(listOf())
                        mutableEmptyViewVisible.postValue(true)
                        Logger.e(it)
                    })
                    .addTo(disposeBag)

            /**
             * Fetch catalogue progress
             */
            Observable
                    .combineLatest(
                            catalogueValidityRepository.getCatalogueValidity(),
                            marketSelectionRepository.getMarket().toObservable(),
                            BiFunction { catalogue: CatalogueContentModel, market: Market ->
                                updateCatalogueProgress(catalogue, market.locale)
                            })
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe({
                        // Reached after updateCatalogueProgress has run for the latest validity
                        // and market pair. combineLatest fires once both sources have emitted, and
                        // again on each later emission of either one.
                        mutableEmptyViewVisible.postValue(false)
                    }, {
                        // An error here shows the empty view even when the page list stream
                        // succeeded.
                        mutableEmptyViewVisible.postValue(true)
                        Logger.e(it)
                    })
                    .addTo(disposeBag)
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // Runs after the base call; loading happens only if getStartStopDisposeBag() returns a bag
        // at that point.
        loadCataloguePages()
    }

    fun onRefreshClick() {
        loadCataloguePages()
    }

    /**
     * Runs on io threads and joins the same start-stop bag, so it is disposed with the other
     * subscriptions; its result is not observed here.
     */
    private fun markCatalogueAsSeen2(catalogueCode: String) {
        getStartStopDisposeBag()?.also { disposeBag ->
            seenCatalogueRepository.markCatalogueAsSeen(catalogueCode)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribeIgnoringError()
                    .addTo(disposeBag)
        }
    }

    private fun updateCatalogueProgress(catalogueValidity: CatalogueContentModel, locale: String) {
        // The catalogue is marked as seen before the date check, so this happens even when no
        // progress can be built.
        markCatalogueAsSeen2(catalogueValidity.catalogueCode)
        catalogueValidity.apply {
            // Progress is posted only when both dates exist; otherwise catalogueProgressData keeps
            // its last value.
            if (validFrom != null && validTo != null) {
                // The market's locale string is parsed as a language tag, e.g. "cs-CZ" gives Czech
                // for the Czech Republic. The builder uses it together with the catalogue code and
                // both dates.
                val currentPeriod = currentPeriodProgressBuilder
                        .build(Locale.forLanguageTag(locale), CatalogueProgressModel(catalogueCode, validFrom, validTo))
                mutableCatalogueProgress.postValue(currentPeriod)
            }
        }
    }
}
