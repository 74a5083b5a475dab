/*
 * Wires a fixed set of shared services into activities, fragments, services, view models and
 * helpers that ask for field injection, acting as the concrete AppComponent. A Builder collects
 * the AppModule, and build() passes itself to the private constructor, which runs initialize()
 * once to wrap each module factory in a caching DoubleCheck provider. Each public inject overload
 * forwards to a private helper that pulls the services its target needs from those providers and
 * writes them in through the target's MembersInjector. Because the providers are created once per
 * component and cache their value, every object injected by the same component receives the same
 * service instances.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.TallaviaApp_MembersInjector;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.activities.BrowserActivity;
import cz.mitalor.oriflamebrowser.activities.BrowserActivity_MembersInjector;
import cz.mitalor.oriflamebrowser.activities.SplashActivity;
import cz.mitalor.oriflamebrowser.activities.SplashActivity_MembersInjector;
import cz.mitalor.oriflamebrowser.camera.ScannerFragment;
import cz.mitalor.oriflamebrowser.camera.ScannerFragment_MembersInjector;
import cz.mitalor.oriflamebrowser.camera.ScannerViewModelImpl;
import cz.mitalor.oriflamebrowser.camera.ScannerViewModelImpl_MembersInjector;
import cz.mitalor.oriflamebrowser.camera.augmentedreality.AugmentedRealityViewModel;
import cz.mitalor.oriflamebrowser.camera.augmentedreality.AugmentedRealityViewModel_MembersInjector;
import cz.mitalor.oriflamebrowser.camera.multiproduct.MultiProductFragment;
import cz.mitalor.oriflamebrowser.camera.multiproduct.MultiProductFragment_MembersInjector;
import cz.mitalor.oriflamebrowser.camera.multiproduct.MultiProductManager;
import cz.mitalor.oriflamebrowser.camera.multiproduct.MultiProductManager_MembersInjector;
import cz.mitalor.oriflamebrowser.data.repository.UserRepository;
import cz.mitalor.oriflamebrowser.domain.AppSuiteInteractor;
import cz.mitalor.oriflamebrowser.domain.CookieInteractor;
import cz.mitalor.oriflamebrowser.domain.CountryInteractor;
import cz.mitalor.oriflamebrowser.fragment.NotificationOverlayFragment;
import cz.mitalor.oriflamebrowser.fragment.NotificationOverlayFragment_MembersInjector;
import cz.mitalor.oriflamebrowser.manager.SettingsManager;
import cz.mitalor.oriflamebrowser.manager.WebViewManager;
import cz.mitalor.oriflamebrowser.manager.nativescreen.AppSuiteManager;
import cz.mitalor.oriflamebrowser.manager.nativescreen.AppSuiteManager_MembersInjector;
import cz.mitalor.oriflamebrowser.manager.nativescreen.NotificationManager;
import cz.mitalor.oriflamebrowser.manager.nativescreen.NotificationManagerImpl;
import cz.mitalor.oriflamebrowser.manager.nativescreen.NotificationManagerImpl_MembersInjector;
import cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManagerHome;
import cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManagerHome_MembersInjector;
import cz.mitalor.oriflamebrowser.services.FCMInstanceIdService;
import cz.mitalor.oriflamebrowser.services.FCMInstanceIdService_MembersInjector;
import cz.mitalor.oriflamebrowser.services.FCMMessagingService;
import cz.mitalor.oriflamebrowser.services.FCMMessagingService_MembersInjector;
import cz.mitalor.oriflamebrowser.services.MiruvMocnejBaiduReceiver;
import cz.mitalor.oriflamebrowser.services.MiruvMocnejBaiduReceiver_MembersInjector;
import cz.mitalor.oriflamebrowser.services.PersistBasketService;
import cz.mitalor.oriflamebrowser.services.PersistBasketService_MembersInjector;
import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository;
import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfig;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager;
import cz.mitalor.oriflamebrowser.util.login.BaseLoginHelper;
import cz.mitalor.oriflamebrowser.util.login.BaseLoginHelper_MembersInjector;
import cz.mitalor.oriflamebrowser.util.splash.flow.EcommerceSplashFlow;
import cz.mitalor.oriflamebrowser.util.splash.flow.EcommerceSplashFlow_MembersInjector;
import cz.mitalor.oriflamebrowser.viewmodel.AppSuiteViewModel;
import cz.mitalor.oriflamebrowser.viewmodel.AppSuiteViewModel_MembersInjector;
import cz.mitalor.oriflamebrowser.viewmodel.BrowserViewModel;
import cz.mitalor.oriflamebrowser.viewmodel.BrowserViewModel_MembersInjector;
import cz.mitalor.oriflamebrowser.viewmodel.SplashViewModel;
import cz.mitalor.oriflamebrowser.viewmodel.SplashViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state besides the thirteen provider fields below, all assigned in initialize() and
 * never reassigned afterwards, so after construction the component is read-only apart from the
 * caches inside each provider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field wraps one AppModule factory in DoubleCheck, so its service is built on the
   * first get() and the same object is returned on every later get(); a service that no inject
   * call ever asks for is never built.
   */
  private Provider<AnalyticsManager> getAnalyticsManagerProvider;

  private Provider<AppSuiteInteractor> getAppSuiteInteractorProvider;

  private Provider<TallaviaBackendLibrary> getBackendLibraryProvider;

  private Provider<BaseSubscriptionWrapper> getBaseSubscriptionWrapperProvider;

  private Provider<CookieInteractor> getCookieInteractorProvider;

  private Provider<CountryInteractor> getCountryInteractorProvider;

  /**
   * Typed as the NotificationManager interface; this is the instance handed to
   * TopActionBarManagerHome and BrowserActivity, while a NotificationManagerImpl passed to
   * inject() only receives its storage repository and is not tied to this cached object.
   */
  private Provider<NotificationManager> getNotificationManagerProvider;

  private Provider<NotificationStorageRepository> getNotificationStorageRepositoryProvider;

  private Provider<RemoteConfig> getRemoteConfigProvider;

  private Provider<SessionManager> getSessionManagerProvider;

  private Provider<SettingsManager> getSettingsManagerProvider;

  private Provider<UrlInteractor> getUrlInteractorProvider;

  private Provider<UserRepository> getUserRepositoryProvider;

  /**
   * Private so that components come only from Builder.build(), which has already checked that
   * appModule is set; initialize() therefore never reads a null builder.appModule.
   */
  private DaggerAppComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns a new Builder on each call; components built from separate builders keep separate
   * providers and caches, so whether they end up sharing services depends only on what the
   * AppModule methods return.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only creates providers; no service is constructed here, because DoubleCheck defers the factory
   * call until the first get(). Each of the thirteen factories takes only builder.appModule and no
   * other provider, so the assignments carry no dependency on one another and their order does not
   * change behaviour.
   */
  private void initialize(final Builder builder) {
    this.getSettingsManagerProvider = DoubleCheck.provider(AppModule_GetSettingsManagerFactory.create(builder.appModule));
    this.getRemoteConfigProvider = DoubleCheck.provider(AppModule_GetRemoteConfigFactory.create(builder.appModule));
    this.getBackendLibraryProvider = DoubleCheck.provider(AppModule_GetBackendLibraryFactory.create(builder.appModule));
    this.getSessionManagerProvider = DoubleCheck.provider(AppModule_GetSessionManagerFactory.create(builder.appModule));
    this.getUrlInteractorProvider = DoubleCheck.provider(AppModule_GetUrlInteractorFactory.create(builder.appModule));
    this.getUserRepositoryProvider = DoubleCheck.provider(AppModule_GetUserRepositoryFactory.create(builder.appModule));
    this.getNotificationManagerProvider = DoubleCheck.provider(AppModule_GetNotificationManagerFactory.create(builder.appModule));
    this.getAnalyticsManagerProvider = DoubleCheck.provider(AppModule_GetAnalyticsManagerFactory.create(builder.appModule));
    this.getNotificationStorageRepositoryProvider = DoubleCheck.provider(AppModule_GetNotificationStorageRepositoryFactory.create(builder.appModule));
    this.getCountryInteractorProvider = DoubleCheck.provider(AppModule_GetCountryInteractorFactory.create(builder.appModule));
    this.getCookieInteractorProvider = DoubleCheck.provider(AppModule_GetCookieInteractorFactory.create(builder.appModule));
    this.getBaseSubscriptionWrapperProvider = DoubleCheck.provider(AppModule_GetBaseSubscriptionWrapperFactory.create(builder.appModule));
    this.getAppSuiteInteractorProvider = DoubleCheck.provider(AppModule_GetAppSuiteInteractorFactory.create(builder.appModule));
  }

  /**
   * Every public inject overload delegates to a matching private helper and discards its return
   * value; the caller's object is filled in place. Injecting the same object twice rewrites its
   * fields with the same cached instances rather than new ones.
   */
  @Override
  public void inject(ScannerViewModelImpl scannerViewModelImpl) {
    injectScannerViewModelImpl(scannerViewModelImpl);
  }

  @Override
  public void inject(TopActionBarManagerHome topActionBarManagerHome) {
    injectTopActionBarManagerHome(topActionBarManagerHome);
  }

  @Override
  public void inject(NotificationManagerImpl notificationManagerImpl) {
    injectNotificationManagerImpl(notificationManagerImpl);
  }

  @Override
  public void inject(BaseLoginHelper baseLoginHelper) {
    injectBaseLoginHelper(baseLoginHelper);
  }

  @Override
  public void inject(AppSuiteManager appSuiteManager) {
    injectAppSuiteManager(appSuiteManager);
  }

  @Override
  public void inject(NotificationOverlayFragment notificationOverlayFragment) {
    injectNotificationOverlayFragment(notificationOverlayFragment);
  }

  @Override
  public void inject(ScannerFragment scannerFragment) {
    injectScannerFragment(scannerFragment);
  }

  @Override
  public void inject(BrowserActivity browserActivity) {
    injectBrowserActivity(browserActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(MultiProductFragment multiProductFragment) {
    injectMultiProductFragment(multiProductFragment);
  }

  @Override
  public void inject(MultiProductManager multiProductManager) {
    injectMultiProductManager(multiProductManager);
  }

  @Override
  public void inject(SplashViewModel splashViewModel) {
    injectSplashViewModel(splashViewModel);
  }

  @Override
  public void inject(BrowserViewModel browserViewModel) {
    injectBrowserViewModel(browserViewModel);
  }

  @Override
  public void inject(WebViewManager webViewManager) {
    // WebViewManager has no injected members.
  }

  @Override
  public void inject(FCMInstanceIdService fCMInstanceIdService) {
    injectFCMInstanceIdService(fCMInstanceIdService);
  }

  @Override
  public void inject(FCMMessagingService fCMMessagingService) {
    injectFCMMessagingService(fCMMessagingService);
  }

  @Override
  public void inject(MiruvMocnejBaiduReceiver miruvMocnejBaiduReceiver) {
    injectMiruvMocnejBaiduReceiver(miruvMocnejBaiduReceiver);
  }

  /**
   * TallaviaApp receives only the SessionManager; if the application object is injected before
   * anything else, this call is what builds the SessionManager, and every target injected later
   * gets that same instance.
   */
  @Override
  public void inject(TallaviaApp app) {
    injectTallaviaApp(app);
  }

  @Override
  public void inject(AppSuiteViewModel appSuiteViewModel) {
    injectAppSuiteViewModel(appSuiteViewModel);
  }

  @Override
  public void inject(PersistBasketService persistBasketService) {
    injectPersistBasketService(persistBasketService);
  }

  @Override
  public void inject(AugmentedRealityViewModel augmentedRealityViewModel) {
    injectAugmentedRealityViewModel(augmentedRealityViewModel);
  }

  @Override
  public void inject(EcommerceSplashFlow ecommerceSplashFlow) {
    injectEcommerceSplashFlow(ecommerceSplashFlow);
  }

  /**
   * ScannerViewModelImpl takes six services, second only to BrowserActivity's seven. The calls
   * share no values, so their order only decides which service is constructed first on a fresh
   * component. Example: injecting a ScannerViewModelImpl first builds SettingsManager,
   * RemoteConfig, TallaviaBackendLibrary, SessionManager, UrlInteractor and UserRepository in that
   * order; a later SplashActivity injection then reuses three of them and constructs nothing new.
   */
  private ScannerViewModelImpl injectScannerViewModelImpl(ScannerViewModelImpl instance) {
    ScannerViewModelImpl_MembersInjector.injectSettingsManager(instance, getSettingsManagerProvider.get());
    ScannerViewModelImpl_MembersInjector.injectRemoteConfig(instance, getRemoteConfigProvider.get());
    ScannerViewModelImpl_MembersInjector.injectBackendLibrary(instance, getBackendLibraryProvider.get());
    ScannerViewModelImpl_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    ScannerViewModelImpl_MembersInjector.injectUrlInteractor(instance, getUrlInteractorProvider.get());
    ScannerViewModelImpl_MembersInjector.injectUserRepository(instance, getUserRepositoryProvider.get());
    return instance;
  }

  /**
   * TopActionBarManagerHome gets the notification manager through the interface-typed provider, so
   * it sees whatever AppModule supplies for NotificationManager, the same object BrowserActivity
   * receives.
   */
  private TopActionBarManagerHome injectTopActionBarManagerHome(TopActionBarManagerHome instance) {
    TopActionBarManagerHome_MembersInjector.injectSettingsManager(instance, getSettingsManagerProvider.get());
    TopActionBarManagerHome_MembersInjector.injectNotificationManager(instance, getNotificationManagerProvider.get());
    TopActionBarManagerHome_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Only the storage repository is set here; NotificationOverlayFragment, FCMMessagingService and
   * MiruvMocnejBaiduReceiver get the same NotificationStorageRepository instance from the same
   * provider.
   */
  private NotificationManagerImpl injectNotificationManagerImpl(NotificationManagerImpl instance) {
    NotificationManagerImpl_MembersInjector.injectNotificationStorageRepository(instance, getNotificationStorageRepositoryProvider.get());
    return instance;
  }

  private BaseLoginHelper injectBaseLoginHelper(BaseLoginHelper instance) {
    BaseLoginHelper_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManagerProvider.get());
    BaseLoginHelper_MembersInjector.injectSettingsManager(instance, getSettingsManagerProvider.get());
    BaseLoginHelper_MembersInjector.injectUrlInteractor(instance, getUrlInteractorProvider.get());
    return instance;
  }

  /**
   * AppSuiteManager, like MultiProductFragment below, needs only the analytics manager, which is
   * the single AnalyticsManager shared with six other targets.
   */
  private AppSuiteManager injectAppSuiteManager(AppSuiteManager instance) {
    AppSuiteManager_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManagerProvider.get());
    return instance;
  }

  private NotificationOverlayFragment injectNotificationOverlayFragment(NotificationOverlayFragment instance) {
    NotificationOverlayFragment_MembersInjector.injectNotificationStorageRepository(instance, getNotificationStorageRepositoryProvider.get());
    NotificationOverlayFragment_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    return instance;
  }

  private ScannerFragment injectScannerFragment(ScannerFragment instance) {
    ScannerFragment_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManagerProvider.get());
    ScannerFragment_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    return instance;
  }

  /**
   * BrowserActivity takes seven services, the most of any target here. Example: on a component
   * where only TallaviaApp has been injected so far, this call constructs six new services and
   * reuses the cached SessionManager for the fourth setter.
   */
  private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
    BrowserActivity_MembersInjector.injectSettingsManager(instance, getSettingsManagerProvider.get());
    BrowserActivity_MembersInjector.injectNotificationManager(instance, getNotificationManagerProvider.get());
    BrowserActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManagerProvider.get());
    BrowserActivity_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    BrowserActivity_MembersInjector.injectCountryInteractor(instance, getCountryInteractorProvider.get());
    BrowserActivity_MembersInjector.injectCookieInteractor(instance, getCookieInteractorProvider.get());
    BrowserActivity_MembersInjector.injectUrlInteractor(instance, getUrlInteractorProvider.get());
    return instance;
  }

  /**
   * Every service set here is also used by ScannerViewModelImpl, so whichever of the two is
   * injected first pays the construction cost and the other only reads caches.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSettingsManager(instance, getSettingsManagerProvider.get());
    SplashActivity_MembersInjector.injectBackendLibrary(instance, getBackendLibraryProvider.get());
    SplashActivity_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    return instance;
  }

  private MultiProductFragment injectMultiProductFragment(MultiProductFragment instance) {
    MultiProductFragment_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The UrlInteractor passed here is the same instance held by BrowserActivity, BaseLoginHelper,
   * ScannerViewModelImpl and EcommerceSplashFlow, so state kept inside it is visible to all of
   * them.
   */
  private MultiProductManager injectMultiProductManager(MultiProductManager instance) {
    MultiProductManager_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManagerProvider.get());
    MultiProductManager_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    MultiProductManager_MembersInjector.injectUrlInteractor(instance, getUrlInteractorProvider.get());
    return instance;
  }

  /**
   * The backend library arrives through a setter named injectTallaviaBackendLibrary rather than
   * injectBackendLibrary, but it comes from the same provider as for the other targets, so all
   * hold one TallaviaBackendLibrary.
   */
  private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
    SplashViewModel_MembersInjector.injectTallaviaBackendLibrary(instance, getBackendLibraryProvider.get());
    SplashViewModel_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    return instance;
  }

  /**
   * The cookie setter is named injectCookiesInteractor, yet it reads the same CookieInteractor
   * provider as BrowserActivity, so the view model and the activity hold one shared interactor.
   */
  private BrowserViewModel injectBrowserViewModel(BrowserViewModel instance) {
    BrowserViewModel_MembersInjector.injectTallaviaBackendLibrary(instance, getBackendLibraryProvider.get());
    BrowserViewModel_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    BrowserViewModel_MembersInjector.injectCookiesInteractor(instance, getCookieInteractorProvider.get());
    return instance;
  }

  /**
   * The only target that receives the BaseSubscriptionWrapper; that provider's factory runs for
   * the first time when this helper is first called, and never if no FCMInstanceIdService is
   * injected.
   */
  private FCMInstanceIdService injectFCMInstanceIdService(FCMInstanceIdService instance) {
    FCMInstanceIdService_MembersInjector.injectBackendLibrary(instance, getBackendLibraryProvider.get());
    FCMInstanceIdService_MembersInjector.injectWrapper(instance, getBaseSubscriptionWrapperProvider.get());
    FCMInstanceIdService_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    return instance;
  }

  private FCMMessagingService injectFCMMessagingService(FCMMessagingService instance) {
    FCMMessagingService_MembersInjector.injectNotificationStorageRepository(instance, getNotificationStorageRepositoryProvider.get());
    FCMMessagingService_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    return instance;
  }

  /**
   * Receives exactly the same pair of services as FCMMessagingService, from the same providers, so
   * both receivers hold one NotificationStorageRepository and one SessionManager.
   */
  private MiruvMocnejBaiduReceiver injectMiruvMocnejBaiduReceiver(MiruvMocnejBaiduReceiver instance) {
    MiruvMocnejBaiduReceiver_MembersInjector.injectNotificationStorageRepository(instance, getNotificationStorageRepositoryProvider.get());
    MiruvMocnejBaiduReceiver_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    return instance;
  }

  private TallaviaApp injectTallaviaApp(TallaviaApp instance) {
    TallaviaApp_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    return instance;
  }

  /**
   * The only consumer of AppSuiteInteractor; the interactor is built when the first
   * AppSuiteViewModel is injected, and later view models reuse it.
   */
  private AppSuiteViewModel injectAppSuiteViewModel(AppSuiteViewModel instance) {
    AppSuiteViewModel_MembersInjector.injectAppSuiteInteractor(instance, getAppSuiteInteractorProvider.get());
    AppSuiteViewModel_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    return instance;
  }

  /**
   * PersistBasketService gets the same backend library and session manager as SplashViewModel and
   * BrowserViewModel, so all of them share one backend instance and one session.
   */
  private PersistBasketService injectPersistBasketService(PersistBasketService instance) {
    PersistBasketService_MembersInjector.injectBackendLibrary(instance, getBackendLibraryProvider.get());
    PersistBasketService_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    return instance;
  }

  /**
   * UserRepository is used only here and by ScannerViewModelImpl; whichever of the two is injected
   * first causes its creation.
   */
  private AugmentedRealityViewModel injectAugmentedRealityViewModel(AugmentedRealityViewModel instance) {
    AugmentedRealityViewModel_MembersInjector.injectUserRepository(instance, getUserRepositoryProvider.get());
    return instance;
  }

  /**
   * EcommerceSplashFlow receives only the UrlInteractor, the same cached instance shared with the
   * four other targets that ask for it.
   */
  private EcommerceSplashFlow injectEcommerceSplashFlow(EcommerceSplashFlow instance) {
    EcommerceSplashFlow_MembersInjector.injectUrlInteractor(instance, getUrlInteractorProvider.get());
    return instance;
  }

  /**
   * Collects the one required input for the component; there is no default module, so build()
   * refuses to proceed until appModule(...) has been called.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // The missing module is detected only at build time: a Builder never given appModule(...)
      // fails here with IllegalStateException whose message is the module's canonical class name
      // followed by " must be set". Nothing is cleared on success, so calling build() again on the
      // same builder returns another component with its own fresh providers.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull rejects null at once with a NullPointerException, so a null
      // module is caught when it is set rather than at build(). A second call replaces the stored
      // module, and returning this allows chaining as in builder().appModule(module).build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
