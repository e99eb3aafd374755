/*
 * Supplies MainMenuViewModel instances to Dagger from two Providers, one for the store order
 * checkout and one for the telemeter. get() reads both providers on each call and passes them to
 * newInstance, which calls the constructor; create only wraps the constructor.
 */
package com.taltelin.mobile.storeordering.view.viewmodels;

import com.taltelin.mobile.storeordering.model.StoreOrderCheckout;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainMenuViewModel_Factory implements Factory<MainMenuViewModel> {
  private final Provider<StoreOrderCheckout> storeOrderCheckoutProvider;

  private final Provider<Telemeter> telemeterProvider;

  public MainMenuViewModel_Factory(Provider<StoreOrderCheckout> storeOrderCheckoutProvider,
      Provider<Telemeter> telemeterProvider) {
    this.storeOrderCheckoutProvider = storeOrderCheckoutProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public MainMenuViewModel get() {
    // Each call yields a new view model, because the factory itself caches nothing.
    return newInstance(storeOrderCheckoutProvider.get(), telemeterProvider.get());
  }

  public static MainMenuViewModel_Factory create(
      Provider<StoreOrderCheckout> storeOrderCheckoutProvider,
      Provider<Telemeter> telemeterProvider) {
    return new MainMenuViewModel_Factory(storeOrderCheckoutProvider, telemeterProvider);
  }

  public static MainMenuViewModel newInstance(StoreOrderCheckout storeOrderCheckout,
      Telemeter telemeter) {
    return new MainMenuViewModel(storeOrderCheckout, telemeter);
  }
}
