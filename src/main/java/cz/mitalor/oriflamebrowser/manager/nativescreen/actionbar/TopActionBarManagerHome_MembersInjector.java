/*
 * Dagger members injector for TopActionBarManagerHome. It keeps one Provider per injectable field.
 * On each injectMembers call it asks every provider for a value and writes that value straight
 * into the matching field of the given instance.
 */
package cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar;

import cz.mitalor.oriflamebrowser.manager.SettingsManager;
import cz.mitalor.oriflamebrowser.manager.nativescreen.NotificationManager;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopActionBarManagerHome_MembersInjector
        implements MembersInjector<TopActionBarManagerHome> {
    /**
     * Providers are kept rather than resolved values, so every injectMembers call calls get()
     * again; whether this returns a new object or a shared one depends on how the provider is
     * bound.
     */
    private final Provider<SettingsManager> settingsManagerProvider;

    private final Provider<NotificationManager> notificationManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public TopActionBarManagerHome_MembersInjector(
            Provider<SettingsManager> settingsManagerProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        this.settingsManagerProvider = settingsManagerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Static factory that only wraps the constructor, so callers can obtain the injector without
     * naming the concrete class.
     */
    public static MembersInjector<TopActionBarManagerHome> create(
            Provider<SettingsManager> settingsManagerProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        return new TopActionBarManagerHome_MembersInjector(settingsManagerProvider, notificationManagerProvider, analyticsManagerProvider);
    }

    /**
     * Each provider's get() runs exactly once per call, in a fixed order: settings, then
     * notification, then analytics. A provider that throws leaves the fields after it unset.
     */
    @Override
    public void injectMembers(TopActionBarManagerHome instance) {
        injectSettingsManager(instance, settingsManagerProvider.get());
        injectNotificationManager(instance, notificationManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    /**
     * Static single-field setters let other code inject one dependency without building the whole
     * injector. They assign the field directly, so that field must stay visible to this package.
     */
    public static void injectSettingsManager(TopActionBarManagerHome instance,
                                             SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectNotificationManager(TopActionBarManagerHome instance,
                                                 NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectAnalyticsManager(TopActionBarManagerHome instance,
                                              AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
