/*
 * Sets the injectable fields of a ReloginManager from ten javax.inject Providers, for use with
 * Dagger. The constructor and create only store the providers. injectMembers then calls get() on
 * each provider once, in a fixed order, and hands each value to a matching static setter that
 * writes the field straight onto the instance. The setters are public and static, so one field can
 * also be set on its own without building an injector. Because they assign the fields directly,
 * every target field on ReloginManager must be visible from this package.
 */
package cz.mitalor.oriflamebrowser.legacy.manager;

import cz.mitalor.app.domain.repository.LastModuleRepository;
import cz.mitalor.app.domain.usecase.SelectMarketUseCase;
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebrowser.legacy.LegacyRouter;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.data.repository.LegacyBuildConfigRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.ReloginUseCase;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.SetSettingsAndSaveLoginUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReloginManager_MembersInjector implements MembersInjector<ReloginManager> {
  /**
   * Each provider is kept for the injector's whole life and asked again on every injectMembers
   * call. Whether two calls get the same object therefore depends on how that provider is scoped,
   * not on this class.
   */
  private final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TallaviaBackendLibrary> backendLibraryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LegacyBuildConfigRepository> buildConfigRepositoryProvider;

  private final Provider<SetSettingsAndSaveLoginUseCase> setSettingsAndSaveLoginUseCaseProvider;

  private final Provider<LastModuleRepository> lastModuleRepositoryProvider;

  private final Provider<LegacyRouter> routerProvider;

  private final Provider<ReloginUseCase> reloginUseCaseProvider;

  private final Provider<BaseSubscriptionWrapper> subscriptionWrapperProvider;

  private final Provider<SelectMarketUseCase> selectMarketUseCaseProvider;

  /**
   * No get() runs here, so no dependency is created until injectMembers is called. Nulls are not
   * checked and would only fail later, when injectMembers calls get() on them.
   */
  public ReloginManager_MembersInjector(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LegacyBuildConfigRepository> buildConfigRepositoryProvider,
      Provider<SetSettingsAndSaveLoginUseCase> setSettingsAndSaveLoginUseCaseProvider,
      Provider<LastModuleRepository> lastModuleRepositoryProvider,
      Provider<LegacyRouter> routerProvider, Provider<ReloginUseCase> reloginUseCaseProvider,
      Provider<BaseSubscriptionWrapper> subscriptionWrapperProvider,
      Provider<SelectMarketUseCase> selectMarketUseCaseProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.backendLibraryProvider = backendLibraryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.buildConfigRepositoryProvider = buildConfigRepositoryProvider;
    this.setSettingsAndSaveLoginUseCaseProvider = setSettingsAndSaveLoginUseCaseProvider;
    this.lastModuleRepositoryProvider = lastModuleRepositoryProvider;
    this.routerProvider = routerProvider;
    this.reloginUseCaseProvider = reloginUseCaseProvider;
    this.subscriptionWrapperProvider = subscriptionWrapperProvider;
    this.selectMarketUseCaseProvider = selectMarketUseCaseProvider;
  }

  /**
   * Returns a new injector on every call. The arguments go to the constructor in the same
   * positions, so the two parameter lists must stay in step.
   */
  public static MembersInjector<ReloginManager> create(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LegacyBuildConfigRepository> buildConfigRepositoryProvider,
      Provider<SetSettingsAndSaveLoginUseCase> setSettingsAndSaveLoginUseCaseProvider,
      Provider<LastModuleRepository> lastModuleRepositoryProvider,
      Provider<LegacyRouter> routerProvider, Provider<ReloginUseCase> reloginUseCaseProvider,
      Provider<BaseSubscriptionWrapper> subscriptionWrapperProvider,
      Provider<SelectMarketUseCase> selectMarketUseCaseProvider) {
    return new ReloginManager_MembersInjector(preferencesRepositoryProvider, backendLibraryProvider, sessionManagerProvider, buildConfigRepositoryProvider, setSettingsAndSaveLoginUseCaseProvider, lastModuleRepositoryProvider, routerProvider, reloginUseCaseProvider, subscriptionWrapperProvider, selectMarketUseCaseProvider);
  }

  @Override
  public void injectMembers(ReloginManager instance) {
    // Fields are assigned one at a time. If any get() throws, the fields set before it stay set
    // and the ones after it stay unset.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectBackendLibrary(instance, backendLibraryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectBuildConfigRepository(instance, buildConfigRepositoryProvider.get());
    // The provider is named setSettingsAndSaveLoginUseCase, but the setter and the field it fills
    // are named setSettingsAndSaveLoginDataUseCase, so a rename on one side will not follow to the
    // other.
    injectSetSettingsAndSaveLoginDataUseCase(instance, setSettingsAndSaveLoginUseCaseProvider.get());
    injectLastModuleRepository(instance, lastModuleRepositoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectReloginUseCase(instance, reloginUseCaseProvider.get());
    injectSubscriptionWrapper(instance, subscriptionWrapperProvider.get());
    injectSelectMarketUseCase(instance, selectMarketUseCaseProvider.get());
  }

  /**
   * This and the setters below overwrite any value already in the field, and they store null as it
   * is.
   */
  public static void injectPreferencesRepository(ReloginManager instance,
      SharedPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectBackendLibrary(ReloginManager instance,
      TallaviaBackendLibrary backendLibrary) {
    instance.backendLibrary = backendLibrary;
  }

  public static void injectSessionManager(ReloginManager instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectBuildConfigRepository(ReloginManager instance,
      LegacyBuildConfigRepository buildConfigRepository) {
    instance.buildConfigRepository = buildConfigRepository;
  }

  public static void injectSetSettingsAndSaveLoginDataUseCase(ReloginManager instance,
      SetSettingsAndSaveLoginUseCase setSettingsAndSaveLoginDataUseCase) {
    instance.setSettingsAndSaveLoginDataUseCase = setSettingsAndSaveLoginDataUseCase;
  }

  public static void injectLastModuleRepository(ReloginManager instance,
      LastModuleRepository lastModuleRepository) {
    instance.lastModuleRepository = lastModuleRepository;
  }

  public static void injectRouter(ReloginManager instance, LegacyRouter router) {
    instance.router = router;
  }

  public static void injectReloginUseCase(ReloginManager instance,
      ReloginUseCase reloginUseCase) {
    instance.reloginUseCase = reloginUseCase;
  }

  public static void injectSubscriptionWrapper(ReloginManager instance,
      BaseSubscriptionWrapper subscriptionWrapper) {
    instance.subscriptionWrapper = subscriptionWrapper;
  }

  public static void injectSelectMarketUseCase(ReloginManager instance,
      SelectMarketUseCase selectMarketUseCase) {
    instance.selectMarketUseCase = selectMarketUseCase;
  }
}
