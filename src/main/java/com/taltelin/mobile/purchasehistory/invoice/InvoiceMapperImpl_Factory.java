/*
 * Builds InvoiceMapperImpl objects for Dagger. get() asks the TaltelinBanner provider for a value
 * and passes it to newInstance, which calls the constructor. Nothing is cached here, so each get()
 * makes a new mapper unless a scope wraps this factory.
 */
package com.taltelin.mobile.purchasehistory.invoice;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InvoiceMapperImpl_Factory implements Factory<InvoiceMapperImpl> {
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  public InvoiceMapperImpl_Factory(Provider<TaltelinBanner> taltelinBannerProvider) {
    this.taltelinBannerProvider = taltelinBannerProvider;
  }

  @Override
  public InvoiceMapperImpl get() {
    return newInstance(taltelinBannerProvider.get());
  }

  public static InvoiceMapperImpl_Factory create(Provider<TaltelinBanner> taltelinBannerProvider) {
    return new InvoiceMapperImpl_Factory(taltelinBannerProvider);
  }

  /**
   * Builds a mapper from a banner that is already in hand, without going through a provider.
   */
  public static InvoiceMapperImpl newInstance(TaltelinBanner taltelinBanner) {
    return new InvoiceMapperImpl(taltelinBanner);
  }
}
