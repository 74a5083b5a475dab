/*
 * Supplies ScreenSizeHelper from AppModule.getScreenSizeHelper(); create binds one module, and the
 * static getter makes the call and checks it.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.app.presentation.helper.ScreenSizeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ScreenSizeHelper; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetScreenSizeHelperFactory implements Factory<ScreenSizeHelper> {
  public final AppModule module;

  public AppModule_GetScreenSizeHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ScreenSizeHelper get() {
    return getScreenSizeHelper(module);
  }

  public static AppModule_GetScreenSizeHelperFactory create(AppModule module) {
    return new AppModule_GetScreenSizeHelperFactory(module);
  }

  public static ScreenSizeHelper getScreenSizeHelper(AppModule instance) {
    // The dashboard fragment's injector takes this value; a null from the module throws
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.getScreenSizeHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
