/*
 * Supplies ProductCardBuilderImpl to Dagger from four dependencies: the configuration component,
 * the LAF selectors, Abacus and the user manager component. Each get() pulls one value from every
 * provider and passes them to newInstance, and the factory caches no result itself. A component
 * can use the static create to wire providers or newInstance to build from ready objects.
 */
package com.taltelin.mobile.product.view;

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
public final class ProductCardBuilderImpl_Factory implements Factory<ProductCardBuilderImpl> {
  private final Provider<ConfigurationComponent> configProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Abacus> abacusProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerProvider;

  public ProductCardBuilderImpl_Factory(Provider<ConfigurationComponent> configProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider,
      Provider<TaltelinUserManagerComponent> userManagerProvider) {
    this.configProvider = configProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.abacusProvider = abacusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProductCardBuilderImpl get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never asked.
    return newInstance(configProvider.get(), lafSelectorsProvider.get(), abacusProvider.get(), userManagerProvider.get());
  }

  public static ProductCardBuilderImpl_Factory create(
      Provider<ConfigurationComponent> configProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<Abacus> abacusProvider, Provider<TaltelinUserManagerComponent> userManagerProvider) {
    return new ProductCardBuilderImpl_Factory(configProvider, lafSelectorsProvider, abacusProvider, userManagerProvider);
  }

  // Takes plain instances rather than providers, so code that already holds all four dependencies
  // can build a card builder without any Provider.
  public static ProductCardBuilderImpl newInstance(ConfigurationComponent config,
      LAFSelectors lafSelectors, Abacus abacus, TaltelinUserManagerComponent userManager) {
    return new ProductCardBuilderImpl(config, lafSelectors, abacus, userManager);
  }
}
