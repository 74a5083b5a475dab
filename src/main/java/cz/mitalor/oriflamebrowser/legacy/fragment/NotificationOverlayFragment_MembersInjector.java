/*
 * A Dagger MembersInjector for NotificationOverlayFragment. It keeps one Provider per injected
 * field. injectMembers asks each provider for a value at the time of the call and writes it into
 * the fragment's public field through the static inject methods. Those static methods can also
 * fill a single field on their own, without a provider.
 */
package cz.mitalor.oriflamebrowser.legacy.fragment;

import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector. It fills the two injected fields of a NotificationOverlayFragment that already exists.
 */
public final class NotificationOverlayFragment_MembersInjector implements MembersInjector<NotificationOverlayFragment> {
  /**
   * These are providers, not instances: every injectMembers call asks again. A scoped binding
   * therefore gives the same object each time, and an unscoped one gives a new object.
   */
  public final Provider<NotificationStorageRepository> notificationStorageRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public NotificationOverlayFragment_MembersInjector(Provider<NotificationStorageRepository> notificationStorageRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.notificationStorageRepositoryProvider = notificationStorageRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<NotificationOverlayFragment> create(Provider<NotificationStorageRepository> notificationStorageRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NotificationOverlayFragment_MembersInjector(notificationStorageRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(NotificationOverlayFragment instance) {
    // The repository is set first and then the session manager, both from values obtained at
    // injection time rather than at construction.
    injectNotificationStorageRepository(instance, notificationStorageRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The annotation records, by its full name, which field this method fills.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.fragment.NotificationOverlayFragment.notificationStorageRepository")
  public static void injectNotificationStorageRepository(NotificationOverlayFragment instance, NotificationStorageRepository notificationStorageRepository) {
    instance.notificationStorageRepository = notificationStorageRepository;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.fragment.NotificationOverlayFragment.sessionManager")
  public static void injectSessionManager(NotificationOverlayFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
