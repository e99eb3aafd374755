/*
 * Builds CheckoutPriceChangeAdapter objects from four dependencies: a
 * TaltelinUserManagerComponent, a ConfigurationComponent, LAFSelectors and an Abacus. On each
 * call, get resolves all four providers and passes them in the constructor's order to newInstance,
 * so every call returns a new adapter. create wraps the providers for callers that resolve lazily.
 * newInstance serves callers that already hold the four values.
 */
package com.taltelin.mobile.checkout.ui.pricechange.adapter;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutPriceChangeAdapter_Factory implements Factory<CheckoutPriceChangeAdapter> {
  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Abacus> abacusProvider;

  public CheckoutPriceChangeAdapter_Factory(
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider) {
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.abacusProvider = abacusProvider;
  }

  @Override
  public CheckoutPriceChangeAdapter get() {
    // The provider order here must match newInstance's parameter list. Because all four types
    // differ, a misordered argument fails to compile rather than silently swapping values.
    return newInstance(taltelinUserManagerComponentProvider.get(), configurationComponentProvider.get(), lafSelectorsProvider.get(), abacusProvider.get());
  }

  public static CheckoutPriceChangeAdapter_Factory create(
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider) {
    return new CheckoutPriceChangeAdapter_Factory(taltelinUserManagerComponentProvider, configurationComponentProvider, lafSelectorsProvider, abacusProvider);
  }

  public static CheckoutPriceChangeAdapter newInstance(
      TaltelinUserManagerComponent taltelinUserManagerComponent,
      ConfigurationComponent configurationComponent, LAFSelectors lafSelectors, Abacus abacus) {
    // No argument is checked for null, so any null that reaches here goes straight to the
    // adapter's constructor.
    return new CheckoutPriceChangeAdapter(taltelinUserManagerComponent, configurationComponent, lafSelectors, abacus);
  }
}
