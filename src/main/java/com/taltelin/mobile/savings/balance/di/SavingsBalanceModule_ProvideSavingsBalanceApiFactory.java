/*
 * Turns SavingsBalanceModule's provideSavingsBalanceApi method into a Dagger factory. get()
 * fetches a Retrofit from its provider and passes it, with the module object stored at
 * construction, to the module method. The same module instance serves every call, while Retrofit
 * is requested anew each time.
 */
package com.taltelin.mobile.savings.balance.di;

import com.taltelin.mobile.savings.balance.api.SavingsBalanceApi;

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
public final class SavingsBalanceModule_ProvideSavingsBalanceApiFactory implements Factory<SavingsBalanceApi> {
  private final SavingsBalanceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SavingsBalanceModule_ProvideSavingsBalanceApiFactory(SavingsBalanceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavingsBalanceApi get() {
    return provideSavingsBalanceApi(module, retrofitProvider.get());
  }

  public static SavingsBalanceModule_ProvideSavingsBalanceApiFactory create(
      SavingsBalanceModule module, Provider<Retrofit> retrofitProvider) {
    return new SavingsBalanceModule_ProvideSavingsBalanceApiFactory(module, retrofitProvider);
  }

  public static SavingsBalanceApi provideSavingsBalanceApi(SavingsBalanceModule instance,
      Retrofit retrofit) {
    // A null return from the module method raises a NullPointerException here, so the null never
    // reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSavingsBalanceApi(retrofit));
  }
}
