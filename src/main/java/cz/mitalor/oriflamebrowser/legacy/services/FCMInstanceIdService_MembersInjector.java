/*
 * Fills the five @Inject fields of FCMInstanceIdService. It holds one Provider per field, and
 * injectMembers asks each provider for a value and hands it to a matching static helper, which
 * writes the public field directly. The static helpers can also be called on their own to set a
 * single field. Each helper carries an annotation naming the fully qualified field it writes, so
 * the helper and the field stay linked by name. Because providers rather than values are kept, one
 * injector can serve any number of service instances.
 */
package cz.mitalor.oriflamebrowser.legacy.services;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FCMInstanceIdService_MembersInjector implements MembersInjector<FCMInstanceIdService> {
  /**
   * Kept as a Provider, so every injectMembers call asks for a value again. Whether that yields a
   * new or a shared object depends on how the provider is bound.
   */
  public final Provider<TallaviaBackendLibrary> backendLibraryProvider;

  public final Provider<BaseSubscriptionWrapper> wrapperProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  public final Provider<PushPreferencesRepository> pushPreferencesRepositoryProvider;

  /**
   * Stores the providers without calling them. No value is requested until injectMembers runs.
   */
  public FCMInstanceIdService_MembersInjector(
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<BaseSubscriptionWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<PushPreferencesRepository> pushPreferencesRepositoryProvider) {
    this.backendLibraryProvider = backendLibraryProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.pushPreferencesRepositoryProvider = pushPreferencesRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<FCMInstanceIdService> create(
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<BaseSubscriptionWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<PushPreferencesRepository> pushPreferencesRepositoryProvider) {
    return new FCMInstanceIdService_MembersInjector(
        backendLibraryProvider,
        wrapperProvider,
        sessionManagerProvider,
        preferencesRepositoryProvider,
        pushPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(FCMInstanceIdService instance) {
    // Fields are set in declaration order, with each get() made just before its assignment. A
    // provider that throws leaves the later fields unset.
    injectBackendLibrary(instance, backendLibraryProvider.get());
    injectWrapper(instance, wrapperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPushPreferencesRepository(instance, pushPreferencesRepositoryProvider.get());
  }

  /**
   * The annotation text must keep naming the field this method assigns. If the field in
   * FCMInstanceIdService is renamed, this string goes stale.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.services.FCMInstanceIdService.backendLibrary")
  public static void injectBackendLibrary(
      FCMInstanceIdService instance, TallaviaBackendLibrary backendLibrary) {
    instance.backendLibrary = backendLibrary;
  }

  /**
   * Sets the subscription wrapper that registerPushInfoOnAzure uses to run the backend call.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.services.FCMInstanceIdService.wrapper")
  public static void injectWrapper(
      FCMInstanceIdService instance, BaseSubscriptionWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  /**
   * Sets the session manager, which is the source of the locale used for the push tags.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.services.FCMInstanceIdService.sessionManager")
  public static void injectSessionManager(
      FCMInstanceIdService instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Sets the repository that supplies the active consultant ID.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.services.FCMInstanceIdService.preferencesRepository")
  public static void injectPreferencesRepository(
      FCMInstanceIdService instance,
      SharedPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Sets the repository that keeps the FCM token and the registration ID.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.services.FCMInstanceIdService.pushPreferencesRepository")
  public static void injectPushPreferencesRepository(
      FCMInstanceIdService instance,
      PushPreferencesRepository pushPreferencesRepository) {
    instance.pushPreferencesRepository = pushPreferencesRepository;
  }
}
