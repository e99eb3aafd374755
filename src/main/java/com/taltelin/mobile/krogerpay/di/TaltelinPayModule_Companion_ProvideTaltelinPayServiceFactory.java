/*
 * Supplies TaltelinPayService. get() resolves Retrofit and calls the static
 * provideTaltelinPayService, which delegates to TaltelinPayModule's Companion and checks the
 * result. The constructor and create() only store the provider, so Retrofit is not requested until
 * get() runs.
 */
package com.taltelin.mobile.krogerpay.di;

import com.taltelin.mobile.krogerpay.service.TaltelinPayService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TaltelinPayService from the module's companion object, built from whatever Retrofit
 * instance the graph provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaltelinPayModule_Companion_ProvideTaltelinPayServiceFactory implements Factory<TaltelinPayService> {
  private final Provider<Retrofit> retrofitProvider;

  public TaltelinPayModule_Companion_ProvideTaltelinPayServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaltelinPayService get() {
    // Each call goes through the module again, because this factory holds no instance itself.
    return provideTaltelinPayService(retrofitProvider.get());
  }

  public static TaltelinPayModule_Companion_ProvideTaltelinPayServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TaltelinPayModule_Companion_ProvideTaltelinPayServiceFactory(retrofitProvider);
  }

  // This is static so other generated code can call it with a Retrofit it already resolved,
  // skipping the provider.
  public static TaltelinPayService provideTaltelinPayService(Retrofit retrofit) {
    // A null from the companion method becomes an exception here, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(TaltelinPayModule.Companion.provideTaltelinPayService(retrofit));
  }
}
