/*
 * Implements Dagger's MembersInjector for Builder. It holds a Provider of
 * SharedPreferencesRepository and, when asked to inject, writes one value from that provider
 * straight into the builder's preferencesRepository field.
 */
package cz.mitalor.initialscreens;

import cz.mitalor.initialscreens.data.repository.SharedPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Builder_MembersInjector implements MembersInjector<Builder> {
  private final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  public Builder_MembersInjector(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<Builder> create(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    return new Builder_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(Builder instance) {
    // Calls get() again on every injectMembers call, so whether builders share one repository
    // depends on how the provider is scoped.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(Builder instance,
      SharedPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
