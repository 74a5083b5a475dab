/*
 * Fills in the userRepository field of an AugmentedRealityViewModel that already exists:
 * injectMembers takes one UserRepository from the held Provider and hands it to the static
 * injectUserRepository, which writes the field directly.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality;

import cz.mitalor.oriflamebrowser.legacy.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AugmentedRealityViewModel_MembersInjector implements MembersInjector<AugmentedRealityViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AugmentedRealityViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AugmentedRealityViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AugmentedRealityViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(AugmentedRealityViewModel instance) {
    // A fresh get() happens on every injection, so whether instances share one repository depends
    // on how the provider is scoped.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(
      AugmentedRealityViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
