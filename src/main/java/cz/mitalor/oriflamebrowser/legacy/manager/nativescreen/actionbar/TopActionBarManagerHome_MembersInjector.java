/*
 * Fills three fields of a TopActionBarManagerHome from Dagger providers by implementing
 * MembersInjector. The providers are stored once, through the constructor or create. Each
 * injectMembers call then asks every provider for a value and hands it to one static setter per
 * field, in a fixed order: settings, notification, analytics. The static setters can also be
 * called directly with values already in hand, skipping the providers.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar;

import cz.mitalor.app.domain.repository.SettingsRepository;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManager;
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TopActionBarManagerHome_MembersInjector implements MembersInjector<TopActionBarManagerHome> {
  /**
   * Each provider is queried once per injectMembers call. Whether repeated calls yield the same
   * object or a fresh one is up to the provider passed in.
   */
  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public TopActionBarManagerHome_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor. It exists so callers can obtain the
   * injector as the MembersInjector interface type.
   */
  public static MembersInjector<TopActionBarManagerHome> create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TopActionBarManagerHome_MembersInjector(
        settingsRepositoryProvider, notificationManagerProvider, analyticsManagerProvider);
  }

  /**
   * Fields are set one after another. If a provider's get throws, fields assigned earlier in this
   * call stay set and later ones stay unchanged.
   */
  @Override
  public void injectMembers(TopActionBarManagerHome instance) {
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The annotation names the exact field being written. Direct assignment needs that field to be
   * visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerHome.settingsRepository")
  public static void injectSettingsRepository(TopActionBarManagerHome instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerHome.notificationManager")
  public static void injectNotificationManager(TopActionBarManagerHome instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerHome.analyticsManager")
  public static void injectAnalyticsManager(TopActionBarManagerHome instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
