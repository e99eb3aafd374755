/*
 * Supplies a PreferredStoreApi by calling the module's providePreferredStoreService with a
 * Retrofit instance. get asks the provider for Retrofit at call time rather than at construction
 * and forwards it to the static helper. Callers that already hold a Retrofit can use that helper
 * directly.
 */
package com.taltelin.mobile.preferredstore;

import com.taltelin.mobile.preferredstore.service.PreferredStoreApi;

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
public final class PreferredStoreApiModule_ProvidePreferredStoreServiceFactory implements Factory<PreferredStoreApi> {
  // The module instance is kept because providePreferredStoreService is an instance method on it.
  private final PreferredStoreApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PreferredStoreApiModule_ProvidePreferredStoreServiceFactory(PreferredStoreApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreferredStoreApi get() {
    return providePreferredStoreService(module, retrofitProvider.get());
  }

  public static PreferredStoreApiModule_ProvidePreferredStoreServiceFactory create(
      PreferredStoreApiModule module, Provider<Retrofit> retrofitProvider) {
    return new PreferredStoreApiModule_ProvidePreferredStoreServiceFactory(module, retrofitProvider);
  }

  public static PreferredStoreApi providePreferredStoreService(PreferredStoreApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing service fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providePreferredStoreService(retrofit));
  }
}
