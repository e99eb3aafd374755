/*
 * Builds MobileCommunicationsService objects for injection. It resolves a Context, a banner and
 * the communications API from three providers and passes them to the service constructor. get()
 * resolves all three on every call. newInstance builds a service from values the caller already
 * holds, and create wraps the providers in a new factory.
 */
package com.taltelin.mobile.communications.service;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MobileCommunicationsService_Factory implements Factory<MobileCommunicationsService> {
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<MobileCommunicationsApi> communicationsApiProvider;

  public MobileCommunicationsService_Factory(Provider<Context> contextProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<MobileCommunicationsApi> communicationsApiProvider) {
    this.contextProvider = contextProvider;
    this.bannerProvider = bannerProvider;
    this.communicationsApiProvider = communicationsApiProvider;
  }

  @Override
  public MobileCommunicationsService get() {
    // Providers are queried in constructor-argument order, context first, and each call yields a
    // new service because this factory keeps no instance, so any sharing must come from scoping
    // outside it.
    return newInstance(contextProvider.get(), bannerProvider.get(), communicationsApiProvider.get());
  }

  public static MobileCommunicationsService_Factory create(Provider<Context> contextProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<MobileCommunicationsApi> communicationsApiProvider) {
    return new MobileCommunicationsService_Factory(contextProvider, bannerProvider, communicationsApiProvider);
  }

  public static MobileCommunicationsService newInstance(Context context, TaltelinBanner banner,
      MobileCommunicationsApi communicationsApi) {
    return new MobileCommunicationsService(context, banner, communicationsApi);
  }
}
