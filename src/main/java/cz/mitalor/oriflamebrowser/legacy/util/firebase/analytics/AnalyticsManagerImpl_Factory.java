/*
 * Dagger factory that builds an AnalyticsManagerImpl from a Context provider. get() asks the
 * provider for a Context on each call and passes it to newInstance, so every get() makes a new
 * manager. create and the public constructor are two equivalent ways to build the factory.
 */
package cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManagerImpl_Factory implements Factory<AnalyticsManagerImpl> {
  public final Provider<Context> contextProvider;

  public AnalyticsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsManagerImpl_Factory(contextProvider);
  }

  public static AnalyticsManagerImpl newInstance(Context context) {
    return new AnalyticsManagerImpl(context);
  }
}
