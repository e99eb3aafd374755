/*
 * Builds InvoiceViewModelImpl objects for Dagger. get() takes LAFSelectors from its provider and
 * hands it to newInstance, which calls the constructor. The factory keeps no instance, so each
 * get() returns a new view model unless a scope wraps this factory.
 */
package com.taltelin.mobile.purchasehistory.invoice;

import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InvoiceViewModelImpl_Factory implements Factory<InvoiceViewModelImpl> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public InvoiceViewModelImpl_Factory(Provider<LAFSelectors> lafSelectorsProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public InvoiceViewModelImpl get() {
    return newInstance(lafSelectorsProvider.get());
  }

  public static InvoiceViewModelImpl_Factory create(Provider<LAFSelectors> lafSelectorsProvider) {
    return new InvoiceViewModelImpl_Factory(lafSelectorsProvider);
  }

  /**
   * Builds a view model from a selectors object that is already in hand, without going through a
   * provider.
   */
  public static InvoiceViewModelImpl newInstance(LAFSelectors lafSelectors) {
    return new InvoiceViewModelImpl(lafSelectors);
  }
}
