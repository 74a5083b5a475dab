/*
 * Implements Dagger's MembersInjector for BrowserActivity: it holds seven providers and, when
 * injectMembers runs, asks each one for a value and writes it straight into the matching field of
 * the activity. Nothing is resolved at construction, so each call to injectMembers draws values
 * anew unless a provider's own scoping returns the same object. The public static inject methods
 * each set one field and are the same assignments injectMembers uses, so they can also set a
 * single field by hand. Because the fields are assigned directly, they must be visible from this
 * package.
 */
package cz.mitalor.oriflamebrowser.activities;

import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.domain.CookieInteractor;
import cz.mitalor.oriflamebrowser.domain.CountryInteractor;
import cz.mitalor.oriflamebrowser.manager.SettingsManager;
import cz.mitalor.oriflamebrowser.manager.nativescreen.NotificationManager;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  /**
   * Providers are stored unresolved, and get() waits until injectMembers, so building this
   * injector never creates any dependency.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CountryInteractor> countryInteractorProvider;

  private final Provider<CookieInteractor> cookieInteractorProvider;

  private final Provider<UrlInteractor> urlInteractorProvider;

  public BrowserActivity_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CountryInteractor> countryInteractorProvider,
      Provider<CookieInteractor> cookieInteractorProvider,
      Provider<UrlInteractor> urlInteractorProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.countryInteractorProvider = countryInteractorProvider;
    this.cookieInteractorProvider = cookieInteractorProvider;
    this.urlInteractorProvider = urlInteractorProvider;
  }

  /**
   * Static factory that returns a new injector. Arguments go in the same order as the
   * constructor's, and each provider's distinct type parameter makes a misordered call fail at
   * compile time.
   */
  public static MembersInjector<BrowserActivity> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CountryInteractor> countryInteractorProvider,
      Provider<CookieInteractor> cookieInteractorProvider,
      Provider<UrlInteractor> urlInteractorProvider) {
    return new BrowserActivity_MembersInjector(
        settingsManagerProvider,
        notificationManagerProvider,
        analyticsManagerProvider,
        sessionManagerProvider,
        countryInteractorProvider,
        cookieInteractorProvider,
        urlInteractorProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    // Fields are filled in this fixed order, with one get() per provider. If a get() throws, the
    // fields earlier in the sequence are already set and the later ones stay as they were.
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCountryInteractor(instance, countryInteractorProvider.get());
    injectCookieInteractor(instance, cookieInteractorProvider.get());
    injectUrlInteractor(instance, urlInteractorProvider.get());
  }

  /**
   * Assigns without any null check, so a null argument leaves the field null. Every static inject
   * method below follows the same pattern.
   */
  public static void injectSettingsManager(
      BrowserActivity instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectNotificationManager(
      BrowserActivity instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectAnalyticsManager(
      BrowserActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSessionManager(
      BrowserActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCountryInteractor(
      BrowserActivity instance, CountryInteractor countryInteractor) {
    instance.countryInteractor = countryInteractor;
  }

  public static void injectCookieInteractor(
      BrowserActivity instance, CookieInteractor cookieInteractor) {
    instance.cookieInteractor = cookieInteractor;
  }

  public static void injectUrlInteractor(
      BrowserActivity instance, UrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }
}
