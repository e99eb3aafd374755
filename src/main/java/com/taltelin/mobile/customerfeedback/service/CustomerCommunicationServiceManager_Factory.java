/*
 * Builds CustomerCommunicationServiceManager from six dependencies: an Android Context, the
 * banner, the communication API, the AMP service manager, the hours cache and a coroutine
 * dispatcher. The factory only holds providers, and the values are resolved when get() runs. They
 * are then passed to newInstance, which calls the constructor in that same argument order.
 * create() is the entry point for wiring the factory into a graph, and newInstance serves callers
 * that already hold every dependency. Nothing here scopes the result, so each get() yields a
 * separate manager.
 */
package com.taltelin.mobile.customerfeedback.service;

import android.content.Context;

import com.taltelin.mobile.amp.service.AmpServiceManager;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customerfeedback.util.HoursCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class CustomerCommunicationServiceManager_Factory implements Factory<CustomerCommunicationServiceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<CustomerCommunicationApi> customerCommunicationApiProvider;

  private final Provider<AmpServiceManager> ampServiceManagerProvider;

  private final Provider<HoursCache> hoursCacheProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Providers are stored unresolved, so constructing the factory builds no dependency; a failing
   * provider only fails once get() is called.
   */
  public CustomerCommunicationServiceManager_Factory(Provider<Context> contextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<CustomerCommunicationApi> customerCommunicationApiProvider,
      Provider<AmpServiceManager> ampServiceManagerProvider,
      Provider<HoursCache> hoursCacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.customerCommunicationApiProvider = customerCommunicationApiProvider;
    this.ampServiceManagerProvider = ampServiceManagerProvider;
    this.hoursCacheProvider = hoursCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CustomerCommunicationServiceManager get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one throws, the later ones are never asked and no manager is created.
    return newInstance(contextProvider.get(), taltelinBannerProvider.get(), customerCommunicationApiProvider.get(), ampServiceManagerProvider.get(), hoursCacheProvider.get(), dispatcherProvider.get());
  }

  public static CustomerCommunicationServiceManager_Factory create(
      Provider<Context> contextProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<CustomerCommunicationApi> customerCommunicationApiProvider,
      Provider<AmpServiceManager> ampServiceManagerProvider,
      Provider<HoursCache> hoursCacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CustomerCommunicationServiceManager_Factory(contextProvider, taltelinBannerProvider, customerCommunicationApiProvider, ampServiceManagerProvider, hoursCacheProvider, dispatcherProvider);
  }

  public static CustomerCommunicationServiceManager newInstance(Context context,
      TaltelinBanner taltelinBanner, CustomerCommunicationApi customerCommunicationApi,
      AmpServiceManager ampServiceManager, HoursCache hoursCache,
      CoroutineDispatcher dispatcher) {
    return new CustomerCommunicationServiceManager(context, taltelinBanner, customerCommunicationApi, ampServiceManager, hoursCache, dispatcher);
  }
}
