/*
 * Supplies AccountManager to Dagger by calling AppModule.getAccountManager on each get(). The
 * factory stores only the module and keeps no AccountManager of its own.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAccountManager$legacy_releaseFactory implements Factory<AccountManager> {
  public final AppModule module;

  public AppModule_GetAccountManager$legacy_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccountManager get() {
    return getAccountManager$legacy_release(module);
  }

  public static AppModule_GetAccountManager$legacy_releaseFactory create(AppModule module) {
    return new AppModule_GetAccountManager$legacy_releaseFactory(module);
  }

  public static AccountManager getAccountManager$legacy_release(AppModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // injection never receives null.
    return Preconditions.checkNotNull(instance.getAccountManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
