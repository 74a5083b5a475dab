/*
 * Dagger MembersInjector that fills the three @Inject fields of FCMInstanceIdService from
 * providers kept since construction. injectMembers asks each provider for a value once per call,
 * in the order backend library, wrapper, session manager, and assigns it. The static inject
 * methods each set one field and can be called on their own.
 */
package cz.mitalor.oriflamebrowser.services;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebrowser.account.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMInstanceIdService_MembersInjector implements MembersInjector<FCMInstanceIdService> {
  private final Provider<TallaviaBackendLibrary> backendLibraryProvider;

  private final Provider<BaseSubscriptionWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FCMInstanceIdService_MembersInjector(
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<BaseSubscriptionWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.backendLibraryProvider = backendLibraryProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Factory taking the same arguments as the constructor; each call returns a new injector.
   */
  public static MembersInjector<FCMInstanceIdService> create(
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<BaseSubscriptionWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FCMInstanceIdService_MembersInjector(backendLibraryProvider, wrapperProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(FCMInstanceIdService instance) {
    // Whether each get() returns a fresh or a shared object is decided by the provider, not by
    // this class.
    injectBackendLibrary(instance, backendLibraryProvider.get());
    injectWrapper(instance, wrapperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectBackendLibrary(FCMInstanceIdService instance,
      TallaviaBackendLibrary backendLibrary) {
    instance.backendLibrary = backendLibrary;
  }

  public static void injectWrapper(FCMInstanceIdService instance, BaseSubscriptionWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectSessionManager(FCMInstanceIdService instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
