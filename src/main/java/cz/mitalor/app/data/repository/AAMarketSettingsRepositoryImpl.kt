/*
 * Keeps the market settings in a local database and refreshes them from a remote source through a
 * CacheWithRemoteDataSource. Reads start from the selected market's locale. They join the settings
 * row with its product launch, brands, recommended concepts and sticky banner rows into one
 * AAMarketSettingsModel. Writes first clear the stored rows in one transaction, then insert the
 * new rows for the current locale, all in parallel. If the refreshing stream fails, readers fall
 * back to whatever the database already holds.
 */
package cz.mitalor.app.data.repository

import cz.mitalor.app.data.database.MarketDatabase
import cz.mitalor.app.data.datasource.local.AAMarketSettingsDBDao
import cz.mitalor.app.data.datasource.remote.AAMarketSettingsRemoteDataSource
import cz.mitalor.app.data.entity.database.aa.AAMarketSettingsDbEntity
import cz.mitalor.app.data.entity.database.aa.BrandInLandingPageDbEntity
import cz.mitalor.app.data.entity.database.aa.ProductLaunchDbEntity
import cz.mitalor.app.data.entity.database.aa.StickyBannerDbEntity
import cz.mitalor.app.data.entity.database.aa.WeRecommendConceptDbEntity
import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel
import cz.mitalor.app.domain.model.ProductLaunchModel
import cz.mitalor.app.domain.model.StickyBannerLabelsModel
import cz.mitalor.app.domain.model.aa.AAMarketSettingsModel
import cz.mitalor.app.domain.model.aa.BenefitBannerModel
import cz.mitalor.app.domain.model.aa.IconicProductModel
import cz.mitalor.app.domain.model.aa.RegistrationModel
import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.base.cache.domain.model.filterData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Each stored row is keyed by the market locale returned from marketSelectionRepository, so reads
 * and writes both call getMarket before touching the DAO.
 */
class AAMarketSettingsRepositoryImpl(
    private val marketDatabase: MarketDatabase,
    private val localDataSource: AAMarketSettingsDBDao,
    private val remoteDataSource: AAMarketSettingsRemoteDataSource,
    private val marketSelectionRepository: MarketSelectionRepository
) : AAMarketSettingsRepository {

    /**
     * The cache is wired to the private loadFromCache and saveToCache below, so both must agree on
     * the list-with-timestamp shape.
     */
    private val cache = CacheWithRemoteDataSource(
        cache = this::loadFromCache,
        remote = { remoteDataSource.getSettings() },
        saveRemoteToCache = this::saveToCache
    )

    /**
     * Each get builds a new stream. The cache is asked to refresh when its data is older than the
     * 30000L threshold. On any error the stream switches to the database alone. filterData then
     * keeps only the entries that carry data, and first() unwraps the one-element list.
     */
    override val marketSettings: Observable<AAMarketSettingsModel>
        get() = cache
            .observeAndUpdateIfOlderThan(30000L)
            .onErrorResumeWith(
                loadFromCache().map {
                    // A null timestamp is what buildSettingsWithTimestamp returns when no settings
                    // row matches the locale. Its list is then empty, so it must not reach
                    // first().
                    val timestamp = it.timestamp
                    // The stored timestamp is passed on unchanged. Only its presence decides
                    // between CachedData and NoData.
                    if (timestamp != null) CachedData(it.data, timestamp.toLong())
                    else NoData()
                }
            )
            .filterData()
            .map { it.first() }

    /**
     * The returned Completable is lazy. Nothing is deleted or written until it is subscribed.
     */
    private fun saveToCache(marketSettings: DataWithTimestamp<AAMarketSettingsModel>): Completable {
        // Without a timestamp the save fails before deleting anything, so the previously stored
        // rows stay readable.
        val timestamp = marketSettings.timestamp?.toLong() ?: return Completable.error(
            NullPointerException("Timestamp is null in DataWithTimestamp")
        )
        // The delete must finish before the inserts start. Otherwise the cleared tables could wipe
        // rows just written. The sticky banner table is not part of this delete; it is replaced or
        // deleted below.
        return Completable.fromAction { deleteAllInTransaction() }
            .andThen(marketSelectionRepository.getMarket()
            .flatMapCompletable { market ->
                val insertSetting = localDataSource.insertSettings(
                    AAMarketSettingsDbEntity(
                        locale = market.locale,
                        iconicProductConceptCode = marketSettings.data.iconicProduct?.conceptCode,
                        iconicProductImageUrl = marketSettings.data.iconicProduct?.imageUrl,
                        isProductStandardsVisible = marketSettings.data.isProductStandardsVisible,
                        benefitBannerText = marketSettings.data.benefitBanner?.text,
                        benefitBannerUrl = marketSettings.data.benefitBanner?.url,
                        landingVideoUrl = marketSettings.data.landingVideoUrl,
                        landingVideoThumbnailUrl = marketSettings.data.landingVideoThumbnailUrl,
                        catalogUrl = marketSettings.data.catalogUrl,
                        businessOpportunityUrl = marketSettings.data.businessOpportunityUrl,
                        supportPhoneNumber = marketSettings.data.supportPhoneNumber,
                        supportEmail = marketSettings.data.supportEmail,
                        supportChatUrl = marketSettings.data.supportChatUrl,
                        termsOfUseUrl = marketSettings.data.termsOfUseUrl,
                        privacyPolicyUrl = marketSettings.data.privacyPolicyUrl,
                        chooseActionRegistrationFlow = marketSettings.data.chooseActionRegistrationFlow,
                        registerAsVipEnabled = marketSettings.data.registration.registerAsVipEnabled,
                        registerAsVipLearnMoreUrl = marketSettings.data.registration.registerAsVipLearnMoreUrl,
                        registerAsVipRegisterUrl = marketSettings.data.registration.registerAsVipRegisterUrl,
                        registerAsBpEnabled = marketSettings.data.registration.registerAsBpEnabled,
                        registerAsBpLearnMoreUrl = marketSettings.data.registration.registerAsBpLearnMoreUrl,
                        registerAsBpRegisterUrl = marketSettings.data.registration.registerAsBpRegisterUrl,
                        followUsFacebookUrl = marketSettings.data.followUsButtonsModel.facebookUrl,
                        followUsInstagramUrl = marketSettings.data.followUsButtonsModel.instagramUrl,
                        followUsCustomProfileEnabled = marketSettings.data.followUsCustomProfileModel.enabled,
                        followUsCustomProfileImageUrl = marketSettings.data.followUsCustomProfileModel.imageUrl,
                        followUsCustomProfileFacebookUrl = marketSettings.data.followUsCustomProfileModel.facebookUrl,
                        followUsCustomProfileInstagramUrl = marketSettings.data.followUsCustomProfileModel.instagramUrl,
                        novAgeUrl = marketSettings.data.novAgeUrl,
                        timestamp = timestamp
                    )
                )
                // A null productLaunchModel and one with both conceptCode and buttonUrl null are
                // treated alike: no row is written. Because the table was just cleared, later
                // reads get whatever getProductLaunchOrDefault yields for a missing row.
                val insertProductLaunch: Completable = marketSettings.data.productLaunchModel?.let { product ->
                    if (product.conceptCode == null && product.buttonUrl == null) {
                        // Skipping here still lets mergeArray complete normally.
                        Completable.complete()
                    } else {
                        // The row is stored with the market locale. buildSettingsWithTimestamp
                        // later ignores it when its locale differs from the one being read.
                        localDataSource.insertProductLaunch(
                            ProductLaunchDbEntity(
                                locale = market.locale,
                                imageUrl = product.imageUrl,
                                title = product.title,
                                body = product.body,
                                buttonText = product.buttonText,
                                conceptCode = product.conceptCode,
                                buttonUrl = product.buttonUrl
                            )
                        )
                    }
                } ?: Completable.complete()

                // The show flag comes from the settings model, not the banner model. Without a
                // banner model the stored row is deleted, so an earlier banner is not read back.
                val insertStickyBanner = marketSettings.data.stickyBanner?.let { stickyBanner ->
                    localDataSource.insertStickyBanner(
                        StickyBannerDbEntity(
                            locale = market.locale,
                            show = marketSettings.data.showStickyBanner,
                            header = stickyBanner.header,
                            text = stickyBanner.text,
                            button = stickyBanner.button
                        )
                    )
                } ?: Completable.fromAction { localDataSource.deleteStickyBanner() }

                // An empty list inserts nothing and leaves the concept table empty after the
                // earlier delete. For example, a response with no recommended concepts reads back
                // as an empty recommendedConcepts list.
                val insertConcepts = if (marketSettings.data.recommendedConcepts.isEmpty()) {
                    // Insert calls are skipped for empty lists rather than being passed an empty
                    // batch.
                    Completable.complete()
                } else {
                    // Each concept code becomes its own row tagged with the locale. Reading maps
                    // the rows back to codes in the order the DAO returns them.
                    localDataSource.insertWeRecommendConcepts(
                        marketSettings.data.recommendedConcepts.map { weRecommendConceptsModel ->
                            WeRecommendConceptDbEntity(
                                locale = market.locale,
                                conceptCode = weRecommendConceptsModel
                            )
                        }
                    )
                }
                // Same rule as the concepts: no brands means no rows, and the read side then
                // yields an empty brands list.
                val insertBrands: Completable = if (marketSettings.data.brands.isEmpty()) {
                    // Completing immediately keeps the merge below uniform for all five writes.
                    Completable.complete()
                } else {
                    // Each brand id becomes one row tagged with the locale.
                    localDataSource.insertBrands(
                        marketSettings.data.brands.map { brandModel ->
                            BrandInLandingPageDbEntity(
                                locale = market.locale,
                                brandId = brandModel
                            )
                        }
                    )
                }

                // mergeArray subscribes to all five writes at once and completes only when every
                // one has completed. An error from any of them fails the whole save.
                Completable.mergeArray(
                    insertSetting,
                    insertProductLaunch,
                    insertStickyBanner,
                    insertConcepts,
                    insertBrands
                )
            })
    }

    /**
     * Emits a new value whenever the settings query emits. When no row exists for the locale, the
     * result has an empty list and a null timestamp.
     */
    private fun loadFromCache(): Observable<DataWithTimestamp<List<AAMarketSettingsModel>>> {
        // The market is resolved once per subscription, so a market change only takes effect for
        // new subscribers.
        return marketSelectionRepository
            .getMarket()
            .flatMapObservable { market ->
                localDataSource
                    .getSettings(market.locale)
                    .switchMap { settings ->
                        val productLaunch =
                            localDataSource.getProductLaunchOrDefault(market.locale)
                        // Brands, concepts, product launch and sticky banner are all read for the
                        // same locale as the settings row.
                        val brands = localDataSource.getBrands(market.locale)
                        // These queries are created inside switchMap, so each new settings
                        // emission drops the previous set of queries and starts fresh ones.
                        val recommendedConcepts =
                            localDataSource.getWeRecommendConcepts(market.locale)
                        // combineLatest emits only after all four sources have emitted at least
                        // once, so a source that never emits holds back every result.
                        val stickyBanner =
                            localDataSource.getStickyBannerOrDefault(market.locale)
                        // After the first combined value, a change in any of the four child
                        // queries re-runs buildSettingsWithTimestamp with the latest settings list
                        // captured by this switchMap.
                        Observable.combineLatest(
                            productLaunch,
                            brands,
                            recommendedConcepts,
                            stickyBanner
                        ) { productLaunchDbEntity: ProductLaunchDbEntity,
                            brands: List<BrandInLandingPageDbEntity>,
                            recommendedConcepts: List<WeRecommendConceptDbEntity>,
                            stickyBanner: StickyBannerDbEntity ->
                            buildSettingsWithTimestamp(
                                settings,
                                productLaunchDbEntity,
                                brands,
                                recommendedConcepts,
                                stickyBanner,
                                market.locale
                            )
                        }
                    }
            }
    }


    /**
     * Pure mapping from database rows to the domain model. It needs no DAO access, so it can run
     * inside combineLatest.
     */
    private fun buildSettingsWithTimestamp(
        settings: List<AAMarketSettingsDbEntity>,
        productLaunch: ProductLaunchDbEntity,
        brands: List<BrandInLandingPageDbEntity>,
        recommendedConcepts: List<WeRecommendConceptDbEntity>,
        stickyBanner: StickyBannerDbEntity,
        locale: String
    ): DataWithTimestamp<List<AAMarketSettingsModel>> {
        // The settings query may return rows for several locales. Only the row matching the
        // current market is used. For example, rows for "cs" and "sk" with locale "sk" give the
        // "sk" row.
        val setting = settings.find { it.locale == locale }

        // Without a matching row, no partial model is built from the child rows.
        return if (setting != null) {
            // A product launch row from another locale is discarded rather than shown for the
            // wrong market.
            val productLaunchModel = if (productLaunch.locale == locale) {
                // All six fields are copied as stored, including nulls.
                ProductLaunchModel(
                    imageUrl = productLaunch.imageUrl,
                    title = productLaunch.title,
                    body = productLaunch.body,
                    buttonText = productLaunch.buttonText,
                    conceptCode = productLaunch.conceptCode,
                    buttonUrl = productLaunch.buttonUrl
                )
            } else null
            // The banner labels follow the same locale check. showStickyBanner below still reads
            // stickyBanner.show whether or not the locale matches.
            val stickyBannerModel = if (stickyBanner.locale == locale) {
                // header, text and button are passed positionally, in that order.
                StickyBannerLabelsModel(stickyBanner.header, stickyBanner.text, stickyBanner.button,)
            } else null
            // The model is wrapped in a one-element list because the cache works with lists. The
            // timestamp comes from the settings row.
            DataWithTimestamp(listOf(
                AAMarketSettingsModel(
                    iconicProduct = setting.iconicProductConceptCode?.let {
                        // An iconic product exists only when its concept code was stored. The
                        // image URL may still be null.
                        IconicProductModel(
                            conceptCode = it,
                            imageUrl = setting.iconicProductImageUrl
                        )
                    },
                    isProductStandardsVisible = setting.isProductStandardsVisible,
                    showStickyBanner = stickyBanner.show,
                    benefitBanner = setting.benefitBannerText?.let {
                        // A benefit banner needs both text and URL. A stored text without a URL
                        // returns null from the let block, so no banner is built.
                        BenefitBannerModel(
                            text = it,
                            url = setting.benefitBannerUrl ?: return@let null
                        )
                    },
                    registration = RegistrationModel(
                        registerAsVipEnabled = setting.registerAsVipEnabled,
                        registerAsVipLearnMoreUrl = setting.registerAsVipLearnMoreUrl,
                        registerAsVipRegisterUrl = setting.registerAsVipRegisterUrl,
                        registerAsBpEnabled = setting.registerAsBpEnabled,
                        registerAsBpLearnMoreUrl = setting.registerAsBpLearnMoreUrl,
                        registerAsBpRegisterUrl = setting.registerAsBpRegisterUrl
                    ),
                    productLaunchModel = productLaunchModel,
                    stickyBanner = stickyBannerModel,
                    recommendedConcepts = recommendedConcepts.map { it.conceptCode },
                    brands = brands.map { it.brandId },
                    landingVideoUrl = setting.landingVideoUrl,
                    landingVideoThumbnailUrl = setting.landingVideoThumbnailUrl,
                    businessOpportunityUrl = setting.businessOpportunityUrl,
                    catalogUrl = setting.catalogUrl,
                    supportEmail = setting.supportEmail,
                    supportPhoneNumber = setting.supportPhoneNumber,
                    supportChatUrl = setting.supportChatUrl,
                    termsOfUseUrl = setting.termsOfUseUrl,
                    privacyPolicyUrl = setting.privacyPolicyUrl,
                    chooseActionRegistrationFlow = setting.chooseActionRegistrationFlow,
                    followUsButtonsModel = FollowUsButtonsModel(
                        setting.followUsFacebookUrl,
                        setting.followUsInstagramUrl,
                        null,
                        null
                    ),
                    followUsCustomProfileModel = FollowUsCustomProfileModel(
                        enabled = setting.followUsCustomProfileEnabled,
                        imageUrl = setting.followUsCustomProfileImageUrl,
                        facebookUrl = setting.followUsCustomProfileFacebookUrl,
                        instagramUrl = setting.followUsCustomProfileInstagramUrl
                    ),
                    novAgeUrl = setting.novAgeUrl
                )), setting.timestamp)
        } else {
            // An empty list with a null timestamp is the signal that nothing is stored for this
            // locale.
            DataWithTimestamp(data = emptyList(), timestamp = null)
        }
    }

    /**
     * Runs the four deletes atomically, so either all tables are cleared or none are.
     */
    private fun deleteAllInTransaction() {
        // runInTransaction blocks the calling thread until the deletes finish.
        marketDatabase.runInTransaction { deleteAllData() }
    }

    /**
     * Clears brands, settings, recommended concepts and product launch. The sticky banner table is
     * handled separately in saveToCache.
     */
    private fun deleteAllData() {
        // These deletes have no locale filter by name, so rows for every stored locale are cleared
        // before the current one is written.
        localDataSource.deleteBrands()
        localDataSource.deleteSettings()
        localDataSource.deleteWeRecommend()
        localDataSource.deleteProductLaunch()
    }
}
