/*
 * Builds ItemPreferencesViewModel instances from five dependency providers. The providers are
 * captured once through the constructor or create. Every get call resolves all five and passes
 * them to newInstance, which always constructs a new view model. newInstance is public and static,
 * so it can also build a view model from values already in hand.
 */
package com.taltelin.mobile.cart.ui.substitutions;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.cart.utils.PreferredSubstitutionsUtil;
import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it serves as a Provider of ItemPreferencesViewModel; its only
 * state is the five final provider references.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ItemPreferencesViewModel_Factory implements Factory<ItemPreferencesViewModel> {
  // The field order matches the view model constructor's parameters, which get and newInstance
  // pass positionally.
  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<EnrichedProductFetcher> enrichedProductFetcherProvider;

  // Named substitutionsUtilProvider, yet it supplies a PreferredSubstitutionsUtil; the type
  // argument, not the name, decides what is injected.
  private final Provider<PreferredSubstitutionsUtil> substitutionsUtilProvider;

  private final Provider<Telemeter> telemeterProvider;

  public ItemPreferencesViewModel_Factory(Provider<CartHelper> cartHelperProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<PreferredSubstitutionsUtil> substitutionsUtilProvider,
      Provider<Telemeter> telemeterProvider) {
    this.cartHelperProvider = cartHelperProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.enrichedProductFetcherProvider = enrichedProductFetcherProvider;
    this.substitutionsUtilProvider = substitutionsUtilProvider;
    this.telemeterProvider = telemeterProvider;
  }

  // Resolves the providers left to right before construction; if substitutionsUtilProvider throws,
  // the cart helper, banner and product fetcher providers have already been called,
  // telemeterProvider has not, and no view model is built.
  @Override
  public ItemPreferencesViewModel get() {
    return newInstance(cartHelperProvider.get(), taltelinBannerProvider.get(), enrichedProductFetcherProvider.get(), substitutionsUtilProvider.get(), telemeterProvider.get());
  }

  // Static counterpart of the constructor; it adds nothing beyond creating a new factory around
  // the given providers.
  public static ItemPreferencesViewModel_Factory create(Provider<CartHelper> cartHelperProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<PreferredSubstitutionsUtil> substitutionsUtilProvider,
      Provider<Telemeter> telemeterProvider) {
    return new ItemPreferencesViewModel_Factory(cartHelperProvider, taltelinBannerProvider, enrichedProductFetcherProvider, substitutionsUtilProvider, telemeterProvider);
  }

  // Forwards its five arguments unchanged and in order to the ItemPreferencesViewModel
  // constructor, with no null checks of its own.
  public static ItemPreferencesViewModel newInstance(CartHelper cartHelper,
      TaltelinBanner taltelinBanner, EnrichedProductFetcher enrichedProductFetcher,
      PreferredSubstitutionsUtil substitutionsUtil, Telemeter telemeter) {
    return new ItemPreferencesViewModel(cartHelper, taltelinBanner, enrichedProductFetcher, substitutionsUtil, telemeter);
  }
}
