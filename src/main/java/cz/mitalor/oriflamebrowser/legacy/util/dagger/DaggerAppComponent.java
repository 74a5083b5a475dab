/*
 * Builds one object graph from a single AppModule and fills the dependency members of activities,
 * fragments, services, view models, managers and login or splash flows. The Builder takes the
 * module, and build() creates the component, whose constructor calls initialize to wrap each
 * module factory in a Dagger DoubleCheck provider. Each dependency is therefore created at most
 * once per component, on its first get(), and is then shared by every object this component
 * injects. Each inject overload forwards to a matching injectX method, which reads the providers
 * and passes the instances to that class's MembersInjector; the provideX methods return the same
 * shared instances directly. Builder.appModule must be called before build().
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.app.domain.repository.AnonymousOrderRepository;
import cz.mitalor.app.domain.repository.CustomerProfileRepository;
import cz.mitalor.app.domain.repository.LastModuleRepository;
import cz.mitalor.app.domain.repository.LegacyStringRepository;
import cz.mitalor.app.domain.repository.OrderRepository;
import cz.mitalor.app.domain.repository.SettingsRepository;
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase;
import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase;
import cz.mitalor.app.presentation.helper.ScreenSizeHelper;
import cz.mitalor.feature.dashboard.domain.usecase.GetDashboardBannersUseCase;
import cz.mitalor.feature.terms.domain.usecase.CheckHasRequiredTermsUseCase;
import cz.mitalor.tallavia.appsuite.AppSuiteContainer;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebrowser.legacy.LegacyRouter;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity;
import cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.camera.ScannerFragment;
import cz.mitalor.oriflamebrowser.legacy.camera.ScannerFragment_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.camera.ScannerViewModelImpl;
import cz.mitalor.oriflamebrowser.legacy.camera.ScannerViewModelImpl_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality.AugmentedRealityViewModel;
import cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality.AugmentedRealityViewModel_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.MultiProductFragment;
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.MultiProductFragment_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.MultiProductManager;
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.MultiProductManager_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.UserRepository;
import cz.mitalor.oriflamebrowser.legacy.domain.AppSuiteInteractor;
import cz.mitalor.oriflamebrowser.legacy.domain.CookieInteractor;
import cz.mitalor.oriflamebrowser.legacy.domain.CountryInteractor;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.AddProductsToOrisalesBasketUseCase;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.CheckNewCustomerOrderUseCase;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.CreateEndCustomerOrderUseCase;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RegisterPushToAzureUseCase;
import cz.mitalor.oriflamebrowser.legacy.fragment.NotificationOverlayFragment;
import cz.mitalor.oriflamebrowser.legacy.fragment.NotificationOverlayFragment_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECDashboardPageFragment;
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECDashboardPageFragment_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECMyPageFragment;
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.HomePageFragment;
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.HomePageFragment_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.manager.WebViewManager;
import cz.mitalor.oriflamebrowser.legacy.manager.WebViewManager_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.manager.login.EcommerceLoginFlow;
import cz.mitalor.oriflamebrowser.legacy.manager.login.EcommerceLoginFlow_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.manager.login.OrisalesLoginFlow;
import cz.mitalor.oriflamebrowser.legacy.manager.login.OrisalesLoginFlow_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.AppSuiteManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.AppSuiteManager_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManagerImpl;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManagerImpl_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerHome;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerHome_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.services.FCMInstanceIdService;
import cz.mitalor.oriflamebrowser.legacy.services.FCMInstanceIdService_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.services.FCMMessagingService;
import cz.mitalor.oriflamebrowser.legacy.services.FCMMessagingService_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.services.MiruvMocnejBaiduReceiver;
import cz.mitalor.oriflamebrowser.legacy.services.MiruvMocnejBaiduReceiver_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.services.PersistBasketService;
import cz.mitalor.oriflamebrowser.legacy.services.PersistBasketService_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository;
import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfig;
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager;
import cz.mitalor.oriflamebrowser.legacy.util.splash.flow.BaseSplashFlow;
import cz.mitalor.oriflamebrowser.legacy.util.splash.flow.EcommerceSplashFlow;
import cz.mitalor.oriflamebrowser.legacy.util.splash.flow.EcommerceSplashFlow_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.viewmodel.AppSuiteViewModel;
import cz.mitalor.oriflamebrowser.legacy.viewmodel.AppSuiteViewModel_MembersInjector;
import cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel;
import cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps one provider field per dependency, and every injection and provision reads through those
 * fields. Objects share an instance only when they are injected by the same component object; a
 * second component built from the same module gets its own providers and its own instances.
 */
public final class DaggerAppComponent implements AppComponent {

	/**
	 * Collects the one required AppModule; builder() returns a fresh, empty Builder of this type.
	 */
	public static final class Builder {
		public Builder() {
		}

		/**
		 * Preconditions.checkNotNull throws NullPointerException here when given null, so a
		 * missing module fails at this call rather than later. Calling it again replaces the
		 * earlier module, and returning this lets the call chain into build().
		 */
		public Builder appModule(AppModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		/**
		 * checkBuilderRequirement throws IllegalStateException naming AppModule when module is
		 * still null, for example when appModule was never called. Each call creates a new
		 * component, so two build() calls on one Builder share the module but not the cached
		 * instances.
		 */
		public AppComponent build() {
			Preconditions.checkBuilderRequirement(module, AppModule.class);
			return new DaggerAppComponent(module);
		}

		/**
		 * Public and writable, so it can be set without the null check in appModule; build() still
		 * rejects a null value.
		 */
		public AppModule module;
	}

	/**
	 * Only wraps factories: no dependency is created here, because a DoubleCheck provider runs its
	 * factory on its first get() and returns the cached object on every later get(). Each factory
	 * receives only the module, so the order of these assignments carries no dependency. The
	 * method is public, and calling it again installs new providers with empty caches; objects
	 * injected before that keep the instances they already received.
	 */
	public final void initialize(AppModule module) {
		// Example: the first settingsRepository.get(), in whichever injectX runs first, creates
		// the repository, and later calls from BrowserActivity, BrowserViewModel or
		// ScannerViewModelImpl return that same object.
		this.settingsRepository = DoubleCheck.provider(AppModule_GetSettingsRepositoryFactory.create(module));
		this.remoteConfig = DoubleCheck.provider(AppModule_GetRemoteConfigFactory.create(module));
		this.backendLibrary = DoubleCheck.provider(AppModule_GetBackendLibraryFactory.create(module));
		this.sessionManager = DoubleCheck.provider(AppModule_GetSessionManagerFactory.create(module));
		this.urlInteractor = DoubleCheck.provider(AppModule_GetUrlInteractorFactory.create(module));
		this.notificationManager = DoubleCheck.provider(AppModule_GetNotificationManagerFactory.create(module));
		this.analyticsManager = DoubleCheck.provider(AppModule_GetAnalyticsManagerFactory.create(module));
		this.notificationStorageRepository = DoubleCheck.provider(AppModule_GetNotificationStorageRepositoryFactory.create(module));
		this.preferencesRepository = DoubleCheck.provider(AppModule_GetSharedPreferencesRepositoryFactory.create(module));
		this.countryInteractor = DoubleCheck.provider(AppModule_GetCountryInteractorFactory.create(module));
		this.cookieInteractor = DoubleCheck.provider(AppModule_GetCookieInteractorFactory.create(module));
		this.pushPreferencesRepository = DoubleCheck.provider(AppModule_GetPushPreferencesRepositoryFactory.create(module));
		this.registerPushToAzureUseCase = DoubleCheck.provider(AppModule_GetRegisterPushToAzureUseCaseFactory.create(module));
		this.lastModuleRepository = DoubleCheck.provider(AppModule_GetLastModuleRepositoryFactory.create(module));
		this.legacyRouter = DoubleCheck.provider(AppModule_GetLegacyRouterFactory.create(module));
		this.orderRepository = DoubleCheck.provider(AppModule_GetOrderRepositoryFactory.create(module));
		this.anonymousOrderRepository = DoubleCheck.provider(AppModule_GetAnonymousOrderRepositoryFactory.create(module));
		this.addProductsToOrisalesBasketUseCase = DoubleCheck.provider(AppModule_GetAddProductsToOrisalesBasketUseCaseFactory.create(module));
		this.createEndCustomerOrderUseCase = DoubleCheck.provider(AppModule_GetCreateEndCustomerOrderUseCaseFactory.create(module));
		this.checkNewCustomerOrderUseCase = DoubleCheck.provider(AppModule_GetCheckNewCustomerOrderUseCaseFactory.create(module));
		this.checkHasRequiredTermsUseCase = DoubleCheck.provider(AppModule_GetCheckHasRequiredTermsUseCaseFactory.create(module));
		this.customerProfileRepository = DoubleCheck.provider(AppModule_GetCustomerProfileRepositoryFactory.create(module));
		this.subscriptionWrapper = DoubleCheck.provider(AppModule_GetBaseSubscriptionWrapperFactory.create(module));
		this.appSuiteInteractor = DoubleCheck.provider(AppModule_GetAppSuiteInteractorFactory.create(module));
		this.appSuiteContainer = DoubleCheck.provider(AppModule_GetAppSuiteContainerFactory.create(module));
		this.getLegacyBenefitBannerUseCase = DoubleCheck.provider(AppModule_GetGetLegacyBenefitBannerUseCaseFactory.create(module));
		this.dashboardBannersUseCase = DoubleCheck.provider(AppModule_GetGetDashboardBannersUseCaseFactory.create(module));
		this.imageUrlUseCase = DoubleCheck.provider(AppModule_GetGetImageUrlUseCaseFactory.create(module));
		this.screenSizeHelper = DoubleCheck.provider(AppModule_GetScreenSizeHelperFactory.create(module));
		this.legacyStringRepository = DoubleCheck.provider(AppModule_GetLegacyStringRepositoryFactory.create(module));
		this.userRepository = DoubleCheck.provider(AppModule_GetUserRepositoryFactory.create(module));
	}

	/**
	 * Each inject overload delegates to the injectX method for its type and drops the returned
	 * instance, because the caller already holds it. Dependencies are set on the object passed in,
	 * and no new instance is created.
	 */
	@Override
	public void inject(TopActionBarManagerHome topActionBarManagerHome) {
		injectTopActionBarManagerHome(topActionBarManagerHome);
	}

	@Override
	public void inject(BrowserActivity browserActivity) {
		injectBrowserActivity(browserActivity);
	}

	@Override
	public void inject(ScannerFragment scannerFragment) {
		injectScannerFragment(scannerFragment);
	}

	@Override
	public void inject(BrowserViewModel browserViewModel) {
		injectBrowserViewModel(browserViewModel);
	}

	@Override
	public void inject(BaseSplashFlow baseSplashFlow) {
	}

	@Override
	public void inject(NotificationOverlayFragment notificationOverlayFragment) {
		injectNotificationOverlayFragment(notificationOverlayFragment);
	}

	@Override
	public void inject(FCMMessagingService fcmMessagingService) {
		injectFCMMessagingService(fcmMessagingService);
	}

	@Override
	public void inject(MiruvMocnejBaiduReceiver miruvMocnejBaiduReceiver) {
		injectMiruvMocnejBaiduReceiver(miruvMocnejBaiduReceiver);
	}

	@Override
	public void inject(NotificationManagerImpl notificationManagerImpl) {
		injectNotificationManagerImpl(notificationManagerImpl);
	}

	@Override
	public void inject(FCMInstanceIdService fcmInstanceIdService) {
		injectFCMInstanceIdService(fcmInstanceIdService);
	}

	@Override
	public void inject(WebViewManager webViewManager) {
		injectWebViewManager(webViewManager);
	}

	@Override
	public void inject(MultiProductFragment multiProductFragment) {
		injectMultiProductFragment(multiProductFragment);
	}

	@Override
	public void inject(AppSuiteViewModel appSuiteViewModel) {
		injectAppSuiteViewModel(appSuiteViewModel);
	}

	@Override
	public void inject(AppSuiteManager appSuiteManager) {
		injectAppSuiteManager(appSuiteManager);
	}

	@Override
	public void inject(MultiProductManager multiProductManager) {
		injectMultiProductManager(multiProductManager);
	}

	@Override
	public void inject(EcommerceSplashFlow ecommerceSplashFlow) {
		injectEcommerceSplashFlow(ecommerceSplashFlow);
	}

	@Override
	public void inject(OrisalesLoginFlow orisalesLoginFlow) {
		injectOrisalesLoginFlow(orisalesLoginFlow);
	}

	@Override
	public void inject(EcommerceLoginFlow ecommerceLoginFlow) {
		injectEcommerceLoginFlow(ecommerceLoginFlow);
	}

	@Override
	public void inject(PersistBasketService persistBasketService) {
		injectPersistBasketService(persistBasketService);
	}

	@Override
	public void inject(ScannerViewModelImpl scannerViewModelImpl) {
		injectScannerViewModelImpl(scannerViewModelImpl);
	}

	@Override
	public void inject(AugmentedRealityViewModel augmentedRealityViewModel) {
		injectAugmentedRealityViewModel(augmentedRealityViewModel);
	}

	@Override
	public void inject(HomePageFragment homePageFragment) {
		injectHomePageFragment(homePageFragment);
	}

	@Override
	public void inject(ECDashboardPageFragment dashboardPageFragment) {
		injectECDashboardPageFragment(dashboardPageFragment);
	}

	@Override
	public void inject(ECMyPageFragment pageFragment) {
	}

	/**
	 * Returns the same SessionManager instance that is injected into BrowserActivity,
	 * BrowserViewModel, the FCM services and other classes here; if nothing has read it yet, this
	 * call creates it.
	 */
	@Override
	public SessionManager provideSessionManager() {
		return sessionManager.get();
	}

	/**
	 * Shares the preferencesRepository provider with WebViewManager, both login flows,
	 * FCMInstanceIdService, BrowserActivity and the receiver, so all of them and this caller see
	 * one instance.
	 */
	@Override
	public SharedPreferencesRepository provideSharedPreferencesRepository() {
		return preferencesRepository.get();
	}

	/**
	 * Uses the same cached PushPreferencesRepository that BrowserActivity, FCMInstanceIdService
	 * and EcommerceLoginFlow receive.
	 */
	@Override
	public PushPreferencesRepository providePushPreferencesRepository() {
		return pushPreferencesRepository.get();
	}

	/**
	 * Returns the router that is also injected as the router member of FCMMessagingService and
	 * MiruvMocnejBaiduReceiver, and as legacyRouter into BrowserActivity.
	 */
	@Override
	public LegacyRouter provideLegacyRouter() {
		return legacyRouter.get();
	}

	/**
	 * Injects three members in order: settings, notification manager, analytics. Each get() may
	 * create its dependency; if that creation throws, the members set before it stay set and the
	 * rest are not set. DoubleCheck does not cache a failed creation, so a later call tries again.
	 */
	public final TopActionBarManagerHome injectTopActionBarManagerHome(TopActionBarManagerHome instance) {
		TopActionBarManagerHome_MembersInjector
				.injectSettingsRepository(instance, settingsRepository.get());
		TopActionBarManagerHome_MembersInjector
				.injectNotificationManager(instance, notificationManager.get());
		TopActionBarManagerHome_MembersInjector
				.injectAnalyticsManager(instance, analyticsManager.get());
		return instance;
	}

	/**
	 * Sets twelve members, one per provider listed, and is the only injector that reads
	 * countryInteractor and lastModuleRepository. Because the providers are shared, the session,
	 * cookie and URL instances set here are the same objects the view model and scanner classes
	 * receive.
	 */
	public final BrowserActivity injectBrowserActivity(BrowserActivity instance) {
		BrowserActivity_MembersInjector
				.injectSettingsRepository(instance, settingsRepository.get());
		BrowserActivity_MembersInjector
				.injectNotificationManager(instance, notificationManager.get());
		BrowserActivity_MembersInjector
				.injectAnalyticsManager(instance, analyticsManager.get());
		BrowserActivity_MembersInjector
				.injectSessionManager(instance, sessionManager.get());
		BrowserActivity_MembersInjector
				.injectCountryInteractor(instance, countryInteractor.get());
		BrowserActivity_MembersInjector
				.injectCookieInteractor(instance, cookieInteractor.get());
		BrowserActivity_MembersInjector
				.injectUrlInteractor(instance, urlInteractor.get());
		BrowserActivity_MembersInjector
				.injectPreferencesRepository(instance, preferencesRepository.get());
		BrowserActivity_MembersInjector
				.injectPushPreferencesRepository(instance, pushPreferencesRepository.get());
		BrowserActivity_MembersInjector
				.injectRegisterPushToAzureUseCase(instance, registerPushToAzureUseCase.get());
		BrowserActivity_MembersInjector
				.injectLastModuleRepository(instance, lastModuleRepository.get());
		BrowserActivity_MembersInjector
				.injectLegacyRouter(instance, legacyRouter.get());
		return instance;
	}

	/**
	 * Sets analytics, session manager and URL interactor, the same three that
	 * injectMultiProductManager sets, so the scanner fragment and the multi-product manager share
	 * those instances.
	 */
	public final ScannerFragment injectScannerFragment(ScannerFragment instance) {
		ScannerFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
		ScannerFragment_MembersInjector.injectSessionManager(instance, sessionManager.get());
		ScannerFragment_MembersInjector.injectUrlInteractor(instance, urlInteractor.get());
		return instance;
	}

	/**
	 * Sets twelve members, including the order, anonymous order and basket-related use cases,
	 * which no other injector here reads. cookieInteractor is passed through
	 * injectCookiesInteractor under a different member name, but it is the same instance that
	 * BrowserActivity gets as its cookie interactor.
	 */
	public final BrowserViewModel injectBrowserViewModel(BrowserViewModel instance) {
		BrowserViewModel_MembersInjector
				.injectTallaviaBackendLibrary(instance, backendLibrary.get());
		BrowserViewModel_MembersInjector.injectSessionManager(instance, sessionManager.get());
		BrowserViewModel_MembersInjector
				.injectSettingsRepository(instance, settingsRepository.get());
		BrowserViewModel_MembersInjector
				.injectCookiesInteractor(instance, cookieInteractor.get());
		BrowserViewModel_MembersInjector
				.injectOrderRepository(instance, orderRepository.get());
		BrowserViewModel_MembersInjector
				.injectAnonymousOrderRepository(instance, anonymousOrderRepository.get());
		BrowserViewModel_MembersInjector
				.injectUrlInteractor(instance, urlInteractor.get());
		BrowserViewModel_MembersInjector
				.injectAddProductsToOrisales(instance, addProductsToOrisalesBasketUseCase.get());
		BrowserViewModel_MembersInjector
				.injectCreateEndCustomerOrderUseCase(instance, createEndCustomerOrderUseCase.get());
		BrowserViewModel_MembersInjector
				.injectCheckNewCustomerOrderUseCase(instance, checkNewCustomerOrderUseCase.get());
		BrowserViewModel_MembersInjector
				.injectCheckHasRequiredTermsUseCase(instance, checkHasRequiredTermsUseCase.get());
		BrowserViewModel_MembersInjector
				.injectCustomerProfileRepository(instance, customerProfileRepository.get());
		return instance;
	}

	/**
	 * Sets the notification storage repository and the session manager; the storage instance is
	 * the same one that FCMMessagingService, NotificationManagerImpl and MiruvMocnejBaiduReceiver
	 * use.
	 */
	public final NotificationOverlayFragment injectNotificationOverlayFragment(NotificationOverlayFragment instance) {
		NotificationOverlayFragment_MembersInjector
				.injectNotificationStorageRepository(instance, notificationStorageRepository.get());
		NotificationOverlayFragment_MembersInjector
				.injectSessionManager(instance, sessionManager.get());
		return instance;
	}

	/**
	 * Besides storage and session, sets the router from legacyRouter, so this service and
	 * provideLegacyRouter callers hold one router object.
	 */
	public final FCMMessagingService injectFCMMessagingService(FCMMessagingService instance) {
		FCMMessagingService_MembersInjector
				.injectNotificationStorageRepository(instance, notificationStorageRepository.get());
		FCMMessagingService_MembersInjector
				.injectSessionManager(instance, sessionManager.get());
		FCMMessagingService_MembersInjector
				.injectRouter(instance, legacyRouter.get());
		return instance;
	}

	/**
	 * Sets only the notification storage repository, shared with the overlay fragment and the
	 * messaging services.
	 */
	public final NotificationManagerImpl injectNotificationManagerImpl(NotificationManagerImpl instance) {
		NotificationManagerImpl_MembersInjector
				.injectNotificationStorageRepository(instance, notificationStorageRepository.get());
		return instance;
	}

	/**
	 * Is the only injector that reads subscriptionWrapper. It sets the backend library, wrapper,
	 * session manager and both preference repositories in that order.
	 */
	public final FCMInstanceIdService injectFCMInstanceIdService(FCMInstanceIdService instance) {
		FCMInstanceIdService_MembersInjector.injectBackendLibrary(instance, backendLibrary.get());
		FCMInstanceIdService_MembersInjector.injectWrapper(instance, subscriptionWrapper.get());
		FCMInstanceIdService_MembersInjector.injectSessionManager(instance, sessionManager.get());
		FCMInstanceIdService_MembersInjector
				.injectPreferencesRepository(instance, preferencesRepository.get());
		FCMInstanceIdService_MembersInjector
				.injectPushPreferencesRepository(instance, pushPreferencesRepository.get());
		return instance;
	}

	/**
	 * Sets only the shared preferences repository, the instance that
	 * provideSharedPreferencesRepository also returns.
	 */
	public final WebViewManager injectWebViewManager(WebViewManager instance) {
		WebViewManager_MembersInjector
				.injectPreferencesRepository(instance, preferencesRepository.get());
		return instance;
	}

	/**
	 * Sets only the analytics manager, shared with every other class here that receives one.
	 */
	public final MultiProductFragment injectMultiProductFragment(MultiProductFragment instance) {
		MultiProductFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
		return instance;
	}

	/**
	 * Is the only reader of appSuiteInteractor and appSuiteContainer; the container goes in
	 * through injectAsc. It also receives the customer profile repository that BrowserViewModel
	 * gets.
	 */
	public final AppSuiteViewModel injectAppSuiteViewModel(AppSuiteViewModel instance) {
		AppSuiteViewModel_MembersInjector
				.injectAppSuiteInteractor(instance, appSuiteInteractor.get());
		AppSuiteViewModel_MembersInjector.injectSessionManager(instance, sessionManager.get());
		AppSuiteViewModel_MembersInjector.injectAsc(instance, appSuiteContainer.get());
		AppSuiteViewModel_MembersInjector
				.injectProfileRepository(instance, customerProfileRepository.get());
		return instance;
	}

	/**
	 * Sets only the analytics manager.
	 */
	public final AppSuiteManager injectAppSuiteManager(AppSuiteManager instance) {
		AppSuiteManager_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
		return instance;
	}

	/**
	 * Sets the same three dependencies as injectScannerFragment, taken from the same providers.
	 */
	public final MultiProductManager injectMultiProductManager(MultiProductManager instance) {
		MultiProductManager_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
		MultiProductManager_MembersInjector.injectSessionManager(instance, sessionManager.get());
		MultiProductManager_MembersInjector.injectUrlInteractor(instance, urlInteractor.get());
		return instance;
	}

	/**
	 * Sets only the URL interactor, which is the same instance used by BrowserActivity, the view
	 * models and the dashboard fragment.
	 */
	public final EcommerceSplashFlow injectEcommerceSplashFlow(EcommerceSplashFlow instance) {
		EcommerceSplashFlow_MembersInjector.injectUrlInteractor(instance, urlInteractor.get());
		return instance;
	}

	/**
	 * Sets only the shared preferences repository; EcommerceLoginFlow below gets this object plus
	 * push dependencies.
	 */
	public final OrisalesLoginFlow injectOrisalesLoginFlow(OrisalesLoginFlow instance) {
		OrisalesLoginFlow_MembersInjector
				.injectPreferencesRepository(instance, preferencesRepository.get());
		return instance;
	}

	/**
	 * Shares registerPushToAzureUseCase and pushPreferencesRepository with BrowserActivity, so
	 * both sides work on one use case and one push preferences object.
	 */
	public final EcommerceLoginFlow injectEcommerceLoginFlow(EcommerceLoginFlow instance) {
		EcommerceLoginFlow_MembersInjector
				.injectPreferencesRepository(instance, preferencesRepository.get());
		EcommerceLoginFlow_MembersInjector
				.injectPushPreferencesRepository(instance, pushPreferencesRepository.get());
		EcommerceLoginFlow_MembersInjector
				.injectRegisterPushToAzureUseCase(instance, registerPushToAzureUseCase.get());
		return instance;
	}

	/**
	 * Sets the backend library and the session manager, which are the same instances
	 * BrowserViewModel and FCMInstanceIdService hold.
	 */
	public final PersistBasketService injectPersistBasketService(PersistBasketService instance) {
		PersistBasketService_MembersInjector
				.injectBackendLibrary(instance, backendLibrary.get());
		PersistBasketService_MembersInjector
				.injectSessionManager(instance, sessionManager.get());
		return instance;
	}

	/**
	 * Is the only injector that reads remoteConfig; the other four members come from providers
	 * shared with the browser classes.
	 */
	public final ScannerViewModelImpl injectScannerViewModelImpl(ScannerViewModelImpl instance) {
		ScannerViewModelImpl_MembersInjector
				.injectSettingsRepository(instance, settingsRepository.get());
		ScannerViewModelImpl_MembersInjector
				.injectRemoteConfig(instance, remoteConfig.get());
		ScannerViewModelImpl_MembersInjector
				.injectBackendLibrary(instance, backendLibrary.get());
		ScannerViewModelImpl_MembersInjector
				.injectSessionManager(instance, sessionManager.get());
		ScannerViewModelImpl_MembersInjector
				.injectUrlInteractor(instance, urlInteractor.get());
		return instance;
	}

	/**
	 * Sets the same storage, session and router instances as FCMMessagingService, and also the
	 * shared preferences repository.
	 */
	public final MiruvMocnejBaiduReceiver injectMiruvMocnejBaiduReceiver(MiruvMocnejBaiduReceiver instance) {
		MiruvMocnejBaiduReceiver_MembersInjector.injectNotificationStorageRepository(instance, notificationStorageRepository.get());
		MiruvMocnejBaiduReceiver_MembersInjector.injectSessionManager(instance, sessionManager.get());
		MiruvMocnejBaiduReceiver_MembersInjector.injectPreferencesRepository(instance, preferencesRepository.get());
		MiruvMocnejBaiduReceiver_MembersInjector.injectRouter(instance, legacyRouter.get());
		return instance;
	}

	/**
	 * Is the only reader of userRepository, so the first injection of this view model creates that
	 * repository.
	 */
	public final AugmentedRealityViewModel injectAugmentedRealityViewModel(AugmentedRealityViewModel instance) {
		AugmentedRealityViewModel_MembersInjector.injectUserRepository(instance, userRepository.get());
		return instance;
	}

	/**
	 * Sets the benefit banner use case, the same instance that ECDashboardPageFragment receives.
	 */
	public final HomePageFragment injectHomePageFragment(HomePageFragment instance) {
		HomePageFragment_MembersInjector.injectGetLegacyBenefitBannerUseCase(instance, getLegacyBenefitBannerUseCase.get());
		return instance;
	}

	/**
	 * Sets seven members. dashboardBannersUseCase, imageUrlUseCase, screenSizeHelper and
	 * legacyStringRepository are read only here, so each one is created the first time this
	 * fragment is injected.
	 */
	public final ECDashboardPageFragment injectECDashboardPageFragment(ECDashboardPageFragment instance) {
		ECDashboardPageFragment_MembersInjector.injectGetDashboardBannerUseCase(instance, dashboardBannersUseCase.get());
		ECDashboardPageFragment_MembersInjector.injectGetLegacyBenefitBannerUseCase(instance, getLegacyBenefitBannerUseCase.get());
		ECDashboardPageFragment_MembersInjector.injectUrlInteractor(instance, urlInteractor.get());
		ECDashboardPageFragment_MembersInjector.injectGetImageUrlUseCase(instance, imageUrlUseCase.get());
		ECDashboardPageFragment_MembersInjector.injectScreenSizeHelper(instance, screenSizeHelper.get());
		ECDashboardPageFragment_MembersInjector.injectNotificationManager(instance, notificationManager.get());
		ECDashboardPageFragment_MembersInjector.injectLegacyStringRepository(instance, legacyStringRepository.get());
		return instance;
	}

	/**
	 * Takes the module directly, without the Builder's null checks. All providers are set before
	 * the constructor returns, so inject and provide calls can be used at once.
	 */
	public DaggerAppComponent(AppModule module) {
		initialize(module);
	}

	/**
	 * These provider fields are public and not final. None has an initializer, so the values that
	 * initialize sets during construction are kept, but reassigning a field changes what later
	 * injections and provide calls return.
	 */
	public Provider<SettingsRepository> settingsRepository;

	public Provider<RemoteConfig> remoteConfig;

	public Provider<TallaviaBackendLibrary> backendLibrary;

	public Provider<SessionManager> sessionManager;

	public Provider<UrlInteractor> urlInteractor;

	public Provider<NotificationManager> notificationManager;

	public Provider<AnalyticsManager> analyticsManager;

	public Provider<NotificationStorageRepository> notificationStorageRepository;

	public Provider<SharedPreferencesRepository> preferencesRepository;

	public Provider<CountryInteractor> countryInteractor;

	public Provider<CookieInteractor> cookieInteractor;

	public Provider<PushPreferencesRepository> pushPreferencesRepository;

	public Provider<RegisterPushToAzureUseCase> registerPushToAzureUseCase;

	public Provider<LastModuleRepository> lastModuleRepository;

	public Provider<LegacyRouter> legacyRouter;

	public Provider<OrderRepository> orderRepository;

	public Provider<AnonymousOrderRepository> anonymousOrderRepository;

	public Provider<AddProductsToOrisalesBasketUseCase> addProductsToOrisalesBasketUseCase;

	public Provider<CreateEndCustomerOrderUseCase> createEndCustomerOrderUseCase;

	public Provider<CheckNewCustomerOrderUseCase> checkNewCustomerOrderUseCase;

	public Provider<CheckHasRequiredTermsUseCase> checkHasRequiredTermsUseCase;

	public Provider<CustomerProfileRepository> customerProfileRepository;

	public Provider<BaseSubscriptionWrapper> subscriptionWrapper;

	public Provider<AppSuiteInteractor> appSuiteInteractor;

	public Provider<AppSuiteContainer> appSuiteContainer;

	public Provider<GetLegacyBenefitBannerUseCase> getLegacyBenefitBannerUseCase;

	public Provider<GetDashboardBannersUseCase> dashboardBannersUseCase;

	public Provider<GetImageUrlUseCase> imageUrlUseCase;

	public Provider<ScreenSizeHelper> screenSizeHelper;

	public Provider<LegacyStringRepository> legacyStringRepository;

	public Provider<UserRepository> userRepository;

	/**
	 * Starting point for a component: chain appModule(module) and then build() on the result.
	 */
	public static Builder builder() {
		return new Builder();
	}
}
