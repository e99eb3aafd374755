/*
 * Supplies EmpathySearchApi to Dagger through EnrichedProductApiModule. Each get() asks the
 * Retrofit provider for an instance and hands it to the module. The module's answer is checked for
 * null and returned without caching.
 */
package com.taltelin.mobile.productcatalog.dagger;

import com.taltelin.mobile.commons.service.EmpathySearchApi;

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
public final class EnrichedProductApiModule_ProvidesEmpathySearchApiFactory implements Factory<EmpathySearchApi> {
  private final EnrichedProductApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EnrichedProductApiModule_ProvidesEmpathySearchApiFactory(
      EnrichedProductApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmpathySearchApi get() {
    // Retrofit is resolved only here, at get() time, so building this factory through create does
    // not touch the Retrofit binding.
    return providesEmpathySearchApi(module, retrofitProvider.get());
  }

  public static EnrichedProductApiModule_ProvidesEmpathySearchApiFactory create(
      EnrichedProductApiModule module, Provider<Retrofit> retrofitProvider) {
    return new EnrichedProductApiModule_ProvidesEmpathySearchApiFactory(module, retrofitProvider);
  }

  public static EmpathySearchApi providesEmpathySearchApi(EnrichedProductApiModule instance,
      Retrofit retrofit) {
    // A null from the module's providesEmpathySearchApi fails here with a NullPointerException
    // instead of reaching the code that injects the API.
    return Preconditions.checkNotNullFromProvides(instance.providesEmpathySearchApi(retrofit));
  }
}
