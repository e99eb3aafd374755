/*
 * Supplies QuoteItemsAdapter objects to Dagger from four providers held in final fields. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() pulls one value from each provider and hands them to newInstance, which calls the adapter
 * constructor. Code that already holds all four dependencies can call newInstance directly and
 * skip the providers.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes;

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
    "rawtypes"
})
public final class QuoteItemsAdapter_Factory implements Factory<QuoteItemsAdapter> {
  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Abacus> abacusProvider;

  public QuoteItemsAdapter_Factory(
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider) {
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.abacusProvider = abacusProvider;
  }

  @Override
  public QuoteItemsAdapter get() {
    // Each call constructs a separate adapter, and nothing here caches it. Each parameter has a
    // distinct type, so swapping two arguments would fail to compile rather than pass a value to
    // the wrong parameter.
    return newInstance(taltelinUserManagerComponentProvider.get(), configurationComponentProvider.get(), lafSelectorsProvider.get(), abacusProvider.get());
  }

  public static QuoteItemsAdapter_Factory create(
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider) {
    return new QuoteItemsAdapter_Factory(taltelinUserManagerComponentProvider, configurationComponentProvider, lafSelectorsProvider, abacusProvider);
  }

  // Argument order must match the QuoteItemsAdapter constructor: user manager component,
  // configuration component, LAFSelectors, then Abacus.
  public static QuoteItemsAdapter newInstance(
      TaltelinUserManagerComponent taltelinUserManagerComponent,
      ConfigurationComponent configurationComponent, LAFSelectors lafSelectors, Abacus abacus) {
    return new QuoteItemsAdapter(taltelinUserManagerComponent, configurationComponent, lafSelectors, abacus);
  }
}
