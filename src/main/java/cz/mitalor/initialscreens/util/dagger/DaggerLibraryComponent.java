/*
 * Wires the library's dependency graph. Builder takes one AppModule, and build() creates the
 * component, whose constructor turns every AppModule factory into a DoubleCheck provider. Because
 * of that wrapping, each dependency is created on first request and then reused by every later
 * request made through this component. The public inject overloads write those shared instances
 * into activities, fragments, view models and helper objects through their MembersInjector
 * classes. Three provide methods also return the shared SessionManager, SettingsManager and Router
 * directly. None of the inject methods creates the target object. Each one only fills fields on an
 * instance the caller already has.
 */
package cz.mitalor.initialscreens.util.dagger;

import cz.mitalor.initialscreens.Builder_MembersInjector;
import cz.mitalor.initialscreens.InitialScreens;
import cz.mitalor.initialscreens.InitialScreens_MembersInjector;
import cz.mitalor.initialscreens.activity.InitialActivity;
import cz.mitalor.initialscreens.activity.InitialActivity_MembersInjector;
import cz.mitalor.initialscreens.data.repository.SharedPreferencesRepository;
import cz.mitalor.initialscreens.domain.usecase.MapActionToUrlUseCase;
import cz.mitalor.initialscreens.fragment.ChooseModeFragment;
import cz.mitalor.initialscreens.fragment.ChooseModeFragment_MembersInjector;
import cz.mitalor.initialscreens.fragment.MarketSelectionFragment;
import cz.mitalor.initialscreens.fragment.MarketSelectionFragment_MembersInjector;
import cz.mitalor.initialscreens.fragment.OnboardingFragment;
import cz.mitalor.initialscreens.fragment.OnboardingFragment_MembersInjector;
import cz.mitalor.initialscreens.fragment.login.ForgotPasswordFragment;
import cz.mitalor.initialscreens.fragment.login.ForgotPasswordFragment_MembersInjector;
import cz.mitalor.initialscreens.fragment.login.LoginFragment;
import cz.mitalor.initialscreens.fragment.login.LoginFragment_MembersInjector;
import cz.mitalor.initialscreens.fragment.login.SetPasswordECFragment;
import cz.mitalor.initialscreens.fragment.login.SetPasswordECFragment_MembersInjector;
import cz.mitalor.initialscreens.manager.SessionManager;
import cz.mitalor.initialscreens.manager.SettingsManager;
import cz.mitalor.initialscreens.util.login.EcommerceManager;
import cz.mitalor.initialscreens.util.routing.Router;
import cz.mitalor.initialscreens.util.routing.RouterImpl;
import cz.mitalor.initialscreens.util.routing.RouterImpl_MembersInjector;
import cz.mitalor.initialscreens.util.rx.RxBus;
import cz.mitalor.initialscreens.view.EditTextWithWhiteLine;
import cz.mitalor.initialscreens.viewmodel.ChooseModeViewModel;
import cz.mitalor.initialscreens.viewmodel.ChooseModeViewModel_MembersInjector;
import cz.mitalor.initialscreens.viewmodel.InitialViewModel;
import cz.mitalor.initialscreens.viewmodel.InitialViewModel_MembersInjector;
import cz.mitalor.initialscreens.viewmodel.MarketSelectionViewModel;
import cz.mitalor.initialscreens.viewmodel.MarketSelectionViewModel_MembersInjector;
import cz.mitalor.initialscreens.viewmodel.OnboardingViewModel;
import cz.mitalor.initialscreens.viewmodel.OnboardingViewModel_MembersInjector;
import cz.mitalor.initialscreens.viewmodel.login.ForgotViewModel;
import cz.mitalor.initialscreens.viewmodel.login.ForgotViewModel_MembersInjector;
import cz.mitalor.initialscreens.viewmodel.login.LoginViewModel;
import cz.mitalor.initialscreens.viewmodel.login.LoginViewModel_MembersInjector;
import cz.mitalor.initialscreens.viewmodel.login.SetPasswordViewModel;
import cz.mitalor.initialscreens.viewmodel.login.SetPasswordViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLibraryComponent implements LibraryComponent {
  /**
   * All six provider fields are assigned once in initialize. Each is a DoubleCheck wrapper, so
   * every get() after the first returns the same object for as long as this component lives.
   */
  private Provider<SessionManager> sessionManagerProvider;

  private Provider<SettingsManager> settingsManagerProvider;

  private Provider<Router> routerProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Built on top of sessionManagerProvider, so the use case receives the same SessionManager that
   * this component injects everywhere else.
   */
  private Provider<MapActionToUrlUseCase> mapActionToUrlUseCaseProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * rejected a missing AppModule.
   */
  private DaggerLibraryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // sessionManagerProvider must be assigned before mapActionToUrlUseCaseProvider is built below.
    // That factory stores the provider reference it is given, so moving this assignment later
    // would hand it null and make its first get() fail.
    this.sessionManagerProvider =
        DoubleCheck.provider(AppModule_ProvidesSessionManagerFactory.create(builder.appModule));
    this.settingsManagerProvider =
        DoubleCheck.provider(AppModule_ProvideSettingsManagerFactory.create(builder.appModule));
    this.routerProvider = DoubleCheck.provider(AppModule_ProvidesRouterFactory.create(builder.appModule));
    this.rxBusProvider = DoubleCheck.provider(AppModule_ProvidesRxBusFactory.create(builder.appModule));
    this.sharedPreferencesRepositoryProvider =
        DoubleCheck.provider(AppModule_GetPreferencesRepositoryFactory.create(builder.appModule));
    // Because of the DoubleCheck wrapper, the SessionManager is read from its provider only on the
    // first request for the use case, not on every injection.
    this.mapActionToUrlUseCaseProvider =
        DoubleCheck.provider(
            AppModule_ProvidesMapActionToUrlUseCaseFactory.create(
                builder.appModule, sessionManagerProvider));
  }

  /**
   * These accessors return the same instances that the inject methods write into their targets.
   * For example, provideRouter() and the Router given to LoginFragment are one object.
   */
  @Override
  public SessionManager provideSessionManager() {
    return sessionManagerProvider.get();
  }

  @Override
  public SettingsManager provideSettingsManager() {
    return settingsManagerProvider.get();
  }

  @Override
  public Router provideRouter() {
    return routerProvider.get();
  }

  /**
   * Each inject overload forwards to a private helper for that type. Only fields that helper names
   * are set, and the helper's return value is ignored here.
   */
  @Override
  public void inject(InitialActivity activity) {
    injectInitialActivity(activity);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(MarketSelectionFragment marketSelectionFragment) {
    injectMarketSelectionFragment(marketSelectionFragment);
  }

  @Override
  public void inject(OnboardingFragment onboardingFragment) {
    injectOnboardingFragment(onboardingFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }

  @Override
  public void inject(SetPasswordECFragment setPasswordECFragment) {
    injectSetPasswordECFragment(setPasswordECFragment);
  }

  @Override
  public void inject(ChooseModeFragment chooseModeFragment) {
    injectChooseModeFragment(chooseModeFragment);
  }

  @Override
  public void inject(SetPasswordViewModel setPasswordViewModel) {
    injectSetPasswordViewModel(setPasswordViewModel);
  }

  @Override
  public void inject(InitialViewModel initialViewModel) {
    injectInitialViewModel(initialViewModel);
  }

  @Override
  public void inject(MarketSelectionViewModel marketSelectionViewModel) {
    injectMarketSelectionViewModel(marketSelectionViewModel);
  }

  @Override
  public void inject(ForgotViewModel forgotViewModel) {
    injectForgotViewModel(forgotViewModel);
  }

  @Override
  public void inject(LoginViewModel loginViewModel) {
    injectLoginViewModel(loginViewModel);
  }

  @Override
  public void inject(OnboardingViewModel onboardingViewModel) {
    injectOnboardingViewModel(onboardingViewModel);
  }

  @Override
  public void inject(ChooseModeViewModel chooseModeViewModel) {
    injectChooseModeViewModel(chooseModeViewModel);
  }

  @Override
  public void inject(InitialScreens initialScreens) {
    injectInitialScreens(initialScreens);
  }

  @Override
  public void inject(RouterImpl routerImpl) {
    injectRouterImpl(routerImpl);
  }

  /**
   * This overload and the EditTextWithWhiteLine one below return without setting anything on the
   * instance.
   */
  @Override
  public void inject(EcommerceManager ecommerceManager) {
  }

  @Override
  public void inject(EditTextWithWhiteLine editTextWithWhiteLine) {
  }

  /**
   * The full package name is needed because the nested Builder class declared below hides the
   * simple name Builder.
   */
  @Override
  public void inject(cz.mitalor.initialscreens.Builder builder) {
    injectBuilder(builder);
  }

  /**
   * Each provider get() returns the component-wide instance, so the activity shares its Router and
   * SessionManager with every fragment injected afterwards.
   */
  private InitialActivity injectInitialActivity(InitialActivity instance) {
    InitialActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    InitialActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * LoginFragment receives the most fragment dependencies: SessionManager, SettingsManager, Router
   * and RxBus.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    LoginFragment_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    LoginFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    LoginFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  private MarketSelectionFragment injectMarketSelectionFragment(MarketSelectionFragment instance) {
    MarketSelectionFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    MarketSelectionFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    MarketSelectionFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
    OnboardingFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    OnboardingFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  /**
   * Both password fragments receive only the Router.
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  private SetPasswordECFragment injectSetPasswordECFragment(SetPasswordECFragment instance) {
    SetPasswordECFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  private ChooseModeFragment injectChooseModeFragment(ChooseModeFragment instance) {
    ChooseModeFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    ChooseModeFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  /**
   * Of the injection targets here, only view models and the library Builder receive the
   * SharedPreferencesRepository. Only view models receive the MapActionToUrlUseCase.
   */
  private SetPasswordViewModel injectSetPasswordViewModel(SetPasswordViewModel instance) {
    SetPasswordViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    SetPasswordViewModel_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    return instance;
  }

  private InitialViewModel injectInitialViewModel(InitialViewModel instance) {
    InitialViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    InitialViewModel_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  private MarketSelectionViewModel injectMarketSelectionViewModel(MarketSelectionViewModel instance) {
    MarketSelectionViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    MarketSelectionViewModel_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  private ForgotViewModel injectForgotViewModel(ForgotViewModel instance) {
    ForgotViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    ForgotViewModel_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    return instance;
  }

  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // If no earlier request has built the use case, this line builds it, which in turn resolves
    // the shared SessionManager.
    LoginViewModel_MembersInjector.injectMapActionToUrlUseCase(instance, mapActionToUrlUseCaseProvider.get());
    LoginViewModel_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  private OnboardingViewModel injectOnboardingViewModel(OnboardingViewModel instance) {
    OnboardingViewModel_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  /**
   * ChooseModeViewModel shares the single use case instance with LoginViewModel rather than
   * getting its own.
   */
  private ChooseModeViewModel injectChooseModeViewModel(ChooseModeViewModel instance) {
    ChooseModeViewModel_MembersInjector.injectMapActionToUrlUseCase(instance, mapActionToUrlUseCaseProvider.get());
    ChooseModeViewModel_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  private InitialScreens injectInitialScreens(InitialScreens instance) {
    InitialScreens_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    InitialScreens_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * RouterImpl is given the same RxBus instance that fragments and view models receive from this
   * component.
   */
  private RouterImpl injectRouterImpl(RouterImpl instance) {
    RouterImpl_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  /**
   * Only the preferences repository is set on the library's Builder class.
   */
  private cz.mitalor.initialscreens.Builder injectBuilder(cz.mitalor.initialscreens.Builder
      instance) {
    Builder_MembersInjector.injectPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the one AppModule the graph needs. Its private constructor means it is reached only
   * through DaggerLibraryComponent.builder().
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public LibraryComponent build() {
      // Calling build() before appModule(...) fails here with an IllegalStateException naming
      // AppModule's canonical class name.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLibraryComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null argument throws a NullPointerException at once, so build()'s check only catches the
      // case where this method was never called. Calling it twice keeps the last module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
