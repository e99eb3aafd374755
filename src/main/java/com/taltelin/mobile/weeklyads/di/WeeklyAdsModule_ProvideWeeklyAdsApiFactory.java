/*
 * Supplies a WeeklyAdsApi for dependency injection by pulling a Retrofit from its provider and
 * passing it to the module's provideWeeklyAdsApi method. get() repeats that on each call and keeps
 * no instance, while the static methods let callers build the factory or the API directly.
 */
package com.taltelin.mobile.weeklyads.di;

import com.taltelin.mobile.weeklyads.service.WeeklyAdsApi;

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
public final class WeeklyAdsModule_ProvideWeeklyAdsApiFactory implements Factory<WeeklyAdsApi> {
  private final WeeklyAdsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WeeklyAdsModule_ProvideWeeklyAdsApiFactory(WeeklyAdsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeeklyAdsApi get() {
    return provideWeeklyAdsApi(module, retrofitProvider.get());
  }

  public static WeeklyAdsModule_ProvideWeeklyAdsApiFactory create(WeeklyAdsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WeeklyAdsModule_ProvideWeeklyAdsApiFactory(module, retrofitProvider);
  }

  public static WeeklyAdsApi provideWeeklyAdsApi(WeeklyAdsModule instance, Retrofit retrofit) {
    // Throws if the module method returns null, so get() never yields a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideWeeklyAdsApi(retrofit));
  }
}
