/*
 * Builds ItemWarningAndReviewAdapter objects from four dependencies that are held as Provider
 * objects, so none of them is resolved until an adapter is requested. A caller bundles the
 * providers once through create or the constructor, then calls get whenever it needs an adapter.
 * newInstance is the one place that calls the adapter constructor, and both get and direct callers
 * go through it.
 */
package com.taltelin.mobile.checkout.ui.itemwarningsandreview;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ItemWarningAndReviewAdapter_Factory implements Factory<ItemWarningAndReviewAdapter> {
  // The constructor only stores the providers and never calls get on them, so creating the factory
  // does not construct any dependency.
  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Abacus> abacusProvider;

  public ItemWarningAndReviewAdapter_Factory(
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider) {
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.abacusProvider = abacusProvider;
  }

  @Override
  public ItemWarningAndReviewAdapter get() {
    // Java evaluates arguments left to right, so the four providers are asked in the order written
    // here. If one of them throws, the later ones are not called and no adapter is built. Each
    // call runs new once, so two calls to get return two distinct adapters.
    return newInstance(taltelinUserManagerComponentProvider.get(), configurationComponentProvider.get(), lafSelectorsProvider.get(), abacusProvider.get());
  }

  public static ItemWarningAndReviewAdapter_Factory create(
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider) {
    return new ItemWarningAndReviewAdapter_Factory(taltelinUserManagerComponentProvider, configurationComponentProvider, lafSelectorsProvider, abacusProvider);
  }

  // This method takes already resolved values, so code that holds plain instances can build an
  // adapter with the same argument order that get uses.
  public static ItemWarningAndReviewAdapter newInstance(
      TaltelinUserManagerComponent taltelinUserManagerComponent,
      ConfigurationComponent configurationComponent, LAFSelectors lafSelectors, Abacus abacus) {
    return new ItemWarningAndReviewAdapter(taltelinUserManagerComponent, configurationComponent, lafSelectors, abacus);
  }
}
