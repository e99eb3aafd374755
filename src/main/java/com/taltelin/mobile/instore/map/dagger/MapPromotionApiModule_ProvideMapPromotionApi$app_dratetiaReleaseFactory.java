/*
 * Dagger factory that produces a MapPromotionsApi from a Retrofit instance. On each get it fetches
 * Retrofit from its provider, hands it to the module's provide method and rejects a null result.
 * The factory holds no cache, so any sharing of the API object has to come from scoping elsewhere.
 */
package com.taltelin.mobile.instore.map.dagger;

import com.taltelin.mobile.instore.map.pomotions.MapPromotionsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class MapPromotionApiModule_ProvideMapPromotionApi$app_dratetiaReleaseFactory implements Factory<MapPromotionsApi> {
  private final MapPromotionApiModule module;

  /**
   * The provider is stored rather than resolved here, so Retrofit is created or looked up only
   * when the API is first requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MapPromotionApiModule_ProvideMapPromotionApi$app_dratetiaReleaseFactory(
      MapPromotionApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapPromotionsApi get() {
    // Every call resolves Retrofit again and calls the module again. Without a scope, two
    // injections therefore get separate API objects.
    return provideMapPromotionApi$app_dratetiaRelease(module, retrofitProvider.get());
  }

  public static MapPromotionApiModule_ProvideMapPromotionApi$app_dratetiaReleaseFactory create(
      MapPromotionApiModule module, Provider<Retrofit> retrofitProvider) {
    return new MapPromotionApiModule_ProvideMapPromotionApi$app_dratetiaReleaseFactory(module, retrofitProvider);
  }

  public static MapPromotionsApi provideMapPromotionApi$app_dratetiaRelease(
      MapPromotionApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides raises a NullPointerException when the module returns null, which
    // keeps a null API out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMapPromotionApi$app_dratetiaRelease(retrofit));
  }
}
