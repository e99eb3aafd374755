/*
 * Builds DefaultedModalityDialogViewModel objects from a Telemeter provider. Each get call asks
 * the provider for a Telemeter and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.taltelin.mobile.home.modality.view.viewmodels;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultedModalityDialogViewModel_Factory implements Factory<DefaultedModalityDialogViewModel> {
  // Queried once per get call, not once at construction.
  private final Provider<Telemeter> telemeterProvider;

  public DefaultedModalityDialogViewModel_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public DefaultedModalityDialogViewModel get() {
    // Builds a new view model on every call; nothing is cached here.
    return newInstance(telemeterProvider.get());
  }

  public static DefaultedModalityDialogViewModel_Factory create(Provider<Telemeter> telemeterProvider) {
    return new DefaultedModalityDialogViewModel_Factory(telemeterProvider);
  }

  // Builds the view model from a Telemeter the caller already has, without going through a
  // provider.
  public static DefaultedModalityDialogViewModel newInstance(Telemeter telemeter) {
    return new DefaultedModalityDialogViewModel(telemeter);
  }
}
