/*
 * Fills the dependency fields of a BrowserActivity from twelve providers. create, or the
 * constructor, stores the providers. injectMembers then calls get on each provider once, in the
 * order of the constructor parameters, and passes each result to a static inject method that
 * assigns one field of the activity. The static methods write the fields directly, so those fields
 * must be visible from this package. Each static method can also be called on its own to set a
 * single field.
 */
package cz.mitalor.oriflamebrowser.legacy.activities;

import cz.mitalor.app.domain.repository.LastModuleRepository;
import cz.mitalor.app.domain.repository.SettingsRepository;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.legacy.LegacyRouter;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.domain.CookieInteractor;
import cz.mitalor.oriflamebrowser.legacy.domain.CountryInteractor;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RegisterPushToAzureUseCase;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManager;
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  /**
   * The providers themselves are kept, not the objects they give, so each injection asks them
   * again. Whether that yields a shared or a fresh object depends on the provider.
   */
  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<CountryInteractor> countryInteractorProvider;

  public final Provider<CookieInteractor> cookieInteractorProvider;

  public final Provider<UrlInteractor> urlInteractorProvider;

  public final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  public final Provider<PushPreferencesRepository> pushPreferencesRepositoryProvider;

  public final Provider<RegisterPushToAzureUseCase> registerPushToAzureUseCaseProvider;

  public final Provider<LastModuleRepository> lastModuleRepositoryProvider;

  public final Provider<LegacyRouter> legacyRouterProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider fails with a
   * NullPointerException only when injectMembers calls get on it.
   */
  public BrowserActivity_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CountryInteractor> countryInteractorProvider,
      Provider<CookieInteractor> cookieInteractorProvider,
      Provider<UrlInteractor> urlInteractorProvider,
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<PushPreferencesRepository> pushPreferencesRepositoryProvider,
      Provider<RegisterPushToAzureUseCase> registerPushToAzureUseCaseProvider,
      Provider<LastModuleRepository> lastModuleRepositoryProvider,
      Provider<LegacyRouter> legacyRouterProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.countryInteractorProvider = countryInteractorProvider;
    this.cookieInteractorProvider = cookieInteractorProvider;
    this.urlInteractorProvider = urlInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.pushPreferencesRepositoryProvider = pushPreferencesRepositoryProvider;
    this.registerPushToAzureUseCaseProvider = registerPushToAzureUseCaseProvider;
    this.lastModuleRepositoryProvider = lastModuleRepositoryProvider;
    this.legacyRouterProvider = legacyRouterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector and passes the twelve providers on in the
   * constructor's order.
   */
  public static MembersInjector<BrowserActivity> create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CountryInteractor> countryInteractorProvider,
      Provider<CookieInteractor> cookieInteractorProvider,
      Provider<UrlInteractor> urlInteractorProvider,
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<PushPreferencesRepository> pushPreferencesRepositoryProvider,
      Provider<RegisterPushToAzureUseCase> registerPushToAzureUseCaseProvider,
      Provider<LastModuleRepository> lastModuleRepositoryProvider,
      Provider<LegacyRouter> legacyRouterProvider) {
    return new BrowserActivity_MembersInjector(settingsRepositoryProvider, notificationManagerProvider, analyticsManagerProvider, sessionManagerProvider, countryInteractorProvider, cookieInteractorProvider, urlInteractorProvider, preferencesRepositoryProvider, pushPreferencesRepositoryProvider, registerPushToAzureUseCaseProvider, lastModuleRepositoryProvider, legacyRouterProvider);
  }

  /**
   * Assigns all twelve fields in one pass, calling the providers one after another with no
   * recovery. If a provider throws, the fields after it stay unset. Calling this again replaces
   * every field with whatever the providers give at that time.
   */
  @Override
  public void injectMembers(BrowserActivity instance) {
    // No inject method reads another field of the activity, so each assignment depends only on its
    // own provider.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCountryInteractor(instance, countryInteractorProvider.get());
    injectCookieInteractor(instance, cookieInteractorProvider.get());
    injectUrlInteractor(instance, urlInteractorProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPushPreferencesRepository(instance, pushPreferencesRepositoryProvider.get());
    injectRegisterPushToAzureUseCase(instance, registerPushToAzureUseCaseProvider.get());
    injectLastModuleRepository(instance, lastModuleRepositoryProvider.get());
    injectLegacyRouter(instance, legacyRouterProvider.get());
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity.analyticsManager")
  public static void injectAnalyticsManager(BrowserActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Plain assignment: whatever the provider gave, null included, is stored as is.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity.cookieInteractor")
  public static void injectCookieInteractor(BrowserActivity instance,
      CookieInteractor cookieInteractor) {
    instance.cookieInteractor = cookieInteractor;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity.countryInteractor")
  public static void injectCountryInteractor(BrowserActivity instance,
      CountryInteractor countryInteractor) {
    instance.countryInteractor = countryInteractor;
  }

  /**
   * Like the others, this method is public and static, so code holding a BrowserActivity can set
   * this one field without building the whole injector.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity.lastModuleRepository")
  public static void injectLastModuleRepository(BrowserActivity instance,
      LastModuleRepository lastModuleRepository) {
    instance.lastModuleRepository = lastModuleRepository;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity.legacyRouter")
  public static void injectLegacyRouter(BrowserActivity instance, LegacyRouter legacyRouter) {
    instance.legacyRouter = legacyRouter;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity.notificationManager")
  public static void injectNotificationManager(BrowserActivity instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * The method and its parameter are named preferencesRepository, but the field written is
   * sharedPreferencesRepository, as the annotation records. Rename both together if either
   * changes.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity.sharedPreferencesRepository")
  public static void injectPreferencesRepository(BrowserActivity instance,
      SharedPreferencesRepository preferencesRepository) {
    instance.sharedPreferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity.pushPreferencesRepository")
  public static void injectPushPreferencesRepository(BrowserActivity instance,
      PushPreferencesRepository pushPreferencesRepository) {
    instance.pushPreferencesRepository = pushPreferencesRepository;
  }

  /**
   * The annotation string must match the field's real declaring class and name. It is kept
   * separate from the assignment below, so renaming the field means updating the string as well.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity.registerPushToAzureUseCase")
  public static void injectRegisterPushToAzureUseCase(BrowserActivity instance,
      RegisterPushToAzureUseCase registerPushToAzureUseCase) {
    instance.registerPushToAzureUseCase = registerPushToAzureUseCase;
  }

  /**
   * Each call overwrites the field, so the last injection wins.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity.sessionManager")
  public static void injectSessionManager(BrowserActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity.settingsRepository")
  public static void injectSettingsRepository(BrowserActivity instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity.urlInteractor")
  public static void injectUrlInteractor(BrowserActivity instance, UrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }
}
