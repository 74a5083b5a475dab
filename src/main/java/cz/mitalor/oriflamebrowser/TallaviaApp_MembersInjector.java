/*
 * Sets the sessionManager field of an already constructed TallaviaApp. injectMembers asks the
 * Provider for one SessionManager and passes it to the static injectSessionManager, which assigns
 * the field directly.
 */
package cz.mitalor.oriflamebrowser;

import cz.mitalor.oriflamebrowser.account.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets TallaviaApp.sessionManager on an existing instance; this SessionManager comes from the
 * oriflamebrowser.account package, not initialscreens.manager.
 */
public final class TallaviaApp_MembersInjector implements MembersInjector<TallaviaApp> {
  private final Provider<SessionManager> sessionManagerProvider;

  public TallaviaApp_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TallaviaApp> create(Provider<SessionManager> sessionManagerProvider) {
    return new TallaviaApp_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(TallaviaApp instance) {
    // get() runs on every call, so repeated injection may replace the field with a different
    // instance, depending on how the provider is scoped.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(TallaviaApp instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
