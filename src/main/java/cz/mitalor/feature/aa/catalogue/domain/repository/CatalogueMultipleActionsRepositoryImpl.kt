/*
 * Supplies a catalogue page's action buttons from cached database rows, refreshed by a remote
 * fetch that is saved back. getMultipleActionForPageId passes three lambdas to
 * CacheWithRemoteDataSource: one reads rows, one fetches, one saves. Reading turns rows into
 * display models with an icon and a localized label. Fetching needs the market and the current
 * catalogue's code. Freshness is judged against CACHE_LIMIT.
 */
package cz.mitalor.feature.aa.catalogue.domain.repository

import android.content.Context
import androidx.core.content.ContextCompat
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.aa.catalogue.data.datasource.local.CurrentCatalogueDBDao
import cz.mitalor.feature.aa.catalogue.data.entity.database.CataloguePageActionItemDbEntity
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueAction
import cz.mitalor.feature.scanner.R
import cz.mitalor.multipleaction.data.model.ButtonActionType
import cz.mitalor.multipleaction.data.model.buttonIconDrawableId
import cz.mitalor.shared.Action
import cz.mitalor.shared.SynevisionClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

// Two hours in milliseconds
private const val CACHE_LIMIT = 7_200_000L

class CatalogueMultipleActionsRepositoryImpl(
    private val cataloguePagesRepository: CataloguePagesRepository,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val catalogueDBDao: CurrentCatalogueDBDao,
    private val synevisionClient: SynevisionClient,
    private val stringRepository: LegacyStringRepository,
    private val getContext: () -> Context,
) : CatalogueMultipleActionsRepository {

    /**
     * The when is an expression over an enum, so it must be exhaustive. Adding a ButtonActionType
     * constant will not compile until it gets a label branch here.
     */
    private fun getLabel(type: ButtonActionType): String =
        when (type) {
            ButtonActionType.OFFERS -> stringRepository.getStringById(R.string.lbl_action_offers)
            ButtonActionType.VIDEO -> stringRepository.getStringById(R.string.lbl_action_video)
            ButtonActionType.INSPIRATION -> stringRepository.getStringById(R.string.lbl_action_inspiration)
            ButtonActionType.SHARE -> stringRepository.getStringById(R.string.lbl_action_share)
            ButtonActionType.SAMPLES -> stringRepository.getStringById(R.string.lbl_action_samples)
            ButtonActionType.INFORMATION -> stringRepository.getStringById(R.string.lbl_action_information)
            ButtonActionType.LEGAL -> stringRepository.getStringById(R.string.lbl_action_legal)
            ButtonActionType.JOIN_US -> stringRepository.getStringById(R.string.lbl_action_join_us)
            ButtonActionType.AUGMENTED_REALITY_LINK -> stringRepository.getStringById(R.string.lbl_action_augmented_reality_link)
        }

    /**
     * The fetch resolves the market, waits for catalogue pages that pass filterData, then takes
     * the current catalogue item. It sends the page id, catalogue code and market id to the
     * client. firstOrError keeps only the first result, or errors if the chain completes without
     * one.
     */
    private fun loadActions(id: Int): Single<List<Action>> =
        marketSelectionRepository.getMarket().flatMapObservable { market ->
            cataloguePagesRepository.getCataloguePages()
                .filterData()
                .flatMap {
                    catalogueDBDao.getObservableItemWithDefaultIfEmpty()
                }
                .flatMapSingle {
                    Single.fromCallable {
                        // runBlocking on Dispatchers.IO blocks the Rx thread running this callable
                        // until the client call returns.
                        runBlocking(Dispatchers.IO) {
                            synevisionClient.getActionsInPage(
                                id,
                                it.catalogueCode.toInt(),
                                market.marketId,
                            )
                        }
                    }
                }
        }.firstOrError()

    /**
     * The timestamp comes from the first row only. saveToCache gives every row of one save the
     * same timestamp. An empty result gives a null timestamp. Rows that getModelFromEntity rejects
     * are dropped. For example, three rows, one with the discriminant AUGMENTED_REALITY, yield two
     * actions stamped with the first row's time.
     */
    private fun getPageActionsObservable(pageId: Int): Observable<DataWithTimestamp<List<CatalogueAction>>> = catalogueDBDao
        .getPageActionsItemsForPage(pageId.toLong()).map { entities ->
            if (entities.isEmpty()) DataWithTimestamp(emptyList(), null)
            else DataWithTimestamp(
                entities.mapNotNull { getModelFromEntity(it) },
                entities.first().timestamp
            )
        }

    /**
     * pageId is captured in all three lambdas, so reads, fetches and saves stay on one page. The
     * final filterData reduces the cached data to plain lists.
     */
    override fun getMultipleActionForPageId(pageId: Int): Observable<List<CatalogueAction>> {
        return CacheWithRemoteDataSource<List<CatalogueAction>, List<Action>>(
            { getPageActionsObservable(pageId) },
            { loadActions(pageId) },
            { saveToCache(it, pageId) }
        ).observeAndUpdateIfOlderThan(CACHE_LIMIT).filterData()
    }

    /**
     * Writes nothing, but still completes, when the data has no timestamp.
     */
    private fun saveToCache(data: DataWithTimestamp<List<Action>>, page: Int): Completable =
        data.timestamp?.let { timestamp ->
                catalogueDBDao.insertPageActions(data.data.map {
                    // Each fetched action becomes one row holding its discriminant and url, tied
                    // to this page.
                    CataloguePageActionItemDbEntity(
                        it.discriminant,
                        it.url,
                        page.toLong(),
                        timestamp
                    )
                })
        } ?: Completable.complete()

    /**
     * Returns null for AUGMENTED_REALITY rows and when the icon drawable cannot be loaded.
     * AUGMENTED_REALITY_LINK rows are kept.
     */
    private fun getModelFromEntity(
        entity: CataloguePageActionItemDbEntity
    ): CatalogueAction? {
        if (entity.discriminant == "AUGMENTED_REALITY") return null
        // An unmatched discriminant falls back to OFFERS. For example, "FOO" gets the offers icon
        // and label but keeps its own url.
        val type = ButtonActionType.values()
            .firstOrNull { it.name == entity.discriminant } ?: ButtonActionType.OFFERS
        return ContextCompat.getDrawable(getContext(), type.buttonIconDrawableId())
            ?.let {
                CatalogueAction(
                    it,
                    getLabel(type),
                    entity.url
                )
            }

    }

}
