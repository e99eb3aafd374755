/*
 * Supplies AddAllAnalytics instances to Dagger. The factory holds one provider for each
 * constructor argument. get() asks each provider for a value in constructor order (cart helper,
 * telemeter, selectors) and passes them to newInstance, so a new analytics object is built on
 * every call and any sharing is left to the providers.
 */
package com.taltelin.mobile.purchasehistory.addall.analytics;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.telemetry.Telemeter;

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
public final class AddAllAnalytics_Factory implements Factory<AddAllAnalytics> {
  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public AddAllAnalytics_Factory(Provider<CartHelper> cartHelperProvider,
      Provider<Telemeter> telemeterProvider, Provider<LAFSelectors> lafSelectorsProvider) {
    this.cartHelperProvider = cartHelperProvider;
    this.telemeterProvider = telemeterProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public AddAllAnalytics get() {
    // The constructor only stores the providers, so they are first resolved here; a provider that
    // fails throws on this call rather than when the factory is built.
    return newInstance(cartHelperProvider.get(), telemeterProvider.get(), lafSelectorsProvider.get());
  }

  public static AddAllAnalytics_Factory create(Provider<CartHelper> cartHelperProvider,
      Provider<Telemeter> telemeterProvider, Provider<LAFSelectors> lafSelectorsProvider) {
    return new AddAllAnalytics_Factory(cartHelperProvider, telemeterProvider, lafSelectorsProvider);
  }

  public static AddAllAnalytics newInstance(CartHelper cartHelper, Telemeter telemeter,
      LAFSelectors lafSelectors) {
    return new AddAllAnalytics(cartHelper, telemeter, lafSelectors);
  }
}
