/*
 * Provides BootstrapApi to Dagger by passing a Retrofit from the injected provider to
 * BootstrapModule.provideBootstrapService; the static method lets generated code call the module
 * directly without constructing this factory.
 */
package com.taltelin.mobile.bootstrap.di;

import com.taltelin.mobile.bootstrap.network.BootstrapApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class BootstrapModule_ProvideBootstrapServiceFactory
    implements Factory<BootstrapApi> {
  private final BootstrapModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BootstrapModule_ProvideBootstrapServiceFactory(
      BootstrapModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BootstrapApi get() {
    // Each call pulls Retrofit from its provider anew and invokes the module again; nothing is
    // cached here.
    return provideBootstrapService(module, retrofitProvider.get());
  }

  public static BootstrapModule_ProvideBootstrapServiceFactory create(
      BootstrapModule module, Provider<Retrofit> retrofitProvider) {
    return new BootstrapModule_ProvideBootstrapServiceFactory(module, retrofitProvider);
  }

  public static BootstrapApi provideBootstrapService(
      BootstrapModule instance, Retrofit retrofit) {
    // A null result from the module method throws here rather than reaching dependents.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBootstrapService(retrofit));
  }
}
