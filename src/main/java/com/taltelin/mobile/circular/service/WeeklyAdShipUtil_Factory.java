/*
 * Supplies WeeklyAdShipUtil instances to Dagger from an LAFSelectors provider. get asks the
 * provider on every call and hands its value to newInstance, the single place the constructor is
 * called.
 */
package com.taltelin.mobile.circular.service;

import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WeeklyAdShipUtil_Factory implements Factory<WeeklyAdShipUtil> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public WeeklyAdShipUtil_Factory(Provider<LAFSelectors> lafSelectorsProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public WeeklyAdShipUtil get() {
    return newInstance(lafSelectorsProvider.get());
  }

  public static WeeklyAdShipUtil_Factory create(Provider<LAFSelectors> lafSelectorsProvider) {
    return new WeeklyAdShipUtil_Factory(lafSelectorsProvider);
  }

  /**
   * Takes the dependency already resolved, so a caller holding an LAFSelectors needs no provider.
   */
  public static WeeklyAdShipUtil newInstance(LAFSelectors lafSelectors) {
    return new WeeklyAdShipUtil(lafSelectors);
  }
}
