/*
 * Dagger members injector that writes the fragment's two @Inject fields from providers. Each
 * injectMembers call asks every provider for a value again, so whether the fragment shares an
 * instance with other classes depends on how each provider is scoped. The static inject methods
 * assign the package-private fields directly, which is why the fields cannot be private and why
 * this class sits in the fragment's package.
 */
package cz.mitalor.oriflamebrowser.fragment;

import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationOverlayFragment_MembersInjector implements MembersInjector<NotificationOverlayFragment> {
  private final Provider<NotificationStorageRepository> notificationStorageRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NotificationOverlayFragment_MembersInjector(
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.notificationStorageRepositoryProvider = notificationStorageRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<NotificationOverlayFragment> create(
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NotificationOverlayFragment_MembersInjector(notificationStorageRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(NotificationOverlayFragment instance) {
    // Both fields are written in order before the fragment reads either, because onCreate calls
    // this before onCreateView.
    injectNotificationStorageRepository(instance, notificationStorageRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectNotificationStorageRepository(NotificationOverlayFragment instance,
      NotificationStorageRepository notificationStorageRepository) {
    instance.notificationStorageRepository = notificationStorageRepository;
  }

  public static void injectSessionManager(NotificationOverlayFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
