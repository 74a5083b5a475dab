/*
 * Resolves the address to open for each web section and maps a loaded URL back to its section.
 * Both public methods first read the current customer profile and market. They then take the first
 * market settings value to decide whether two-tab registration applies, and pass that flag to
 * getUrlForSection, the single table from section to path or URL. getDefaultUrl puts the base URI
 * and language code in front of web paths. getSectionFromUrl matches a URL's path against each
 * section's path by suffix.
 */
package cz.mitalor.feature.browser.domain.repository

import android.net.Uri

import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.feature.browser.domain.model.NativeScreens
import cz.mitalor.feature.browser.domain.model.WebScreens
import cz.mitalor.feature.browser.presentation.ui.WebSection

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.kotlin.Singles

internal class WebSectionUrlUseCaseImpl(
    private val onlineUrlRepository: OnlineUrlRepository,
    private val profileRepository: CustomerProfileRepository,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val marketSettingsRepository: MarketSettingsRepository,
) : WebSectionUrlUseCase {

    /**
     * Only the first value of the profile and base URI streams is used. If either stream completes
     * without emitting, firstOrError fails the returned Single with NoSuchElementException.
     */
    override fun getDefaultUrl(section: WebSection): Single<String> {
        val customerProfileSingle = profileRepository.customerProfile.firstOrError()
        val baseUrlSingle = onlineUrlRepository.getOnlineBaseUri().firstOrError()

        val urlComponentsSingle = Singles.zip(
            customerProfileSingle,
            baseUrlSingle,
            marketSelectionRepository.getMarket()
        )

        // Market settings are fetched only after the zip succeeds, so an error in any upstream
        // source ends the chain before the settings are read.
        return urlComponentsSingle.flatMap { (customerProfile, baseUrl, market) ->
            val isVipCustomer = customerProfile.isVipCustomer

            marketSettingsRepository.getCurrentMarketSettings().firstOrError()
                .map { marketSettings ->
                    if (isVipCustomer) {
                        marketSettings.endCustomerRegisterButton1Enabled ||
                            marketSettings.endCustomerRegisterButton2Enabled
                    } else {
                        marketSettings.twoTabRegistrationEnabled
                    }
                }
                .map { isTwoTabRegistrationEnabled ->
                    val sectionUrl =
                        getUrlForSection(isVipCustomer, isTwoTabRegistrationEnabled, section)

                    // Bundled asset pages are used as they are, web paths get the base URL and language
                    if (sectionUrl.startsWith("file:///android_asset/")) {
                        sectionUrl
                    } else {
                        baseUrl
                            .buildUpon()
                            .appendPath(market.languageCode)
                            .appendEncodedPath(sectionUrl)
                            .build()
                            .toString()
                    }
                }
        }
    }

    override fun getSectionFromUrl(url: String): Single<WebSection?> {
        val customerProfileSingle = profileRepository.customerProfile.firstOrError()
        val marketSelectionSingle = marketSelectionRepository.getMarket()

        return Singles
            .zip(customerProfileSingle, marketSelectionSingle)
            .flatMap { (customerProfile, market) ->

                val isVipCustomer = customerProfile.isVipCustomer

                // The same VIP rule as in getDefaultUrl applies here, so a URL is matched against
                // the same paths it would have been built from.
                marketSettingsRepository.getCurrentMarketSettings().firstOrError()
                    .map { marketSettings ->
                        if (isVipCustomer) {
                            marketSettings.endCustomerRegisterButton1Enabled ||
                                    marketSettings.endCustomerRegisterButton2Enabled
                        } else {
                            marketSettings.twoTabRegistrationEnabled
                        }
                    }
                    .map { isTwoTabRegistrationEnabled ->
                        val path = Uri.parse(url).path

                        // find returns the first section in enum declaration order whose path
                        // matches. If one section's path is a suffix of another's, the earlier one
                        // wins.
                        WebSection
                            .values()
                            .find { section ->
                                val urlForSection = getUrlForSection(
                                    isVipCustomer,
                                    isTwoTabRegistrationEnabled,
                                    section
                                )

                                // Asset URLs are reduced to their path so they compare against a
                                // parsed path. Web paths stay relative, which the suffix test
                                // allows despite the base URI and language prefix.
                                val sectionPath =
                                    if (urlForSection.startsWith("file:///android_asset/")) {
                                        Uri.parse(urlForSection).path ?: urlForSection
                                    } else {
                                        urlForSection
                                    }

                                // A URL that parses with no path matches no section.
                                path?.endsWith(sectionPath) == true
                            }
                    }
            }
    }

    /**
     * Both methods use this one table, so built URLs and reverse lookups stay in step. The when is
     * exhaustive over WebSection, so a new section needs a branch here.
     */
    private fun getUrlForSection(
        isVipCustomer: Boolean,
        isTwoTabRegistrationEnabled: Boolean,
        section: WebSection,
    ): String {
        return when (section) {
            // HOMEPAGE and USER vary with VIP status, REGISTER varies only with the two-tab flag,
            // and PRODUCTS and BASKET are fixed.
            WebSection.HOMEPAGE -> {
                if (isVipCustomer) {
                    NativeScreens.DashboardVip.url
                } else {
                    WebScreens.Dashboard.path
                }
            }
            WebSection.PRODUCTS -> WebScreens.Products.path
            WebSection.BASKET -> WebScreens.Basket.path
            WebSection.REGISTER -> {
                if (isTwoTabRegistrationEnabled) {
                    NativeScreens.Registration.url
                } else {
                    WebScreens.Register.path
                }
            }
            WebSection.USER -> {
                if (isVipCustomer) {
                    NativeScreens.MypageVip.url
                } else {
                    NativeScreens.Mypage.url
                }
            }
        }
    }
}
