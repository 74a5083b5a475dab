/*
 * Produces paged-list DataSources that load search results for one query from SearchRepository and
 * turn them into adapter bulk items. Each load derives its offset from the shared page counter,
 * increments the counter on success, passes the raw result to dataLoadedCallback, then gives the
 * built items to the paging callback. Subscriptions run on the io scheduler and are added to
 * disposableBag, so disposing it stops pending loads; failures reach only errorCallback.
 */
package cz.mitalor.feature.aa.landing.data.datasource.remote

import android.annotation.SuppressLint
import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.feature.aa.landing.domain.model.SearchResultModel
import cz.mitalor.feature.aa.landing.domain.repository.SearchRepository
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterBulkItemModel
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterBulkItemModel.ConceptAdapterCountItemModel
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel
import cz.mitalor.feature.item.product.domain.model.toBulkItemModel
import cz.mitalor.feature.item.product.presentation.mapper.ConceptAdapterItemModelMapper
import io.reactivex.rxjava3.core.Observable.just
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers.io

/**
 * page is shared by every DataSource this factory creates. A new DataSource restarts at 0 when
 * it loads its initial page.
 */
internal class SearchDataSourceFactory(
    private val query: String,
    private val searchRepository: SearchRepository,
    private val disposableBag: CompositeDisposable,
    private val imageParameters: ImageParameters,
    private val getImageUrlUseCase: GetImageUrlUseCase,
    private val dataLoadedCallback: (searchResult: SearchResultModel, page: Int) -> Unit,
    private val errorCallback: (e: Throwable) -> Unit
) : DataSource.Factory<Int, ConceptAdapterBulkItemModel>() {

    /**
     * Next API page to request; the offset is page * API_PAGE_SIZE, so page 2 asks for offset 20.
     */
    private var page = API_PAGE_INITIAL

    /**
     * Rewrites every concept's image URL through getImageUrlUseCase with imageParameters before
     * converting each item to its bulk form.
     */
    private fun toBulkItems(searchResult: SearchResultModel): List<ConceptAdapterBulkItemModel> =
        ConceptAdapterItemModelMapper.mapConceptsForAdapter(searchResult.concepts)
            .map {
                it.copy(
                    concept = it.concept.copy(
                        imageUrl = getImageUrlUseCase.getParametrizedUrl(
                            it.concept.imageUrl,
                            imageParameters,
                            true
                        )
                    )
                )
            }
            .map(ConceptAdapterItemModel::toBulkItemModel)

    private fun buildItems(
        searchResult: SearchResultModel,
        requestedOffset: Int
    ): List<ConceptAdapterBulkItemModel> = mutableListOf<ConceptAdapterBulkItemModel>().apply {
        // Only a load starting at position 0 gets the total-count header, so a first load of ten
        // results yields eleven items.
        if (requestedOffset == 0) {
            // Total products count is displayed at index '0'
            add(
                ConceptAdapterCountItemModel(
                    id = "",
                    count = searchResult.totalCount
                )
            )
        }
        addAll(toBulkItems(searchResult))
    }.toList()

    override fun create(): DataSource<Int, ConceptAdapterBulkItemModel> =
        object : PositionalDataSource<ConceptAdapterBulkItemModel>() {
            @SuppressLint("CheckResult")
            override fun loadInitial(
                params: LoadInitialParams,
                callback: LoadInitialCallback<ConceptAdapterBulkItemModel>
            ) {
                // Reset because page outlives each DataSource: one created after invalidation must
                // request offset 0 again, not continue the old count.
                page = API_PAGE_INITIAL
                searchRepository.getProductByQuery(
                    query,
                    API_PAGE_SIZE,
                    page * API_PAGE_SIZE
                ).subscribeOn(io())
                    .observeOn(io())
                    .subscribe(
                        {
                            // Incremented before dataLoadedCallback, so the callback gets the
                            // pages loaded so far, 1 after the initial load.
                            page++
                            dataLoadedCallback(it, page)
                            callback.onResult(buildItems(it, params.requestedStartPosition), params.requestedStartPosition)
                        },
                        {
                            // On failure callback.onResult is not called for this load.
                            errorCallback(it)
                        }
                    )
                    .addTo(disposableBag)
            }

            @SuppressLint("CheckResult")
            override fun loadRange(
                params: LoadRangeParams,
                callback: LoadRangeCallback<ConceptAdapterBulkItemModel>
            ) {
                // concatMapSingle builds the request per emission, so each resubscription by retry
                // calls getProductByQuery again with the current page; with three retries a range
                // gets up to four attempts.
                just(Unit)
                    .concatMapSingle {
                        searchRepository.getProductByQuery(
                            query,
                            API_PAGE_SIZE,
                            page * API_PAGE_SIZE
                        )
                    }
                    .retry(API_MAX_RETRIES)
                    .subscribeOn(io())
                    .observeOn(io())
                    .subscribe(
                        {
                            // Advancing page here makes the next loadRange request the following
                            // ten results.
                            page++
                            dataLoadedCallback(it, page)
                            // buildItems adds no header here unless startPosition is 0.
                            callback.onResult(buildItems(it, params.startPosition))
                        },
                        {
                            errorCallback(it)
                        }
                    )
                    .addTo(disposableBag)
            }
        }

    private companion object {
        private const val API_PAGE_INITIAL = 0
        private const val API_PAGE_SIZE = 10
        /**
         * Used only by loadRange; loadInitial does not retry.
         */
        private const val API_MAX_RETRIES = 3L
    }
}
