/*
 * Sets three fields of an existing BrowserViewModel from providers, as a Dagger members injector:
 * the backend library, the session manager and the cookie interactor. create wraps the providers
 * once. injectMembers then takes a value from each provider and passes it to the matching static
 * setter. Each setter can also be used by itself with a value already in hand.
 */
package cz.mitalor.oriflamebrowser.viewmodel;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.domain.CookieInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserViewModel_MembersInjector implements MembersInjector<BrowserViewModel> {
  private final Provider<TallaviaBackendLibrary> tallaviaBackendLibraryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Feeds the cookiesInteractor field, whose type is CookieInteractor.
   */
  private final Provider<CookieInteractor> cookiesInteractorProvider;

  public BrowserViewModel_MembersInjector(
      Provider<TallaviaBackendLibrary> tallaviaBackendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CookieInteractor> cookiesInteractorProvider) {
    this.tallaviaBackendLibraryProvider = tallaviaBackendLibraryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cookiesInteractorProvider = cookiesInteractorProvider;
  }

  public static MembersInjector<BrowserViewModel> create(
      Provider<TallaviaBackendLibrary> tallaviaBackendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CookieInteractor> cookiesInteractorProvider) {
    return new BrowserViewModel_MembersInjector(
        tallaviaBackendLibraryProvider, sessionManagerProvider, cookiesInteractorProvider);
  }

  /**
   * Fields are set in a fixed order: backend library, session manager, then cookie interactor.
   * Each provider's get runs anew on every call, so a provider that throws leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(BrowserViewModel instance) {
    injectTallaviaBackendLibrary(instance, tallaviaBackendLibraryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCookiesInteractor(instance, cookiesInteractorProvider.get());
  }

  public static void injectTallaviaBackendLibrary(
      BrowserViewModel instance, TallaviaBackendLibrary tallaviaBackendLibrary) {
    instance.tallaviaBackendLibrary = tallaviaBackendLibrary;
  }

  public static void injectSessionManager(
      BrowserViewModel instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * These direct field writes need the view model's fields to be visible from this package.
   */
  public static void injectCookiesInteractor(
      BrowserViewModel instance, CookieInteractor cookiesInteractor) {
    instance.cookiesInteractor = cookiesInteractor;
  }
}
