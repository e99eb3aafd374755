/*
 * Builds RefillsCheckoutOrderDialogPresenter objects on request. The factory holds providers for a
 * TaltelinContext and a Telemeter, and get fetches one of each and passes them to newInstance,
 * which calls the presenter's constructor.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.submit;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RefillsCheckoutOrderDialogPresenter_Factory implements Factory<RefillsCheckoutOrderDialogPresenter> {
  // Providers are stored rather than values, so the context and telemeter are read when a
  // presenter is built, not when the factory is made.
  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<Telemeter> telemeterProvider;

  public RefillsCheckoutOrderDialogPresenter_Factory(Provider<TaltelinContext> taltelinContextProvider,
      Provider<Telemeter> telemeterProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public RefillsCheckoutOrderDialogPresenter get() {
    // Nothing is cached here, so each call builds a new presenter.
    return newInstance(taltelinContextProvider.get(), telemeterProvider.get());
  }

  public static RefillsCheckoutOrderDialogPresenter_Factory create(
      Provider<TaltelinContext> taltelinContextProvider, Provider<Telemeter> telemeterProvider) {
    return new RefillsCheckoutOrderDialogPresenter_Factory(taltelinContextProvider, telemeterProvider);
  }

  public static RefillsCheckoutOrderDialogPresenter newInstance(TaltelinContext taltelinContext,
      Telemeter telemeter) {
    // Takes ready values, so a caller can build a presenter without providers.
    return new RefillsCheckoutOrderDialogPresenter(taltelinContext, telemeter);
  }
}
