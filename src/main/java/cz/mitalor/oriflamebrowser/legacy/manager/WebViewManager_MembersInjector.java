/*
 * Sets the preferencesRepository field of an already-built WebViewManager from a Provider.
 * injectMembers asks the provider for a value on each call, and the static setter writes the field
 * directly, so that field has to be reachable from this package.
 */
package cz.mitalor.oriflamebrowser.legacy.manager;

import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WebViewManager_MembersInjector implements MembersInjector<WebViewManager> {
  public final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  public WebViewManager_MembersInjector(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<WebViewManager> create(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    return new WebViewManager_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(WebViewManager instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * The annotation names the exact field this setter fills, qualified by its class.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.manager.WebViewManager.preferencesRepository")
  public static void injectPreferencesRepository(WebViewManager instance,
      SharedPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
