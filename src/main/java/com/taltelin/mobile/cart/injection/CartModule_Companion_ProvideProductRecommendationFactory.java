package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.productrecommendations.servicemanager.ProductRecommendationsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the product recommendations API from the module's companion object.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartModule_Companion_ProvideProductRecommendationFactory implements Factory<ProductRecommendationsApi> {
  // Held as a provider, so Retrofit is resolved lazily on each get().
  private final Provider<Retrofit> retrofitProvider;

  public CartModule_Companion_ProvideProductRecommendationFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductRecommendationsApi get() {
    // Builds a new result per call unless the binding is scoped elsewhere.
    return provideProductRecommendation(retrofitProvider.get());
  }

  public static CartModule_Companion_ProvideProductRecommendationFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CartModule_Companion_ProvideProductRecommendationFactory(retrofitProvider);
  }

  public static ProductRecommendationsApi provideProductRecommendation(Retrofit retrofit) {
    // Rejects a null from the companion provider method at provision time.
    return Preconditions.checkNotNullFromProvides(CartModule.Companion.provideProductRecommendation(retrofit));
  }
}
