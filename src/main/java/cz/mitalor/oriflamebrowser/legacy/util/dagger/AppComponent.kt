/*
 * Defines the singleton-scoped object graph built from AppModule. Provision methods hand ready
 * objects to code that cannot receive them by injection, while the inject overloads fill the
 * @Inject fields and methods of objects created elsewhere. Injected members of an object stay
 * unset until its inject call returns, so each caller must inject before reading them.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger

import cz.mitalor.oriflamebrowser.legacy.LegacyRouter
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity
import cz.mitalor.oriflamebrowser.legacy.camera.ScannerFragment
import cz.mitalor.oriflamebrowser.legacy.camera.ScannerViewModelImpl
import cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality.AugmentedRealityViewModel
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.MultiProductFragment
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.MultiProductManager
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.fragment.NotificationOverlayFragment
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECDashboardPageFragment
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECMyPageFragment
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.HomePageFragment
import cz.mitalor.oriflamebrowser.legacy.manager.WebViewManager
import cz.mitalor.oriflamebrowser.legacy.manager.login.EcommerceLoginFlow
import cz.mitalor.oriflamebrowser.legacy.manager.login.OrisalesLoginFlow
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.AppSuiteManager
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManagerImpl
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerHome
import cz.mitalor.oriflamebrowser.legacy.services.FCMInstanceIdService
import cz.mitalor.oriflamebrowser.legacy.services.FCMMessagingService
import cz.mitalor.oriflamebrowser.legacy.services.MiruvMocnejBaiduReceiver
import cz.mitalor.oriflamebrowser.legacy.services.PersistBasketService
import cz.mitalor.oriflamebrowser.legacy.util.splash.flow.BaseSplashFlow
import cz.mitalor.oriflamebrowser.legacy.util.splash.flow.EcommerceSplashFlow
import cz.mitalor.oriflamebrowser.legacy.viewmodel.AppSuiteViewModel
import cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel

import dagger.Component

import javax.inject.Singleton

/**
 * Dagger component for dependency injection.
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    /**
     * Returns the LegacyRouter binding; whether repeated calls share one instance depends on how
     * the binding is scoped in the graph.
     */
    fun provideLegacyRouter(): LegacyRouter

    fun provideSessionManager(): SessionManager

    fun provideSharedPreferencesRepository(): SharedPreferencesRepository

    fun providePushPreferencesRepository(): PushPreferencesRepository

    fun inject(browserActivity: BrowserActivity)

    fun inject(fragment: ScannerFragment)

    fun inject(scannerViewModel: ScannerViewModelImpl)

    fun inject(augmentedRealityViewModel: AugmentedRealityViewModel)

    fun inject(multiProductFragment: MultiProductFragment)

    fun inject(multiProductManager: MultiProductManager)

    fun inject(notificationOverlayFragment: NotificationOverlayFragment)

    fun inject(dashboardVipPageFragment: ECDashboardPageFragment)

    fun inject(myPageFragment: ECMyPageFragment)

    fun inject(homePageFragment: HomePageFragment)

    /**
     * Managers, login flows and view models pass themselves in just like activities and fragments,
     * so their dependencies stay uninitialized until they do.
     */
    fun inject(webViewManager: WebViewManager)

    fun inject(commerceLoginFlow: EcommerceLoginFlow)

    fun inject(orisalesLoginFlow: OrisalesLoginFlow)

    fun inject(appSuiteManager: AppSuiteManager)

    fun inject(notificationManager: NotificationManagerImpl)

    fun inject(topActionBarManagerHome: TopActionBarManagerHome)

    fun inject(fcmInstanceIdService: FCMInstanceIdService)

    fun inject(fcmMessagingService: FCMMessagingService)

    fun inject(miruvMocnejBaiduReceiver: MiruvMocnejBaiduReceiver)

    fun inject(persistBasketService: PersistBasketService)

    fun inject(baseSplashFlow: BaseSplashFlow)

    fun inject(ecommerceSplashFlow: EcommerceSplashFlow)

    fun inject(appSuiteViewModel: AppSuiteViewModel)

    /**
     * Each inject method returns Unit and does not create its target; it only sets members on the
     * instance given.
     */
    fun inject(browserViewModel: BrowserViewModel)
}
