/*
 * Builds CartSyncHelper objects for Dagger from a preferences manager, an Android ContentResolver,
 * a Telemeter and an AtlasCartsApi. The four providers are stored as given, resolved together in
 * get(), and forwarded in constructor order to newInstance, which calls the constructor. create()
 * is a static form of the constructor, and newInstance can be called directly when the four values
 * are already available.
 */
package com.taltelin.mobile.cart.service;

import android.content.ContentResolver;

import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CartSyncHelper_Factory implements Factory<CartSyncHelper> {
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<AtlasCartsApi> atlasCartsApiProvider;

  public CartSyncHelper_Factory(Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<Telemeter> telemeterProvider,
      Provider<AtlasCartsApi> atlasCartsApiProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.telemeterProvider = telemeterProvider;
    this.atlasCartsApiProvider = atlasCartsApiProvider;
  }

  @Override
  public CartSyncHelper get() {
    // Each call resolves all four providers left to right and returns a new CartSyncHelper, so
    // instances are shared between callers only if the component scopes this binding.
    return newInstance(preferencesManagerProvider.get(), contentResolverProvider.get(), telemeterProvider.get(), atlasCartsApiProvider.get());
  }

  public static CartSyncHelper_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<Telemeter> telemeterProvider,
      Provider<AtlasCartsApi> atlasCartsApiProvider) {
    return new CartSyncHelper_Factory(preferencesManagerProvider, contentResolverProvider, telemeterProvider, atlasCartsApiProvider);
  }

  public static CartSyncHelper newInstance(TaltelinPreferencesManager preferencesManager,
      ContentResolver contentResolver, Telemeter telemeter, AtlasCartsApi atlasCartsApi) {
    return new CartSyncHelper(preferencesManager, contentResolver, telemeter, atlasCartsApi);
  }
}
