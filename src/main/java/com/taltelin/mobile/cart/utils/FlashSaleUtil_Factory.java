/*
 * Supplies FlashSaleUtil instances to Dagger from two providers, one for ConfigurationComponent
 * and one for LAFSelectors. Each get call asks both providers, configuration first, and hands the
 * results to newInstance, so nothing is cached here.
 */
package com.taltelin.mobile.cart.utils;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FlashSaleUtil_Factory implements Factory<FlashSaleUtil> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public FlashSaleUtil_Factory(Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public FlashSaleUtil get() {
    // Argument order must match the FlashSaleUtil constructor, configuration first and
    // LAFSelectors second; the differing types mean a swap fails to compile rather than passing
    // the wrong object.
    return newInstance(configurationComponentProvider.get(), lafSelectorsProvider.get());
  }

  public static FlashSaleUtil_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new FlashSaleUtil_Factory(configurationComponentProvider, lafSelectorsProvider);
  }

  public static FlashSaleUtil newInstance(ConfigurationComponent configurationComponent,
      LAFSelectors lafSelectors) {
    return new FlashSaleUtil(configurationComponent, lafSelectors);
  }
}
