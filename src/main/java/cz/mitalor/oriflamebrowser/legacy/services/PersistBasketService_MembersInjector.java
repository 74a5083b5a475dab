/*
 * Fills the backendLibrary and sessionManager fields of PersistBasketService. It keeps one
 * Provider for each field. injectMembers asks each provider for a value and passes it to a static
 * helper that writes the field directly. Each helper's annotation names the fully qualified field
 * it sets, so the string must change whenever that field is renamed.
 */
package cz.mitalor.oriflamebrowser.legacy.services;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PersistBasketService_MembersInjector implements MembersInjector<PersistBasketService> {
  /**
   * Providers are called on every injectMembers call, so one injector can serve many instances.
   */
  public final Provider<TallaviaBackendLibrary> backendLibraryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public PersistBasketService_MembersInjector(
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.backendLibraryProvider = backendLibraryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<PersistBasketService> create(
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PersistBasketService_MembersInjector(backendLibraryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(PersistBasketService instance) {
    // The backend library is set first and the session manager second. A throwing provider leaves
    // the later field unset.
    injectBackendLibrary(instance, backendLibraryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.services.PersistBasketService.backendLibrary")
  public static void injectBackendLibrary(
      PersistBasketService instance, TallaviaBackendLibrary backendLibrary) {
    instance.backendLibrary = backendLibrary;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.services.PersistBasketService.sessionManager")
  public static void injectSessionManager(
      PersistBasketService instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
