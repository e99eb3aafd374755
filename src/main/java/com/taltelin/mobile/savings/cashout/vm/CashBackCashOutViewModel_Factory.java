/*
 * Builds CashBackCashOutViewModel instances for Dagger. The four providers are stored when the
 * factory is made, and each get() resolves all four and hands them to newInstance in the
 * constructor's argument order.
 */
package com.taltelin.mobile.savings.cashout.vm;

import android.content.Context;

import com.taltelin.mobile.savings.cashout.CashOutRepo;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashBackCashOutViewModel_Factory implements Factory<CashBackCashOutViewModel> {
  // Resolved again on every get(), so any sharing of the repository between view models comes from
  // how this provider is scoped.
  private final Provider<CashOutRepo> cashOutRepoProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Toggles> togglesProvider;

  public CashBackCashOutViewModel_Factory(Provider<CashOutRepo> cashOutRepoProvider,
      Provider<Telemeter> telemeterProvider, Provider<Context> contextProvider,
      Provider<Toggles> togglesProvider) {
    this.cashOutRepoProvider = cashOutRepoProvider;
    this.telemeterProvider = telemeterProvider;
    this.contextProvider = contextProvider;
    this.togglesProvider = togglesProvider;
  }

  // Each call builds a new view model; nothing is cached here, and a provider that fails or
  // returns null passes that straight into the constructor.
  @Override
  public CashBackCashOutViewModel get() {
    return newInstance(cashOutRepoProvider.get(), telemeterProvider.get(), contextProvider.get(), togglesProvider.get());
  }

  // Stores the providers only; no dependency is resolved until get() runs.
  public static CashBackCashOutViewModel_Factory create(
      Provider<CashOutRepo> cashOutRepoProvider, Provider<Telemeter> telemeterProvider,
      Provider<Context> contextProvider, Provider<Toggles> togglesProvider) {
    return new CashBackCashOutViewModel_Factory(cashOutRepoProvider, telemeterProvider, contextProvider, togglesProvider);
  }

  // Lets code that already holds all four dependencies build the view model without providers;
  // argument order must match the CashBackCashOutViewModel constructor.
  public static CashBackCashOutViewModel newInstance(CashOutRepo cashOutRepo, Telemeter telemeter,
      Context context, Toggles toggles) {
    return new CashBackCashOutViewModel(cashOutRepo, telemeter, context, toggles);
  }
}
