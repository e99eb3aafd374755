/*
 * Supplies GiftCardService by taking a Retrofit from its provider and handing it to
 * GiftCardModule's companion provides method. get() and the static helper share the same path, so
 * code that already holds a Retrofit can skip the provider.
 */
package com.taltelin.mobile.giftcard;

import com.taltelin.mobile.giftcard.balance.GiftCardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardModule_Companion_ProvideGiftCardService$app_dratetiaReleaseFactory implements Factory<GiftCardService> {
  // Held unresolved, so Retrofit is requested only when a service is needed.
  private final Provider<Retrofit> retrofitProvider;

  public GiftCardModule_Companion_ProvideGiftCardService$app_dratetiaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftCardService get() {
    // Nothing here caches the result, so each call fetches Retrofit and runs the provides method
    // again.
    return provideGiftCardService$app_dratetiaRelease(retrofitProvider.get());
  }

  public static GiftCardModule_Companion_ProvideGiftCardService$app_dratetiaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GiftCardModule_Companion_ProvideGiftCardService$app_dratetiaReleaseFactory(retrofitProvider);
  }

  public static GiftCardService provideGiftCardService$app_dratetiaRelease(Retrofit retrofit) {
    // A null from the provides method throws at this point instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(GiftCardModule.Companion.provideGiftCardService$app_dratetiaRelease(retrofit));
  }
}
