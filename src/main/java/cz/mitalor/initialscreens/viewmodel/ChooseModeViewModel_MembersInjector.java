/*
 * Injects a MapActionToUrlUseCase and a SettingsManager into an already constructed
 * ChooseModeViewModel by writing its fields directly, so both fields must be visible from this
 * package. create and the constructor only store the two providers. Nothing is fetched until
 * injectMembers runs.
 */
package cz.mitalor.initialscreens.viewmodel;

import cz.mitalor.initialscreens.domain.usecase.MapActionToUrlUseCase;
import cz.mitalor.initialscreens.manager.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseModeViewModel_MembersInjector
    implements MembersInjector<ChooseModeViewModel> {
  private final Provider<MapActionToUrlUseCase> mapActionToUrlUseCaseProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public ChooseModeViewModel_MembersInjector(
      Provider<MapActionToUrlUseCase> mapActionToUrlUseCaseProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.mapActionToUrlUseCaseProvider = mapActionToUrlUseCaseProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<ChooseModeViewModel> create(
      Provider<MapActionToUrlUseCase> mapActionToUrlUseCaseProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new ChooseModeViewModel_MembersInjector(mapActionToUrlUseCaseProvider, settingsManagerProvider);
  }

  @Override
  public void injectMembers(ChooseModeViewModel instance) {
    // Each call fetches from both providers, the use case first and then the settings manager, and
    // overwrites whatever the fields held.
    injectMapActionToUrlUseCase(instance, mapActionToUrlUseCaseProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  /**
   * Sets one field without a provider, for a caller that already has the value at hand.
   */
  public static void injectMapActionToUrlUseCase(
      ChooseModeViewModel instance, MapActionToUrlUseCase mapActionToUrlUseCase) {
    instance.mapActionToUrlUseCase = mapActionToUrlUseCase;
  }

  public static void injectSettingsManager(
      ChooseModeViewModel instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
