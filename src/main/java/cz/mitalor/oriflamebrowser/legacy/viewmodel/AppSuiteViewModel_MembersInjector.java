/*
 * Dagger members injector for AppSuiteViewModel. It keeps one provider per injected field, and in
 * injectMembers it asks each provider for a value and assigns it straight into the view model's
 * field. Values come from Provider.get at injection time, so whether models share instances
 * depends on each binding's scope. The static inject methods each make one assignment and can be
 * called directly, for example when building the model by hand.
 */
package cz.mitalor.oriflamebrowser.legacy.viewmodel;

import cz.mitalor.app.domain.repository.CustomerProfileRepository;
import cz.mitalor.tallavia.appsuite.AppSuiteContainer;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.domain.AppSuiteInteractor;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AppSuiteViewModel_MembersInjector implements MembersInjector<AppSuiteViewModel> {
  /**
   * The four provider fields are final and set once in the constructor. None of them may be null,
   * since injectMembers calls get on each one.
   */
  public final Provider<AppSuiteInteractor> appSuiteInteractorProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AppSuiteContainer> ascProvider;

  public final Provider<CustomerProfileRepository> profileRepositoryProvider;

  /**
   * Equivalent to create. Arguments are positional, and their order is also the order in which the
   * fields are filled.
   */
  public AppSuiteViewModel_MembersInjector(Provider<AppSuiteInteractor> appSuiteInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppSuiteContainer> ascProvider,
      Provider<CustomerProfileRepository> profileRepositoryProvider) {
    this.appSuiteInteractorProvider = appSuiteInteractorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.ascProvider = ascProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<AppSuiteViewModel> create(
      Provider<AppSuiteInteractor> appSuiteInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppSuiteContainer> ascProvider,
      Provider<CustomerProfileRepository> profileRepositoryProvider) {
    return new AppSuiteViewModel_MembersInjector(appSuiteInteractorProvider, sessionManagerProvider, ascProvider, profileRepositoryProvider);
  }

  @Override
  public void injectMembers(AppSuiteViewModel instance) {
    // Fields are filled in declaration order. No step is guarded, so a provider that throws leaves
    // the later fields unset and the exception reaches the caller.
    injectAppSuiteInteractor(instance, appSuiteInteractorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAsc(instance, ascProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  /**
   * Assigns the value with no null check, so a null argument is stored exactly as given.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.AppSuiteViewModel.appSuiteInteractor")
  public static void injectAppSuiteInteractor(AppSuiteViewModel instance,
      AppSuiteInteractor appSuiteInteractor) {
    instance.appSuiteInteractor = appSuiteInteractor;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.AppSuiteViewModel.sessionManager")
  public static void injectSessionManager(AppSuiteViewModel instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The direct assignment requires asc to be at least package-visible in AppSuiteViewModel, which
   * shares this package.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.AppSuiteViewModel.asc")
  public static void injectAsc(AppSuiteViewModel instance, AppSuiteContainer asc) {
    instance.asc = asc;
  }

  /**
   * The last write in injectMembers; by the time it runs, the other three fields are already set.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.AppSuiteViewModel.profileRepository")
  public static void injectProfileRepository(AppSuiteViewModel instance,
      CustomerProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
