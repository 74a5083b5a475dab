/*
 * Sets the backend library and session manager on an existing SplashViewModel from two providers,
 * as a Dagger members injector. create builds the injector once, and injectMembers fills both
 * fields of each instance passed to it.
 */
package cz.mitalor.oriflamebrowser.viewmodel;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebrowser.account.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<TallaviaBackendLibrary> tallaviaBackendLibraryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SplashViewModel_MembersInjector(
      Provider<TallaviaBackendLibrary> tallaviaBackendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.tallaviaBackendLibraryProvider = tallaviaBackendLibraryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<TallaviaBackendLibrary> tallaviaBackendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SplashViewModel_MembersInjector(
        tallaviaBackendLibraryProvider, sessionManagerProvider);
  }

  /**
   * get is called on both providers at each injection, the backend library first. If that provider
   * throws, the session manager stays unset.
   */
  @Override
  public void injectMembers(SplashViewModel instance) {
    injectTallaviaBackendLibrary(instance, tallaviaBackendLibraryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static, so component code can assign a value it already holds without building an injector.
   * The field must be visible from this package.
   */
  public static void injectTallaviaBackendLibrary(
      SplashViewModel instance, TallaviaBackendLibrary tallaviaBackendLibrary) {
    instance.tallaviaBackendLibrary = tallaviaBackendLibrary;
  }

  public static void injectSessionManager(
      SplashViewModel instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
