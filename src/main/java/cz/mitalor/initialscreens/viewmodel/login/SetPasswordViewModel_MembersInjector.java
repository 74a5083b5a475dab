/*
 * Fills the sessionManager and sharedPreferencesRepository fields of an existing
 * SetPasswordViewModel from two Providers kept since construction. create only wraps the
 * providers. injectMembers calls get() on each provider per call and hands the values to the
 * static helpers, session manager first. The helpers assign the package-visible fields directly
 * and can also be called alone.
 */
package cz.mitalor.initialscreens.viewmodel.login;

import cz.mitalor.initialscreens.data.repository.SharedPreferencesRepository;
import cz.mitalor.initialscreens.manager.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordViewModel_MembersInjector implements MembersInjector<SetPasswordViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public SetPasswordViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<SetPasswordViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new SetPasswordViewModel_MembersInjector(sessionManagerProvider, sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(SetPasswordViewModel instance) {
    // Only fields are written here, on an instance that already exists, so any code in the view
    // model's constructor runs before these two fields are set.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  public static void injectSessionManager(SetPasswordViewModel instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSharedPreferencesRepository(SetPasswordViewModel instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
