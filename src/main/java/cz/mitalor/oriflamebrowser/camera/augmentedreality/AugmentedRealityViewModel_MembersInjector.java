/*
 * Dagger members injector that fills the userRepository field of an already constructed
 * AugmentedRealityViewModel. injectMembers asks the provider for a UserRepository on every call
 * and passes it to the static injectUserRepository. That method assigns the field directly, so the
 * field has to stay visible to this package.
 */
package cz.mitalor.oriflamebrowser.camera.augmentedreality;

import cz.mitalor.oriflamebrowser.data.repository.UserRepository;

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
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(AugmentedRealityViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
