/*
 * Creates DidYouForgetViewModel objects for Dagger. The constructor stores seven providers. Each
 * get() resolves all seven in declaration order and hands them to newInstance, which passes them
 * to the view model constructor. Every get() returns a new view model; whether its dependencies
 * are shared objects depends on what the providers return. The field order, the get() argument
 * order, the newInstance parameters and the DidYouForgetViewModel constructor must line up one to
 * one. Two arguments have distinct types, PastOrdersDataSource and RecommendationsRepository, so
 * swapping them would not compile. Swapping two arguments of the same type, by contrast, would
 * compile silently.
 */
package com.taltelin.mobile.cart.ui.didyouforget;

import com.taltelin.mobile.cart.analytics.CartAnalyticManager;
import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productrecommendations.repository.PastOrdersDataSource;
import com.taltelin.mobile.productrecommendations.repository.RecommendationsRepository;
import com.taltelin.mobile.productrecommendations.util.RecommendationsUtil;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DidYouForgetViewModel_Factory implements Factory<DidYouForgetViewModel> {
  // Each provider field is read only inside get(). None is resolved during construction.
  private final Provider<PastOrdersDataSource> pastOrdersDataSourceProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<CartAnalyticManager> cartAnalyticManagerProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  // The repository and the recommendations utility are separate providers, so each get() call
  // fetches a value from both.
  private final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  private final Provider<RecommendationsUtil> recommendationsUtilProvider;

  public DidYouForgetViewModel_Factory(
      Provider<PastOrdersDataSource> pastOrdersDataSourceProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<CartAnalyticManager> cartAnalyticManagerProvider,
      Provider<Telemeter> telemeterProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<RecommendationsUtil> recommendationsUtilProvider) {
    // The constructor does no validation. A null provider surfaces as a NullPointerException on
    // the first get().
    this.pastOrdersDataSourceProvider = pastOrdersDataSourceProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.cartAnalyticManagerProvider = cartAnalyticManagerProvider;
    this.telemeterProvider = telemeterProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.recommendationsUtilProvider = recommendationsUtilProvider;
  }

  @Override
  public DidYouForgetViewModel get() {
    // Arguments are evaluated left to right, past orders data source first and recommendations
    // utility last. A failure in any provider means no view model is built.
    return newInstance(pastOrdersDataSourceProvider.get(), cartHelperProvider.get(), cartAnalyticManagerProvider.get(), telemeterProvider.get(), lafSelectorsProvider.get(), recommendationsRepositoryProvider.get(), recommendationsUtilProvider.get());
  }

  public static DidYouForgetViewModel_Factory create(
      Provider<PastOrdersDataSource> pastOrdersDataSourceProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<CartAnalyticManager> cartAnalyticManagerProvider,
      Provider<Telemeter> telemeterProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<RecommendationsUtil> recommendationsUtilProvider) {
    // Static shortcut for the constructor, with the parameters in the same order.
    return new DidYouForgetViewModel_Factory(pastOrdersDataSourceProvider, cartHelperProvider, cartAnalyticManagerProvider, telemeterProvider, lafSelectorsProvider, recommendationsRepositoryProvider, recommendationsUtilProvider);
  }

  public static DidYouForgetViewModel newInstance(PastOrdersDataSource pastOrdersDataSource,
      CartHelper cartHelper, CartAnalyticManager cartAnalyticManager, Telemeter telemeter,
      LAFSelectors lafSelectors, RecommendationsRepository recommendationsRepository,
      RecommendationsUtil recommendationsUtil) {
    // Lets a caller that already holds the seven concrete values build the view model directly,
    // skipping providers.
    return new DidYouForgetViewModel(pastOrdersDataSource, cartHelper, cartAnalyticManager, telemeter, lafSelectors, recommendationsRepository, recommendationsUtil);
  }
}
