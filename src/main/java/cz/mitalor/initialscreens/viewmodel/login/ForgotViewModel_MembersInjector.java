/*
 * Fills the sessionManager and sharedPreferencesRepository fields of an existing ForgotViewModel
 * from two Providers kept since construction. create only wraps the providers. injectMembers calls
 * get() on each provider on every call and passes the results to the static helpers, session
 * manager first. The helpers assign the package-visible fields directly, so they can also be
 * called on their own with ready-made values.
 */
package cz.mitalor.initialscreens.viewmodel.login;

import cz.mitalor.initialscreens.data.repository.SharedPreferencesRepository;
import cz.mitalor.initialscreens.manager.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotViewModel_MembersInjector implements MembersInjector<ForgotViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public ForgotViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<ForgotViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new ForgotViewModel_MembersInjector(sessionManagerProvider, sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(ForgotViewModel instance) {
    // Each call asks the provider again, so whether two injected view models share one instance
    // depends on the provider.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  public static void injectSessionManager(ForgotViewModel instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSharedPreferencesRepository(ForgotViewModel instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
