/*
 * Builds SavingsCenterShipUtil objects for Dagger: each get() call fetches a LAFSelectors from the
 * stored provider and passes it to newInstance, so every call constructs a new util, while whether
 * the LAFSelectors is shared depends on the provider given to create or the constructor.
 */
package com.taltelin.mobile.savings.landing.service;

import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavingsCenterShipUtil_Factory implements Factory<SavingsCenterShipUtil> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public SavingsCenterShipUtil_Factory(Provider<LAFSelectors> lafSelectorsProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public SavingsCenterShipUtil get() {
    return newInstance(lafSelectorsProvider.get());
  }

  public static SavingsCenterShipUtil_Factory create(Provider<LAFSelectors> lafSelectorsProvider) {
    return new SavingsCenterShipUtil_Factory(lafSelectorsProvider);
  }

  public static SavingsCenterShipUtil newInstance(LAFSelectors lafSelectors) {
    return new SavingsCenterShipUtil(lafSelectors);
  }
}
