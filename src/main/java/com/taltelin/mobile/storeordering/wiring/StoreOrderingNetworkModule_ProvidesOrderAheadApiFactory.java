/*
 * Supplies OrderAheadService to the Dagger graph: get() pulls a Retrofit instance from the
 * injected provider and passes it to StoreOrderingNetworkModule's providesOrderAheadApi, rejecting
 * a null result.
 */
package com.taltelin.mobile.storeordering.wiring;

import com.taltelin.mobile.storeordering.network.service.OrderAheadService;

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
public final class StoreOrderingNetworkModule_ProvidesOrderAheadApiFactory implements Factory<OrderAheadService> {
  private final Provider<Retrofit> retrofitProvider;

  public StoreOrderingNetworkModule_ProvidesOrderAheadApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderAheadService get() {
    // A new Retrofit lookup happens on each get(), so any reuse depends on how the provider passed
    // in is scoped.
    return providesOrderAheadApi(retrofitProvider.get());
  }

  public static StoreOrderingNetworkModule_ProvidesOrderAheadApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StoreOrderingNetworkModule_ProvidesOrderAheadApiFactory(retrofitProvider);
  }

  public static OrderAheadService providesOrderAheadApi(Retrofit retrofit) {
    // The module is reached through its INSTANCE field, and a null from it fails here with an
    // exception instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(StoreOrderingNetworkModule.INSTANCE.providesOrderAheadApi(retrofit));
  }
}
