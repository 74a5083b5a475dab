/*
 * Dagger MembersInjector that fills six fields of ScannerViewModelImpl: settings, remote config,
 * backend library, session manager, URL interactor and user repository. The constructor and create
 * only store the providers. injectMembers draws one value from each in a fixed order and hands it
 * to a static helper that writes the field directly. Whether two injections share objects depends
 * on each provider's scoping, since get() runs anew every time.
 */
package cz.mitalor.oriflamebrowser.camera;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.data.repository.UserRepository;
import cz.mitalor.oriflamebrowser.manager.SettingsManager;
import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerViewModelImpl_MembersInjector implements MembersInjector<ScannerViewModelImpl> {
  /**
   * Held unresolved; nothing is requested from any provider until injectMembers runs.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TallaviaBackendLibrary> backendLibraryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UrlInteractor> urlInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ScannerViewModelImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UrlInteractor> urlInteractorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.backendLibraryProvider = backendLibraryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.urlInteractorProvider = urlInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Equivalent to the constructor. Parameters go in the same order, and their distinct type
   * parameters make a misordered call fail to compile.
   */
  public static MembersInjector<ScannerViewModelImpl> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UrlInteractor> urlInteractorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ScannerViewModelImpl_MembersInjector(
        settingsManagerProvider,
        remoteConfigProvider,
        backendLibraryProvider,
        sessionManagerProvider,
        urlInteractorProvider,
        userRepositoryProvider);
  }

  @Override
  public void injectMembers(ScannerViewModelImpl instance) {
    // Assignment follows the declaration order. A get() that throws stops injection here, with the
    // earlier fields set and the later ones untouched, so a partly injected view model can result.
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectBackendLibrary(instance, backendLibraryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUrlInteractor(instance, urlInteractorProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectSettingsManager(
      ScannerViewModelImpl instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  /**
   * Like every helper here, this writes the field with no null check, so a null value is stored as
   * is. The field must be visible from this package.
   */
  public static void injectRemoteConfig(ScannerViewModelImpl instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectBackendLibrary(
      ScannerViewModelImpl instance, TallaviaBackendLibrary backendLibrary) {
    instance.backendLibrary = backendLibrary;
  }

  public static void injectSessionManager(
      ScannerViewModelImpl instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUrlInteractor(
      ScannerViewModelImpl instance, UrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }

  public static void injectUserRepository(
      ScannerViewModelImpl instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
