/*
 * Creates CartActivityViewModel objects for Dagger. The constructor stores six providers and does
 * not resolve them. Each get() call asks every provider for a value and passes the six values to
 * newInstance, which calls the view model constructor. Every get() therefore builds a separate
 * view model, though the arguments may be shared objects if the providers return the same
 * instances. The argument order must be the same in get(), newInstance and the
 * CartActivityViewModel constructor.
 */
package com.taltelin.mobile.cart.ui;

import com.taltelin.mobile.cart.CartState;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartActivityViewModel_Factory implements Factory<CartActivityViewModel> {
  // Providers are kept instead of resolved values, so no dependency is looked up until get() runs.
  private final Provider<CartState> cartStateProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<Telemeter> telemeterProvider;

  public CartActivityViewModel_Factory(Provider<CartState> cartStateProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider,
      Provider<Toggles> togglesProvider, Provider<Telemeter> telemeterProvider) {
    // The constructor only assigns fields. A null provider is accepted here and fails only when
    // get() dereferences it.
    this.cartStateProvider = cartStateProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.togglesProvider = togglesProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public CartActivityViewModel get() {
    // Java evaluates the arguments left to right, so cart state is fetched first and the telemeter
    // last. If any provider throws, construction stops and no view model is created.
    return newInstance(cartStateProvider.get(), lafSelectorsProvider.get(), preferencesManagerProvider.get(), exceptionLoggerProvider.get(), togglesProvider.get(), telemeterProvider.get());
  }

  public static CartActivityViewModel_Factory create(Provider<CartState> cartStateProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider,
      Provider<Toggles> togglesProvider, Provider<Telemeter> telemeterProvider) {
    // Static entry point that does nothing beyond calling the constructor, so callers can obtain
    // the factory without using new.
    return new CartActivityViewModel_Factory(cartStateProvider, lafSelectorsProvider, preferencesManagerProvider, exceptionLoggerProvider, togglesProvider, telemeterProvider);
  }

  public static CartActivityViewModel newInstance(CartState cartState,
      LAFSelectors lafSelectors, TaltelinPreferencesManager preferencesManager,
      CrashlyticsLoggerDelegate exceptionLogger, Toggles toggles, Telemeter telemeter) {
    // Takes values that are already resolved, so a caller holding concrete objects can build the
    // view model without any providers.
    return new CartActivityViewModel(cartState, lafSelectors, preferencesManager, exceptionLogger, toggles, telemeter);
  }
}
