/*
 * Serves per-market settings as an observable stream by pairing a local database table with a
 * backend call through a CacheWithRemoteDataSource, which refreshes once the stored copy is older
 * than SETTINGS_MAX_AGE_MS. The cache's read and fetch lambdas take no arguments and read the
 * mutable marketId and locale fields, so get() assigns those fields before it subscribes to the
 * cache. The same instance is the cache's update delegate. It counts refresh attempts per market,
 * logs analytics events for them, and refuses a refresh while one is running or once the attempt
 * limit is passed. Backend results are joined with the enabled-markets list to obtain the
 * ecommerce flag, mapped into the domain model and written back as flat database rows.
 */
package cz.mitalor.app.data.repository

import cz.mitalor.app.data.datasource.local.MarketSettingsDBDao
import cz.mitalor.app.data.entity.database.MarketSettingsDbEntity
import cz.mitalor.app.data.entity.database.toModel
import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel
import cz.mitalor.app.domain.model.MarketSettingsModel
import cz.mitalor.app.domain.model.ProductLaunchModel
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.analytics.domain.model.EventOaSettingsRequestedEverytime
import cz.mitalor.feature.analytics.domain.model.EventOaSettingsRequestedFirst
import cz.mitalor.feature.analytics.domain.model.EventOaSettingsRequestedSecond
import cz.mitalor.feature.analytics.domain.model.EventOaSettingsRequestedThird
import cz.mitalor.feature.initial.screens.domain.repository.EnabledMarketsRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Implements both the repository and the update delegate, so the object that owns the cache is
 * also the one that decides whether the cache may refresh.
 */
class MarketSettingsRepositoryImpl(
    private val remoteDataSource: TallaviaBackendLibrary,
    private val enabledMarketsRepository: EnabledMarketsRepository,
    private val localDataSource: MarketSettingsDBDao,
    private val marketSelectionRepository: MarketSelectionRepository,
) : MarketSettingsRepository, CacheWithRemoteDataSource.UpdateDelegate {

    /**
     * Written by get() and read by both cache lambdas each time they run. While it is null, each
     * lambda emits a NullPointerException error instead of querying.
     */
    var marketId: String? = null

    /**
     * Sent to the backend, with null replaced by an empty string through orEmpty.
     */
    var locale: String? = null

    /**
     * Set in onUpdateStarted and cleared in onUpdateFinished. While it is true, isUpdateAllowed
     * refuses a second refresh.
     */
    private var isUpdating: Boolean = false
    /**
     * Number of refreshes started for the current market. get() resets it to 0 only when a
     * different market id arrives.
     */
    private var updateCount = 0

    private val cache = CacheWithRemoteDataSource<List<MarketSettingsModel>, MarketSettingsModel>(
        {
            // The local read returns every stored market, but the timestamp it reports belongs
            // only to this market.
            marketId?.let { fetchCachedSettings(it) }
                ?: Observable.error(NullPointerException("MarketId is null"))
        },
        {
            // The fetch result is handed to saveToCache, which is the third constructor argument.
            marketId?.let { fetchMarketSettings(it) }
                ?: Single.error(NullPointerException("MarketId is null"))
        },
        ::saveToCache,
        this
    )

    override fun get(
        marketId: String,
        locale: String
    ): Observable<MarketSettingsModel> {
        // Switching markets gives the new market a fresh attempt budget. Repeated calls for the
        // same market keep the count.
        if (marketId != this.marketId) {
            updateCount = 0
        }

        // These fields are shared by every caller, so the most recent get() decides which market
        // and locale any later lambda run uses.
        this.marketId = marketId
        this.locale = locale

        // The cached list can hold several markets, so only the entry matching the requested id is
        // passed on. If that market is not in the list yet, for example before the first fetch,
        // the emission becomes Observable.empty and nothing is emitted, with no error.
        return cache.observeAndUpdateIfOlderThan(SETTINGS_MAX_AGE_MS)
            .filterData()
            .flatMap { entities -> entities.find { it.marketId == marketId }?.let { Observable.just(it) } ?: Observable.empty<MarketSettingsModel>() }
    }

    /**
     * Resolves the selected market once, as a Single, then follows the settings stream for its id
     * and locale.
     */
    override fun getCurrentMarketSettings(): Observable<MarketSettingsModel> {
        return marketSelectionRepository.getMarket()
            .flatMapObservable { get(it.marketId, it.locale) }
    }

    /**
     * Events are logged only while no refresh is running. Counts 0, 1 and 2 each log their own
     * event, and the per-request event fires on every call where the count is at most 3. The
     * result is true for counts 0 to 3, which gives four refreshes per market. Example: after four
     * onUpdateStarted calls, updateCount is 4, so the next check returns false and logs nothing.
     */
    override fun isUpdateAllowed(index: Int): Boolean {
        if (!isUpdating) {
            when (updateCount) {
                0 -> {
                    EventOaSettingsRequestedFirst().log()
                }

                1 -> {
                    EventOaSettingsRequestedSecond().log()
                }

                2 -> {
                    EventOaSettingsRequestedThird().log()
                }
            }

            // This uses the same bound as the return value, so this event is logged exactly when a
            // refresh is about to be permitted.
            if (updateCount <= 3) {
                EventOaSettingsRequestedEverytime().log()
            }
        }

        return !isUpdating && updateCount <= 3
    }

    /**
     * The count goes up when a refresh starts, not when it succeeds, so a failed fetch still uses
     * up one attempt.
     */
    override fun onUpdateStarted() {
        super.onUpdateStarted()
        isUpdating = true
        updateCount++
    }

    /**
     * Only the in-progress flag is cleared. The count is kept, so the limit still applies until
     * get() is called with another market.
     */
    override fun onUpdateFinished() {
        super.onUpdateFinished()
        isUpdating = false
    }

    /**
     * Flattens the domain model into one database row. The nested follow-us models become separate
     * columns, and a missing product launch writes null into all six launch columns. A null
     * timestamp is stored as 0L.
     */
    private fun saveToCache(data: DataWithTimestamp<MarketSettingsModel>): Completable {
        return localDataSource.insertSettings(
            MarketSettingsDbEntity(
                marketId = data.data.marketId,
                timestamp = data.timestamp ?: 0L,
                isEcommerce = data.data.isEcommerce,
                isMatureMarket = data.data.isMatureMarket,
                isAnonymousAccessEnabled = data.data.isAnonymousAccessEnabled,
                isForgotPasswordEnabled = data.data.isForgotPasswordEnabled,
                isLoginDisabled = data.data.isLoginDisabled,
                forceLogout = data.data.forceLogout,
                termsAndConditionsCheckEnabled = data.data.termsAndConditionsCheckEnabled,
                termsLinkEnabled = data.data.termsLinkEnabled,
                useOneTimePassword = data.data.useOneTimePassword,
                benefitBannerEnabled = data.data.benefitBannerEnabled,
                endCustomerBenefitBannerEnabled = data.data.endCustomerBenefitBannerEnabled,
                endCustomerTermsBannerEnabled = data.data.endCustomerTermsBannerEnabled,
                endCustomerRegisterButton1Enabled = data.data.endCustomerRegisterButton1Enabled,
                endCustomerRegisterButton2Enabled = data.data.endCustomerRegisterButton2Enabled,
                urlEditProfileEndCustomer = data.data.urlEditProfileEndCustomer,
                urlEditProfileBrandPartner = data.data.urlEditProfileBrandPartner,
                urlOrderHistoryBrandPartner = data.data.urlOrderHistoryBrandPartner,
                urlOrderHistoryEndCustomer = data.data.urlOrderHistoryEndCustomer,
                urlClaimsAndReturnsBrandPartner = data.data.urlClaimsAndReturnsBrandPartner,
                urlClaimsAndReturnsEndCustomer = data.data.urlClaimsAndReturnsEndCustomer,
                twoTabRegistrationEnabled = data.data.twoTabRegistrationEnabled,
                useNewNotificationHub = data.data.useNewNotificationHub,
                supportChatUrl = data.data.supportChatUrl,
                supportCenterUrl = data.data.supportCenterUrl,
                followUsFacebookUrl = data.data.followUsButtonsModel.facebookUrl,
                followUsInstagramUrl = data.data.followUsButtonsModel.instagramUrl,
                followUsTelegramUrl = data.data.followUsButtonsModel.telegramUrl,
                followUsVkUrl = data.data.followUsButtonsModel.vkUrl,
                followUsCustomProfileEnabled = data.data.followUsCustomProfileModel.enabled,
                followUsCustomProfileImageUrl = data.data.followUsCustomProfileModel.imageUrl,
                followUsCustomProfileFacebookUrl = data.data.followUsCustomProfileModel.facebookUrl,
                followUsCustomProfileInstagramUrl = data.data.followUsCustomProfileModel.instagramUrl,
                productLaunchImageUrl = data.data.productLaunchModel?.imageUrl,
                productLaunchTitle = data.data.productLaunchModel?.title,
                productLaunchBody = data.data.productLaunchModel?.body,
                productLaunchButtonText = data.data.productLaunchModel?.buttonText,
                productLaunchConceptCode = data.data.productLaunchModel?.conceptCode,
                productLaunchButtonUrl = data.data.productLaunchModel?.buttonUrl,
                showStickyBanner = data.data.showStickyBanner,
                hideChartsForTitles = data.data.hideChartsForTitles,
                resizeNotificationImages = data.data.resizeNotificationImages,
                novAgeUrl = data.data.novAgeUrl
            )
        )
    }

    /**
     * An empty table yields an empty list with a null timestamp. Otherwise every row is converted,
     * but the timestamp comes only from the current market's row. It is therefore null when that
     * market has no row, even if other markets are stored.
     */
    private fun fetchCachedSettings(marketId: String): Observable<DataWithTimestamp<List<MarketSettingsModel>>> {
        return localDataSource.getSettings()
            .map {
                if (it.isEmpty()) {
                    DataWithTimestamp(
                        data = emptyList(),
                        timestamp = null
                    )
                } else {
                    val timestamp = it.find { settings -> settings.marketId == marketId }?.timestamp

                    DataWithTimestamp(
                        data = it.map(MarketSettingsDbEntity::toModel),
                        timestamp = timestamp
                    )
                }
            }
    }

    /**
     * Requests settings from the backend, then takes the first enabled-markets value that passes
     * filterData and reads this market's isEcommerce. If the market is not in that list, or its
     * flag is null, the !! throws inside map and the Single ends in an error. The mapping inverts
     * forgotPasswordDisabled into isForgotPasswordEnabled and turns null for enabled,
     * showStickyBanner and resizeNotificationImages into false.
     */
    private fun fetchMarketSettings(marketId: String): Single<MarketSettingsModel> {
        return remoteDataSource.getMarketSettings(locale.orEmpty(), marketId)
            .flatMap { marketSettings ->
                enabledMarketsRepository.get()
                    .filterData()
                    .firstOrError()
                    .map { enabledMarkets ->
                        enabledMarkets.find { it.marketId == marketId }?.isEcommerce!!
                    }
                    .map { isEcommerce ->
                        MarketSettingsModel(
                            marketId = marketId,
                            isEcommerce = isEcommerce,
                            isMatureMarket = marketSettings.isMatureMarket,
                            isAnonymousAccessEnabled = marketSettings.anonymousAccessEnabled,
                            isForgotPasswordEnabled = !marketSettings.forgotPasswordDisabled,
                            isLoginDisabled = marketSettings.isLoginDisabled,
                            forceLogout = marketSettings.forceLogout,
                            termsAndConditionsCheckEnabled = marketSettings.termsAndConditionsEnabled,
                            termsLinkEnabled = marketSettings.termsEnabled,
                            useOneTimePassword = marketSettings.useOneTimePassword,
                            benefitBannerEnabled = marketSettings.benefitBannerEnabled,
                            endCustomerBenefitBannerEnabled = marketSettings.endCustomerBenefitBannerEnabled,
                            endCustomerTermsBannerEnabled = marketSettings.endCustomerTermsBannerEnabled,
                            endCustomerRegisterButton1Enabled = marketSettings.ecRegisterButton1Enabled,
                            endCustomerRegisterButton2Enabled = marketSettings.ecRegisterButton2Enabled,
                            urlEditProfileEndCustomer = marketSettings.urlEditProfilePageEndCustomer,
                            urlEditProfileBrandPartner = marketSettings.urlEditProfilePageBrandPartner,
                            urlOrderHistoryBrandPartner = marketSettings.urlOrderHistoryBrandPartner,
                            urlOrderHistoryEndCustomer = marketSettings.urlOrderHistoryEndCustomer,
                            urlClaimsAndReturnsBrandPartner = marketSettings.urlClaimsAndReturnsBrandPartner,
                            urlClaimsAndReturnsEndCustomer = marketSettings.urlClaimsAndReturnsEndCustomer,
                            twoTabRegistrationEnabled = marketSettings.twoTabRegistrationEnabled,
                            useNewNotificationHub = marketSettings.useNewNotificationHub,
                            supportChatUrl = marketSettings.supportChatUrl,
                            supportCenterUrl = marketSettings.supportCenterUrl,
                            followUsButtonsModel = FollowUsButtonsModel(
                                facebookUrl = marketSettings.followUsButtons?.facebookUrl,
                                instagramUrl = marketSettings.followUsButtons?.instagramUrl,
                                telegramUrl = marketSettings.followUsButtons?.telegramUrl,
                                vkUrl = marketSettings.followUsButtons?.vkUrl,
                            ),
                            followUsCustomProfileModel = FollowUsCustomProfileModel(
                                enabled = marketSettings.followUsCustomProfileModel?.enabled
                                    ?: false,
                                imageUrl = marketSettings.followUsCustomProfileModel?.imageUrl,
                                facebookUrl = marketSettings.followUsCustomProfileModel?.facebookUrl,
                                instagramUrl = marketSettings.followUsCustomProfileModel?.instagramUrl,

                                ),
                            productLaunchModel = marketSettings.productLaunch?.let { productLaunch ->
                                // A launch without any button target is not shown
                                if (productLaunch.btnConceptCode != null || productLaunch.btnUrl != null) {
                                    // The launch is built only when a concept code or a button URL
                                    // exists. The other launch fields are copied unchanged and may
                                    // be null.
                                    ProductLaunchModel(
                                        imageUrl = productLaunch.imageUrl,
                                        title = productLaunch.title,
                                        body = productLaunch.body,
                                        buttonText = productLaunch.btnText,
                                        conceptCode = productLaunch.btnConceptCode,
                                        buttonUrl = productLaunch.btnUrl,
                                    )
                                } else {
                                    // A launch dropped here is stored by saveToCache as null
                                    // launch columns, so later reads from the database also show
                                    // no launch.
                                    null
                                }
                            },
                            showStickyBanner = marketSettings.showStickyBanner ?: false,
                            hideChartsForTitles = marketSettings.hideChartsForTitles,
                            resizeNotificationImages = marketSettings.resizeNotificationImages ?: false,
                            novAgeUrl = marketSettings.novageUrl,
                        )
                    }
            }
    }

    /**
     * The constant equals 30 × 60 × 1000 ms and is the age limit that get() passes to
     * observeAndUpdateIfOlderThan.
     */
    companion object {
        // 30 minutes
        private const val SETTINGS_MAX_AGE_MS = 1_800_000L
    }
}
