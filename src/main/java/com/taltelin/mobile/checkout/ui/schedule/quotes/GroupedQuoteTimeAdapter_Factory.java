/*
 * Builds GroupedQuoteTimeAdapter objects for Dagger: get() asks the held Abacus provider for a
 * value and passes it to newInstance, which calls the adapter's constructor.
 */
package com.taltelin.mobile.checkout.ui.schedule.quotes;

import com.taltelin.mobile.krogerabacus.Abacus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupedQuoteTimeAdapter_Factory implements Factory<GroupedQuoteTimeAdapter> {
  private final Provider<Abacus> abacusProvider;

  public GroupedQuoteTimeAdapter_Factory(Provider<Abacus> abacusProvider) {
    this.abacusProvider = abacusProvider;
  }

  @Override
  public GroupedQuoteTimeAdapter get() {
    // A new adapter is constructed on every call, and the Abacus it receives is whatever the
    // provider returns at that moment.
    return newInstance(abacusProvider.get());
  }

  public static GroupedQuoteTimeAdapter_Factory create(Provider<Abacus> abacusProvider) {
    return new GroupedQuoteTimeAdapter_Factory(abacusProvider);
  }

  public static GroupedQuoteTimeAdapter newInstance(Abacus abacus) {
    return new GroupedQuoteTimeAdapter(abacus);
  }
}
