/*
 * Builds a PreferredSubViewModel from four dependencies: a RecommendationsRepository, a
 * CartHelper, LAFSelectors and a CoroutineDispatcher. get pulls each one from its provider at call
 * time and hands them, in the same order, to newInstance, which calls the constructor. create
 * wraps the providers into a factory, while newInstance serves callers that already have the
 * values.
 */
package com.taltelin.mobile.preferredsubpicker;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferredSubViewModel_Factory implements Factory<PreferredSubViewModel> {
  private final Provider<RecommendationsRepository> recommendationsRepoProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PreferredSubViewModel_Factory(
      Provider<RecommendationsRepository> recommendationsRepoProvider,
      Provider<CartHelper> cartHelperProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.recommendationsRepoProvider = recommendationsRepoProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PreferredSubViewModel get() {
    // Providers are read left to right in constructor order, and a new view model is built on
    // every call, so this factory never caches one.
    return newInstance(recommendationsRepoProvider.get(), cartHelperProvider.get(), lafSelectorsProvider.get(), dispatcherProvider.get());
  }

  public static PreferredSubViewModel_Factory create(
      Provider<RecommendationsRepository> recommendationsRepoProvider,
      Provider<CartHelper> cartHelperProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PreferredSubViewModel_Factory(recommendationsRepoProvider, cartHelperProvider, lafSelectorsProvider, dispatcherProvider);
  }

  public static PreferredSubViewModel newInstance(
      RecommendationsRepository recommendationsRepo, CartHelper cartHelper,
      LAFSelectors lafSelectors, CoroutineDispatcher dispatcher) {
    // Argument order must match the constructor's parameter order. The repository and the view
    // model each take a CoroutineDispatcher, and nothing here ties the two to the same dispatcher.
    return new PreferredSubViewModel(recommendationsRepo, cartHelper, lafSelectors, dispatcher);
  }
}
