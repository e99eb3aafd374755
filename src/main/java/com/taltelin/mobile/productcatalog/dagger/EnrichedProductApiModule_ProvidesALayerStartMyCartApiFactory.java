/*
 * Supplies ALayerStartMyCartApi to Dagger by passing a Retrofit instance to
 * EnrichedProductApiModule's provides method. The module is kept as given. Retrofit is requested
 * from its provider on every get(), and no result is cached here.
 */
package com.taltelin.mobile.productcatalog.dagger;

import com.taltelin.mobile.commons.service.ALayerStartMyCartApi;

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
public final class EnrichedProductApiModule_ProvidesALayerStartMyCartApiFactory implements Factory<ALayerStartMyCartApi> {
  // The one module object that every get() calls into, so any state the module holds is shared by
  // every instance built here.
  private final EnrichedProductApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EnrichedProductApiModule_ProvidesALayerStartMyCartApiFactory(EnrichedProductApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ALayerStartMyCartApi get() {
    return providesALayerStartMyCartApi(module, retrofitProvider.get());
  }

  public static EnrichedProductApiModule_ProvidesALayerStartMyCartApiFactory create(
      EnrichedProductApiModule module, Provider<Retrofit> retrofitProvider) {
    return new EnrichedProductApiModule_ProvidesALayerStartMyCartApiFactory(module, retrofitProvider);
  }

  public static ALayerStartMyCartApi providesALayerStartMyCartApi(EnrichedProductApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesALayerStartMyCartApi(retrofit));
  }
}
