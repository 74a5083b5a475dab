/*
 * Fills five fields on a ScannerViewModelImpl from providers given at construction: settings
 * repository, remote config, backend library, session manager and URL interactor. injectMembers
 * calls get() on each provider in that fixed order and passes the result to the matching static
 * setter, which assigns the field directly without checks. The static setters let one field be set
 * without touching the others, and create only wraps the constructor.
 */
package cz.mitalor.oriflamebrowser.legacy.camera;

import cz.mitalor.app.domain.repository.SettingsRepository;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScannerViewModelImpl_MembersInjector implements MembersInjector<ScannerViewModelImpl> {
  /**
   * Each provider is held for the life of this injector and queried anew on every injectMembers
   * call, so one injector can serve many view model instances.
   */
  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<TallaviaBackendLibrary> backendLibraryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<UrlInteractor> urlInteractorProvider;

  public ScannerViewModelImpl_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UrlInteractor> urlInteractorProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.backendLibraryProvider = backendLibraryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.urlInteractorProvider = urlInteractorProvider;
  }

  public static MembersInjector<ScannerViewModelImpl> create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UrlInteractor> urlInteractorProvider) {
    // Arguments pass straight through to the constructor in the same order, so swapping two
    // providers of the same type here would go unnoticed.
    return new ScannerViewModelImpl_MembersInjector(settingsRepositoryProvider, remoteConfigProvider, backendLibraryProvider, sessionManagerProvider, urlInteractorProvider);
  }

  @Override
  public void injectMembers(ScannerViewModelImpl instance) {
    // Order matters only when a provider fails: if remoteConfigProvider.get() throws,
    // settingsRepository is already set while the other four fields are left unchanged.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectBackendLibrary(instance, backendLibraryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUrlInteractor(instance, urlInteractorProvider.get());
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.camera.ScannerViewModelImpl.settingsRepository")
  public static void injectSettingsRepository(ScannerViewModelImpl instance,
      SettingsRepository settingsRepository) {
    // The field must be reachable from this package; a null argument is stored as is.
    instance.settingsRepository = settingsRepository;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.camera.ScannerViewModelImpl.remoteConfig")
  public static void injectRemoteConfig(ScannerViewModelImpl instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.camera.ScannerViewModelImpl.backendLibrary")
  public static void injectBackendLibrary(ScannerViewModelImpl instance,
      TallaviaBackendLibrary backendLibrary) {
    // Same pattern as the other setters: no copy and no check, just the reference the caller
    // passed.
    instance.backendLibrary = backendLibrary;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.camera.ScannerViewModelImpl.sessionManager")
  public static void injectSessionManager(ScannerViewModelImpl instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.camera.ScannerViewModelImpl.urlInteractor")
  public static void injectUrlInteractor(ScannerViewModelImpl instance,
      UrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }
}
