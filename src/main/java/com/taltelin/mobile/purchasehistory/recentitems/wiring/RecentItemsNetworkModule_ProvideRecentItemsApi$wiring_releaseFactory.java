/*
 * Supplies RecentItemsApi to the Dagger graph by taking a Retrofit from its provider and handing
 * it to the RecentItemsNetworkModule object.
 */
package com.taltelin.mobile.purchasehistory.recentitems.wiring;

import com.taltelin.mobile.purchasehistory.recentitems.network.RecentItemsApi;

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
public final class RecentItemsNetworkModule_ProvideRecentItemsApi$wiring_releaseFactory implements Factory<RecentItemsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RecentItemsNetworkModule_ProvideRecentItemsApi$wiring_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecentItemsApi get() {
    // Nothing is cached here: each get() asks for a Retrofit and calls the module again, so any
    // reuse comes from how the component scopes this binding.
    return provideRecentItemsApi$wiring_release(retrofitProvider.get());
  }

  public static RecentItemsNetworkModule_ProvideRecentItemsApi$wiring_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RecentItemsNetworkModule_ProvideRecentItemsApi$wiring_releaseFactory(retrofitProvider);
  }

  public static RecentItemsApi provideRecentItemsApi$wiring_release(Retrofit retrofit) {
    // The module is reached through its static INSTANCE. checkNotNullFromProvides throws
    // NullPointerException if the module returns null, so a null API never enters the graph.
    return Preconditions.checkNotNullFromProvides(RecentItemsNetworkModule.INSTANCE.provideRecentItemsApi$wiring_release(retrofit));
  }
}
