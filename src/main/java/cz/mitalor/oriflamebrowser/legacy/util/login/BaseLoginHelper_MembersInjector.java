/*
 * Fills the seven injectable fields of a BaseLoginHelper from Provider instances given at
 * construction. injectMembers pulls one value from each provider in a fixed order and assigns it
 * through a static setter for each field. The setters can also be called on their own to set a
 * single field. Because they write package-private fields directly, this class only compiles
 * inside the same package as BaseLoginHelper.
 */
package cz.mitalor.oriflamebrowser.legacy.util.login;

import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.legacy.data.repository.AccountRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RegisterPushToAzureUseCase;
import cz.mitalor.oriflamebrowser.legacy.manager.SettingsRepository;
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginHelper_MembersInjector implements MembersInjector<BaseLoginHelper> {
  /**
   * The providers are held, not their values, so each injectMembers call asks them again. Whether
   * that gives a shared or a fresh object depends on the provider.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UrlInteractor> urlInteractorProvider;

  private final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PushPreferencesRepository> pushPreferencesRepositoryProvider;

  private final Provider<RegisterPushToAzureUseCase> registerPushUseCaseProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public BaseLoginHelper_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UrlInteractor> urlInteractorProvider,
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PushPreferencesRepository> pushPreferencesRepositoryProvider,
      Provider<RegisterPushToAzureUseCase> registerPushUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.urlInteractorProvider = urlInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pushPreferencesRepositoryProvider = pushPreferencesRepositoryProvider;
    this.registerPushUseCaseProvider = registerPushUseCaseProvider;
  }

  /**
   * A static factory equal to the constructor, typed as the MembersInjector interface so callers
   * need not name this class.
   */
  public static MembersInjector<BaseLoginHelper> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UrlInteractor> urlInteractorProvider,
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PushPreferencesRepository> pushPreferencesRepositoryProvider,
      Provider<RegisterPushToAzureUseCase> registerPushUseCaseProvider) {
    return new BaseLoginHelper_MembersInjector(
        analyticsManagerProvider,
        settingsRepositoryProvider,
        urlInteractorProvider,
        preferencesRepositoryProvider,
        accountRepositoryProvider,
        pushPreferencesRepositoryProvider,
        registerPushUseCaseProvider);
  }

  /**
   * Each call overwrites all seven fields, so injecting the same instance twice replaces the
   * earlier values with whatever the providers return now.
   */
  @Override
  public void injectMembers(BaseLoginHelper instance) {
    // If a provider throws, injection stops part-way and the fields after it keep their previous
    // values.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectUrlInteractor(instance, urlInteractorProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectPushPreferencesRepository(instance, pushPreferencesRepositoryProvider.get());
    injectRegisterPushToAzureUseCase(instance, registerPushUseCaseProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null argument leaves the field null and
   * the failure shows only when the field is first used.
   */
  public static void injectAnalyticsManager(
      BaseLoginHelper instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSettingsRepository(
      BaseLoginHelper instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectUrlInteractor(
      BaseLoginHelper instance, UrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }

  public static void injectPreferencesRepository(
      BaseLoginHelper instance, SharedPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectAccountRepository(
      BaseLoginHelper instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectPushPreferencesRepository(
      BaseLoginHelper instance, PushPreferencesRepository pushPreferencesRepository) {
    instance.pushPreferencesRepository = pushPreferencesRepository;
  }

  /**
   * The method name follows the field's type rather than its field name registerPushUseCase,
   * unlike the other setters.
   */
  public static void injectRegisterPushToAzureUseCase(
      BaseLoginHelper instance, RegisterPushToAzureUseCase registerPushUseCase) {
    instance.registerPushUseCase = registerPushUseCase;
  }
}
