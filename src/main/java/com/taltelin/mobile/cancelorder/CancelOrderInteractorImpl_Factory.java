/*
 * Supplies CancelOrderInteractorImpl to Dagger. The constructor or create() captures four
 * providers. Each get() resolves the API, telemeter, banner and coroutine dispatcher from them, in
 * that order, and passes them to newInstance. No resolved value is cached, so every get() yields a
 * new interactor.
 */
package com.taltelin.mobile.cancelorder;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class CancelOrderInteractorImpl_Factory implements Factory<CancelOrderInteractorImpl> {
  private final Provider<CancelOrderApi> apiProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CancelOrderInteractorImpl_Factory(Provider<CancelOrderApi> apiProvider,
      Provider<Telemeter> telemeterProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.telemeterProvider = telemeterProvider;
    this.bannerProvider = bannerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Providers are queried again on each call, so if a provider returns new objects, each
   * interactor gets its own dependencies.
   */
  @Override
  public CancelOrderInteractorImpl get() {
    return newInstance(apiProvider.get(), telemeterProvider.get(), bannerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory holding the same four
   * providers and resolves none of them yet.
   */
  public static CancelOrderInteractorImpl_Factory create(Provider<CancelOrderApi> apiProvider,
      Provider<Telemeter> telemeterProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CancelOrderInteractorImpl_Factory(apiProvider, telemeterProvider, bannerProvider, dispatcherProvider);
  }

  /**
   * Constructs the interactor directly from resolved values; get() routes through here after
   * resolving its providers.
   */
  public static CancelOrderInteractorImpl newInstance(CancelOrderApi api, Telemeter telemeter,
      TaltelinBanner banner, CoroutineDispatcher dispatcher) {
    return new CancelOrderInteractorImpl(api, telemeter, banner, dispatcher);
  }
}
