/*
 * Dagger MembersInjector that writes a backend library and a session manager into the
 * backendLibrary and sessionManager fields of a PersistBasketService. injectMembers takes one
 * value from each provider per call, backend library first. The two static methods set one field
 * each and can be used on their own.
 */
package cz.mitalor.oriflamebrowser.services;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebrowser.account.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersistBasketService_MembersInjector implements MembersInjector<PersistBasketService> {
  private final Provider<TallaviaBackendLibrary> backendLibraryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PersistBasketService_MembersInjector(
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.backendLibraryProvider = backendLibraryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Same arguments as the constructor; each call builds a new injector.
   */
  public static MembersInjector<PersistBasketService> create(
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PersistBasketService_MembersInjector(backendLibraryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(PersistBasketService instance) {
    // Each get() happens per injection, so whether instances are shared is decided by the
    // providers.
    injectBackendLibrary(instance, backendLibraryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectBackendLibrary(PersistBasketService instance,
      TallaviaBackendLibrary backendLibrary) {
    instance.backendLibrary = backendLibrary;
  }

  public static void injectSessionManager(PersistBasketService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
