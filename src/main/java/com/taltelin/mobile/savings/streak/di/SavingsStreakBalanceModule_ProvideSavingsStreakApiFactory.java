/*
 * Supplies SavingsStreakApi to Dagger by passing a Retrofit instance to the module's
 * provideSavingsStreakApi method on each get call. The module instance is stored directly, while
 * Retrofit is resolved through its provider only when get runs. A null result from the module
 * method is rejected with a NullPointerException instead of being handed on.
 */
package com.taltelin.mobile.savings.streak.di;

import com.taltelin.mobile.savings.streak.api.SavingsStreakApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class SavingsStreakBalanceModule_ProvideSavingsStreakApiFactory implements Factory<SavingsStreakApi> {
  private final SavingsStreakBalanceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SavingsStreakBalanceModule_ProvideSavingsStreakApiFactory(
      SavingsStreakBalanceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavingsStreakApi get() {
    return provideSavingsStreakApi(module, retrofitProvider.get());
  }

  public static SavingsStreakBalanceModule_ProvideSavingsStreakApiFactory create(
      SavingsStreakBalanceModule module, Provider<Retrofit> retrofitProvider) {
    return new SavingsStreakBalanceModule_ProvideSavingsStreakApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so a component can call the module method without a factory instance. The check turns
   * a null return into an exception at this point.
   */
  public static SavingsStreakApi provideSavingsStreakApi(SavingsStreakBalanceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavingsStreakApi(retrofit));
  }
}
