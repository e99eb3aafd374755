/*
 * Builds MyPurchasesInteractor instances for Dagger. The factory holds three providers from
 * construction. Each get() call takes one value from each provider and passes them to newInstance
 * in the constructor's order. create wraps the providers in a new factory, while newInstance
 * builds an interactor directly from ready values.
 */
package com.taltelin.mobile.purchasehistory.mypurchases.network;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class MyPurchasesInteractor_Factory implements Factory<MyPurchasesInteractor> {
  private final Provider<MyPurchasesApi> apiProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MyPurchasesInteractor_Factory(Provider<MyPurchasesApi> apiProvider,
      Provider<Telemeter> telemeterProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.telemeterProvider = telemeterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyPurchasesInteractor get() {
    // Every call asks each provider anew, so whether instances are shared depends on how those
    // providers are scoped. This factory caches nothing.
    return newInstance(apiProvider.get(), telemeterProvider.get(), dispatcherProvider.get());
  }

  public static MyPurchasesInteractor_Factory create(Provider<MyPurchasesApi> apiProvider,
      Provider<Telemeter> telemeterProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MyPurchasesInteractor_Factory(apiProvider, telemeterProvider, dispatcherProvider);
  }

  public static MyPurchasesInteractor newInstance(MyPurchasesApi api, Telemeter telemeter,
      CoroutineDispatcher dispatcher) {
    return new MyPurchasesInteractor(api, telemeter, dispatcher);
  }
}
