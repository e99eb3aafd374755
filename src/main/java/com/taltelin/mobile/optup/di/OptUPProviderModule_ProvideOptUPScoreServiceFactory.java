/*
 * Supplies OptUPService by passing an OptUPApi from the graph to the module's
 * provideOptUPScoreService method. The chain runs from Retrofit to OptUPApi, then to OptUPService
 * through this factory.
 */
package com.taltelin.mobile.optup.di;

import com.taltelin.mobile.optup.service.OptUPApi;
import com.taltelin.mobile.optup.service.OptUPService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptUPProviderModule_ProvideOptUPScoreServiceFactory implements Factory<OptUPService> {
  private final OptUPProviderModule module;

  // The API provider is only read inside get(), so building this factory does not create the API.
  private final Provider<OptUPApi> optUPApiProvider;

  public OptUPProviderModule_ProvideOptUPScoreServiceFactory(OptUPProviderModule module,
      Provider<OptUPApi> optUPApiProvider) {
    this.module = module;
    this.optUPApiProvider = optUPApiProvider;
  }

  @Override
  public OptUPService get() {
    // Every get() call asks the module for a service again; any reuse comes from how the graph
    // scopes this binding.
    return provideOptUPScoreService(module, optUPApiProvider.get());
  }

  public static OptUPProviderModule_ProvideOptUPScoreServiceFactory create(
      OptUPProviderModule module, Provider<OptUPApi> optUPApiProvider) {
    return new OptUPProviderModule_ProvideOptUPScoreServiceFactory(module, optUPApiProvider);
  }

  // checkNotNullFromProvides throws if the module returns null, so dependents never receive a null
  // service.
  public static OptUPService provideOptUPScoreService(OptUPProviderModule instance,
      OptUPApi optUPApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptUPScoreService(optUPApi));
  }
}
