/*
 * Supplies ReturnsNavigatorImpl instances to Dagger. get pulls a ReturnableOrderMapper from the
 * held provider and passes it to newInstance, which builds a new navigator on every call.
 */
package com.taltelin.mobile.returns.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReturnsNavigatorImpl_Factory implements Factory<ReturnsNavigatorImpl> {
  private final Provider<ReturnableOrderMapper> mapperProvider;

  public ReturnsNavigatorImpl_Factory(Provider<ReturnableOrderMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReturnsNavigatorImpl get() {
    return newInstance(mapperProvider.get());
  }

  public static ReturnsNavigatorImpl_Factory create(
      Provider<ReturnableOrderMapper> mapperProvider) {
    return new ReturnsNavigatorImpl_Factory(mapperProvider);
  }

  /**
   * Static, so code that already holds a mapper can build a navigator without going through a
   * provider.
   */
  public static ReturnsNavigatorImpl newInstance(ReturnableOrderMapper mapper) {
    return new ReturnsNavigatorImpl(mapper);
  }
}
