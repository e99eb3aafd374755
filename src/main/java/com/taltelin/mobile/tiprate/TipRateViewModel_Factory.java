/*
 * Builds TipRateViewModel instances from a single TipRateApi provider. get() resolves the provider
 * on each call and hands the result to newInstance, which calls the constructor, while create()
 * wraps a provider in a new factory.
 */
package com.taltelin.mobile.tiprate;

import com.taltelin.mobile.tiprate.network.TipRateApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TipRateViewModel_Factory implements Factory<TipRateViewModel> {
  private final Provider<TipRateApi> apiProvider;

  public TipRateViewModel_Factory(Provider<TipRateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TipRateViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static TipRateViewModel_Factory create(Provider<TipRateApi> apiProvider) {
    return new TipRateViewModel_Factory(apiProvider);
  }

  public static TipRateViewModel newInstance(TipRateApi api) {
    return new TipRateViewModel(api);
  }
}
