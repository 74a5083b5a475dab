/*
 * Fills the three injected fields of an already-constructed EcommerceLoginFlow, which its
 * constructor requests through the app component. injectMembers pulls one value from each Provider
 * on every call and hands it to a static setter. The order is preferences repository, push
 * preferences repository, then registration use case, and the setters assign the public fields
 * directly.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.login;

import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RegisterPushToAzureUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EcommerceLoginFlow_MembersInjector implements MembersInjector<EcommerceLoginFlow> {
  public final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  public final Provider<PushPreferencesRepository> pushPreferencesRepositoryProvider;

  public final Provider<RegisterPushToAzureUseCase> registerPushToAzureUseCaseProvider;

  /**
   * Keeps the three providers unchanged; no value is fetched until injectMembers runs.
   */
  public EcommerceLoginFlow_MembersInjector(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<PushPreferencesRepository> pushPreferencesRepositoryProvider,
      Provider<RegisterPushToAzureUseCase> registerPushToAzureUseCaseProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.pushPreferencesRepositoryProvider = pushPreferencesRepositoryProvider;
    this.registerPushToAzureUseCaseProvider = registerPushToAzureUseCaseProvider;
  }

  public static MembersInjector<EcommerceLoginFlow> create(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<PushPreferencesRepository> pushPreferencesRepositoryProvider,
      Provider<RegisterPushToAzureUseCase> registerPushToAzureUseCaseProvider) {
    // Builds a new injector on each call, and nothing is cached here.
    return new EcommerceLoginFlow_MembersInjector(preferencesRepositoryProvider, pushPreferencesRepositoryProvider, registerPushToAzureUseCaseProvider);
  }

  @Override
  public void injectMembers(EcommerceLoginFlow instance) {
    // Because get() is called fresh each time, the provider's own scope decides whether instances
    // are shared between flows.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPushPreferencesRepository(instance, pushPreferencesRepositoryProvider.get());
    injectRegisterPushToAzureUseCase(instance, registerPushToAzureUseCaseProvider.get());
  }

  /**
   * Each static setter can be called on its own to set one field without touching the others. The
   * annotation records the fully qualified field it fills.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.manager.login.EcommerceLoginFlow.preferencesRepository")
  public static void injectPreferencesRepository(EcommerceLoginFlow instance,
      SharedPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.manager.login.EcommerceLoginFlow.pushPreferencesRepository")
  public static void injectPushPreferencesRepository(EcommerceLoginFlow instance,
      PushPreferencesRepository pushPreferencesRepository) {
    instance.pushPreferencesRepository = pushPreferencesRepository;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.manager.login.EcommerceLoginFlow.registerPushToAzureUseCase")
  public static void injectRegisterPushToAzureUseCase(EcommerceLoginFlow instance,
      RegisterPushToAzureUseCase registerPushToAzureUseCase) {
    instance.registerPushToAzureUseCase = registerPushToAzureUseCase;
  }
}
