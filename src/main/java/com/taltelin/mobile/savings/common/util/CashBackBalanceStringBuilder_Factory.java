/*
 * Supplies CashBackBalanceStringBuilder instances to Dagger from one context provider, resolving
 * that context anew on every get() call.
 */
package com.taltelin.mobile.savings.common.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashBackBalanceStringBuilder_Factory implements Factory<CashBackBalanceStringBuilder> {
  private final Provider<Context> applicationContextProvider;

  public CashBackBalanceStringBuilder_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public CashBackBalanceStringBuilder get() {
    // No instance is kept, so every call yields a separate builder.
    return newInstance(applicationContextProvider.get());
  }

  public static CashBackBalanceStringBuilder_Factory create(
      Provider<Context> applicationContextProvider) {
    return new CashBackBalanceStringBuilder_Factory(applicationContextProvider);
  }

  // Skips providers for callers that already hold a context.
  public static CashBackBalanceStringBuilder newInstance(Context applicationContext) {
    return new CashBackBalanceStringBuilder(applicationContext);
  }
}
