/*
 * Dagger factory for QuickLinksData that holds four providers and resolves them only inside get(),
 * in the order configuration component, quick links pay user, LAF selectors, Abacus client, before
 * passing them to the constructor through newInstance. create() and the public constructor only
 * store the providers, so no dependency is touched until get() runs, and each get() builds a new
 * QuickLinksData.
 */
package com.taltelin.mobile.home.quicklinks.view;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuickLinksData_Factory implements Factory<QuickLinksData> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<QuickLinksTaltelinPayUser> quickLinksTaltelinPayUserProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Abacus> abacusClientProvider;

  public QuickLinksData_Factory(Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<QuickLinksTaltelinPayUser> quickLinksTaltelinPayUserProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusClientProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
    this.quickLinksTaltelinPayUserProvider = quickLinksTaltelinPayUserProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.abacusClientProvider = abacusClientProvider;
  }

  @Override
  public QuickLinksData get() {
    // Each of the four providers is asked exactly once per call; whether two QuickLinksData
    // instances share a dependency depends only on how that provider is bound.
    return newInstance(configurationComponentProvider.get(), quickLinksTaltelinPayUserProvider.get(), lafSelectorsProvider.get(), abacusClientProvider.get());
  }

  public static QuickLinksData_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<QuickLinksTaltelinPayUser> quickLinksTaltelinPayUserProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusClientProvider) {
    return new QuickLinksData_Factory(configurationComponentProvider, quickLinksTaltelinPayUserProvider, lafSelectorsProvider, abacusClientProvider);
  }

  /**
   * Builds from dependencies the caller already holds, with no providers involved; abacusClient
   * goes to the constructor as its fourth argument, matching the order get() uses.
   */
  public static QuickLinksData newInstance(ConfigurationComponent configurationComponent,
      QuickLinksTaltelinPayUser quickLinksTaltelinPayUser, LAFSelectors lafSelectors,
      Abacus abacusClient) {
    return new QuickLinksData(configurationComponent, quickLinksTaltelinPayUser, lafSelectors, abacusClient);
  }
}
