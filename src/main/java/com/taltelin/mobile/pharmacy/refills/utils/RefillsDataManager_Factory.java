/*
 * Dagger Factory for RefillsDataManager. get() pulls a PharmacyUtil from the held provider on each
 * call and builds a new manager through newInstance; the static create() and newInstance() let
 * callers build the factory or the object without a constructor call.
 */
package com.taltelin.mobile.pharmacy.refills.utils;

import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefillsDataManager_Factory implements Factory<RefillsDataManager> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  public RefillsDataManager_Factory(Provider<PharmacyUtil> pharmacyUtilProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
  }

  @Override
  public RefillsDataManager get() {
    return newInstance(pharmacyUtilProvider.get());
  }

  public static RefillsDataManager_Factory create(
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    return new RefillsDataManager_Factory(pharmacyUtilProvider);
  }

  /**
   * Builds the manager directly from a PharmacyUtil the caller already holds, with no provider
   * involved.
   */
  public static RefillsDataManager newInstance(PharmacyUtil pharmacyUtil) {
    return new RefillsDataManager(pharmacyUtil);
  }
}
