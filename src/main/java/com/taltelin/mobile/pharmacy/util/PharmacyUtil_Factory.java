/*
 * create and the constructor only store the provider, so the TaltelinContext is looked up at each
 * get() and not when the factory is made.
 */
package com.taltelin.mobile.pharmacy.util;

import com.taltelin.mobile.context.TaltelinContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PharmacyUtil; each get() builds a new PharmacyUtil from the current
 * TaltelinContext.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyUtil_Factory implements Factory<PharmacyUtil> {
  // Left unresolved until get(), so no context has to exist when the factory is built.
  private final Provider<TaltelinContext> taltelinContextProvider;

  public PharmacyUtil_Factory(Provider<TaltelinContext> taltelinContextProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
  }

  @Override
  public PharmacyUtil get() {
    return newInstance(taltelinContextProvider.get());
  }

  public static PharmacyUtil_Factory create(Provider<TaltelinContext> taltelinContextProvider) {
    return new PharmacyUtil_Factory(taltelinContextProvider);
  }

  // Calls the constructor directly with a context the caller already has, bypassing the provider.
  public static PharmacyUtil newInstance(TaltelinContext taltelinContext) {
    return new PharmacyUtil(taltelinContext);
  }
}
