/*
 * Supplies SplashScreenViewModel instances to Dagger from five Providers: the order checkout, the
 * store ordering repo, LAFSelectors, the telemeter and in-store preferences. The constructor and
 * the static create both just store the providers. Nothing is resolved until get(), which pulls
 * one value from each provider and passes them through newInstance to the view-model constructor.
 * Because newInstance takes plain values, it can also build a view model from dependencies chosen
 * by hand.
 */
package com.taltelin.mobile.storeordering.view.viewmodels;

import com.taltelin.mobile.instore.utils.InStorePreferences;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout;
import com.taltelin.mobile.storeordering.network.StoreOrderingRepo;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<StoreOrderCheckout> storeOrderingCheckoutProvider;

  private final Provider<StoreOrderingRepo> storeOrderingRepoProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<InStorePreferences> inStorePreferencesProvider;

  public SplashScreenViewModel_Factory(
      Provider<StoreOrderCheckout> storeOrderingCheckoutProvider,
      Provider<StoreOrderingRepo> storeOrderingRepoProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider,
      Provider<InStorePreferences> inStorePreferencesProvider) {
    this.storeOrderingCheckoutProvider = storeOrderingCheckoutProvider;
    this.storeOrderingRepoProvider = storeOrderingRepoProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.telemeterProvider = telemeterProvider;
    this.inStorePreferencesProvider = inStorePreferencesProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Providers are queried in constructor-argument order, checkout first and preferences last, so
    // any work a provider does to create its value happens in that order; each call returns a new
    // view model.
    return newInstance(storeOrderingCheckoutProvider.get(), storeOrderingRepoProvider.get(), lafSelectorsProvider.get(), telemeterProvider.get(), inStorePreferencesProvider.get());
  }

  public static SplashScreenViewModel_Factory create(
      Provider<StoreOrderCheckout> storeOrderingCheckoutProvider,
      Provider<StoreOrderingRepo> storeOrderingRepoProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider,
      Provider<InStorePreferences> inStorePreferencesProvider) {
    return new SplashScreenViewModel_Factory(storeOrderingCheckoutProvider, storeOrderingRepoProvider, lafSelectorsProvider, telemeterProvider, inStorePreferencesProvider);
  }

  /**
   * The argument order mirrors the SplashScreenViewModel constructor. Adding or reordering a
   * dependency there means changing this signature, get(), create and the constructor of this
   * factory together.
   */
  public static SplashScreenViewModel newInstance(StoreOrderCheckout storeOrderingCheckout,
      StoreOrderingRepo storeOrderingRepo, LAFSelectors lafSelectors, Telemeter telemeter,
      InStorePreferences inStorePreferences) {
    return new SplashScreenViewModel(storeOrderingCheckout, storeOrderingRepo, lafSelectors, telemeter, inStorePreferences);
  }
}
