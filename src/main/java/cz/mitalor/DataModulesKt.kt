/*
 * Collects the Koin modules for app data, networking, authentication and feature areas into one
 * list. Network clients come from NetworkModule's Retrofit and Apollo factories. Both AAAuthModule
 * and UserAuthModule add their dependencies. The function takes no arguments and keeps no state,
 * so each call runs the module factory functions again and returns a new list.
 */
package cz.mitalor

import cz.mitalor.app.appDataModule
import cz.mitalor.app.backendDataModule
import cz.mitalor.app.profileModule
import cz.mitalor.app.translationsModule
import cz.mitalor.app.useCasesModule
import cz.mitalor.feature.aa.auth.AAAuthModule
import cz.mitalor.feature.aa.auth.UserAuthModule
import cz.mitalor.feature.aa.brand.brandDataModule
import cz.mitalor.feature.aa.catalogue.catalogueDataModule
import cz.mitalor.feature.aa.item.brand.itemBrandModule
import cz.mitalor.feature.aa.landing.landingDataModule
import cz.mitalor.feature.aa.main.mainDataModule
import cz.mitalor.feature.aa.onboarding.aaOnboardingModule
import cz.mitalor.feature.aa.pdp.conceptDataModule
import cz.mitalor.feature.aa.product.chooser.productChooserDataModule
import cz.mitalor.feature.aa.saved.products.savedProductsDataModule
import cz.mitalor.feature.aa.shoppingbag.shoppingbagModule
import cz.mitalor.feature.aa.webview.registerWithSponsorIdModule
import cz.mitalor.feature.aa.wishlist.wishlistDataModule
import cz.mitalor.feature.auth.authModule
import cz.mitalor.feature.browser.browserModule
import cz.mitalor.feature.charts.chartsModule
import cz.mitalor.feature.common.webview.webviewCommonDataModule
import cz.mitalor.feature.dashboard.dashboardModule
import cz.mitalor.feature.globalapi.globalApiModule
import cz.mitalor.feature.initial.initialModule
import cz.mitalor.feature.item.brand.brandsDataModule
import cz.mitalor.feature.item.product.itemProductModule
import cz.mitalor.feature.item.product.productDataModule
import cz.mitalor.feature.joiningfee.joiningFeeModule
import cz.mitalor.feature.mypage.MypageFeatureModule
import cz.mitalor.feature.mypage.myPageModule
import cz.mitalor.feature.notificationlist.notificationListDataModule
import cz.mitalor.feature.notificationlist.oldNotificationListDataModule
import cz.mitalor.feature.novage.novageDataModule
import cz.mitalor.feature.personalbeautystore.pbsModule
import cz.mitalor.feature.push.pushModule
import cz.mitalor.feature.splash.splashDataModule
import cz.mitalor.feature.stickybanner.stickyBannerDataModule
import cz.mitalor.feature.terms.termsModule
import cz.mitalor.feature.twotab.twotabModule
import org.koin.core.module.Module

/**
 * The list has 43 entries in the order written. productDataModule and brandsDataModule are
 * referenced without a call, unlike the other entries, so whatever those properties hold goes into
 * the list as is. They are not built by a factory invocation here. brandDataModule and
 * brandsDataModule are different declarations from different packages, and both are included. So
 * are the current and the old notification-list data modules. MypageFeatureModule contributes only
 * its dataModule here.
 */
fun dataModulesThatWillBeReloadedAfterLogout(): List<Module> =
    listOf(
        backendDataModule(),
        appDataModule(),
        mainDataModule(),
        aaOnboardingModule(),
        NetworkModule.retrofitDependencies(),
        NetworkModule.apolloDependencies(),
        AAAuthModule.dependencies(),
        translationsModule(),
        useCasesModule(),
        splashDataModule(),
        joiningFeeModule(),
        pushModule(),
        landingDataModule(),
        savedProductsDataModule(),
        productChooserDataModule(),
        wishlistDataModule(),
        brandDataModule(),
        registerWithSponsorIdModule(),
        shoppingbagModule(),
        itemProductModule(),
        initialModule(),
        itemBrandModule(),
        authModule(),
        conceptDataModule(),
        productDataModule,
        profileModule(),
        termsModule(),
        globalApiModule(),
        dashboardModule(),
        myPageModule(),
        chartsModule(),
        twotabModule(),
        brandsDataModule,
        browserModule(),
        pbsModule(),
        MypageFeatureModule.dataModule(),
        UserAuthModule.dependencies(),
        notificationListDataModule(),
        oldNotificationListDataModule(),
        stickyBannerDataModule(),
        novageDataModule(),
        webviewCommonDataModule(),
        catalogueDataModule(),
    )
