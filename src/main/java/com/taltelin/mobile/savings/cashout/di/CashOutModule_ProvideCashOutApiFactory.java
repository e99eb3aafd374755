/*
 * Wraps CashOutModule.provideCashOutApi as a factory for CashOutRedemptionApi. get() obtains
 * Retrofit from the stored provider and calls the module method on the module object kept since
 * construction. create() is a static alternative to the constructor.
 */
package com.taltelin.mobile.savings.cashout.di;

import com.taltelin.mobile.savings.cashout.api.CashOutRedemptionApi;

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
public final class CashOutModule_ProvideCashOutApiFactory implements Factory<CashOutRedemptionApi> {
  private final CashOutModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CashOutModule_ProvideCashOutApiFactory(CashOutModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashOutRedemptionApi get() {
    return provideCashOutApi(module, retrofitProvider.get());
  }

  public static CashOutModule_ProvideCashOutApiFactory create(CashOutModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CashOutModule_ProvideCashOutApiFactory(module, retrofitProvider);
  }

  public static CashOutRedemptionApi provideCashOutApi(CashOutModule instance, Retrofit retrofit) {
    // Rejects a null API from the module with a NullPointerException, so consumers never receive
    // null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCashOutApi(retrofit));
  }
}
