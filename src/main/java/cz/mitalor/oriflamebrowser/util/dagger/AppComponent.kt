/*
 * Declares the singleton-scoped Dagger component built from AppModule, with one members-injection
 * method per target class. Activities, fragments, view models, managers, services and the
 * application class pass themselves to the matching inject overload so that their @Inject fields
 * are filled from the module's providers. Because the component is @Singleton, each @Singleton
 * provider yields one cached instance per component object, so targets share those instances only
 * when injected from the same component.
 */
package cz.mitalor.oriflamebrowser.util.dagger

import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.activities.BrowserActivity
import cz.mitalor.oriflamebrowser.activities.SplashActivity
import cz.mitalor.oriflamebrowser.camera.ScannerFragment
import cz.mitalor.oriflamebrowser.camera.ScannerViewModelImpl
import cz.mitalor.oriflamebrowser.camera.augmentedreality.AugmentedRealityViewModel
import cz.mitalor.oriflamebrowser.camera.multiproduct.MultiProductFragment
import cz.mitalor.oriflamebrowser.camera.multiproduct.MultiProductManager
import cz.mitalor.oriflamebrowser.fragment.NotificationOverlayFragment
import cz.mitalor.oriflamebrowser.manager.WebViewManager
import cz.mitalor.oriflamebrowser.manager.nativescreen.AppSuiteManager
import cz.mitalor.oriflamebrowser.manager.nativescreen.NotificationManagerImpl
import cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManagerHome
import cz.mitalor.oriflamebrowser.services.FCMInstanceIdService
import cz.mitalor.oriflamebrowser.services.FCMMessagingService
import cz.mitalor.oriflamebrowser.services.MiruvMocnejBaiduReceiver
import cz.mitalor.oriflamebrowser.services.PersistBasketService
import cz.mitalor.oriflamebrowser.util.login.BaseLoginHelper
import cz.mitalor.oriflamebrowser.util.splash.flow.EcommerceSplashFlow
import cz.mitalor.oriflamebrowser.viewmodel.AppSuiteViewModel
import cz.mitalor.oriflamebrowser.viewmodel.BrowserViewModel
import cz.mitalor.oriflamebrowser.viewmodel.SplashViewModel

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    /**
     * Overloads are chosen by the argument's static type, so a subclass passed here gets only the
     * fields of the listed type and its supertypes injected.
     */
    fun inject(webViewManager: WebViewManager)

    fun inject(appSuiteManager: AppSuiteManager)

    fun inject(notificationManager: NotificationManagerImpl)

    fun inject(notificationOverlayFragment: NotificationOverlayFragment)

    fun inject(browserActivity: BrowserActivity)

    fun inject(splashActivity: SplashActivity)

    fun inject(fragment: ScannerFragment)

    fun inject(fragment: MultiProductFragment)

    fun inject(scannerViewModel: ScannerViewModelImpl)

    fun inject(viewModel: AugmentedRealityViewModel)

    fun inject(app: TallaviaApp)

    fun inject(viewModel: MultiProductManager)

    fun inject(service: FCMInstanceIdService)

    fun inject(manager: TopActionBarManagerHome)

    fun inject(messagingService: FCMMessagingService)

    fun inject(receiver: MiruvMocnejBaiduReceiver)

    fun inject(service: PersistBasketService)

    fun inject(helper: BaseLoginHelper)

    fun inject(flow: EcommerceSplashFlow)

    fun inject(viewModel: AppSuiteViewModel)

    fun inject(browserViewModel: BrowserViewModel)

    fun inject(splashViewModel: SplashViewModel)
}
