/*
 * Builds BootstrapService objects for Dagger. The constructor stores one provider for each of
 * three dependencies. Each get() call asks every provider for a value and hands the values to
 * newInstance, which calls the BootstrapService constructor.
 */
package com.taltelin.mobile.bootstrap.network;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.http.ErrorConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BootstrapService_Factory implements Factory<BootstrapService> {
  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<BootstrapApi> apiProvider;

  private final Provider<ErrorConverter> errorConverterProvider;

  public BootstrapService_Factory(Provider<TaltelinBanner> bannerProvider,
      Provider<BootstrapApi> apiProvider, Provider<ErrorConverter> errorConverterProvider) {
    this.bannerProvider = bannerProvider;
    this.apiProvider = apiProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  /**
   * Every call builds a new BootstrapService. Java evaluates arguments left to right, so the
   * providers are queried in order: banner, then API, then error converter.
   */
  @Override
  public BootstrapService get() {
    return newInstance(bannerProvider.get(), apiProvider.get(), errorConverterProvider.get());
  }

  public static BootstrapService_Factory create(Provider<TaltelinBanner> bannerProvider,
      Provider<BootstrapApi> apiProvider, Provider<ErrorConverter> errorConverterProvider) {
    return new BootstrapService_Factory(bannerProvider, apiProvider, errorConverterProvider);
  }

  /**
   * Static entry for callers that already hold the three resolved dependencies, so no providers
   * are involved.
   */
  public static BootstrapService newInstance(TaltelinBanner banner, BootstrapApi api,
      ErrorConverter errorConverter) {
    return new BootstrapService(banner, api, errorConverter);
  }
}
