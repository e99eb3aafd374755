/*
 * Dagger factory that turns GiftCardServiceModule's provideGiftCardApi into a Factory for
 * GiftCardApi. get takes a Retrofit from the stored provider and calls the static
 * provideGiftCardApi with the module. That method calls the module and passes the result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.taltelin.mobile.giftcardservice.dagger;

import com.taltelin.mobile.giftcardservice.service.GiftCardApi;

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
public final class GiftCardServiceModule_ProvideGiftCardApiFactory implements Factory<GiftCardApi> {
  private final GiftCardServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GiftCardServiceModule_ProvideGiftCardApiFactory(GiftCardServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftCardApi get() {
    return provideGiftCardApi(module, retrofitProvider.get());
  }

  public static GiftCardServiceModule_ProvideGiftCardApiFactory create(
      GiftCardServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new GiftCardServiceModule_ProvideGiftCardApiFactory(module, retrofitProvider);
  }

  public static GiftCardApi provideGiftCardApi(GiftCardServiceModule instance, Retrofit retrofit) {
    // A null returned by the module method throws here instead of being injected, because a
    // @Provides result must be non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCardApi(retrofit));
  }
}
