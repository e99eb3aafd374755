/*
 * Builds ModalityAwarenessDialogViewModel objects from three providers: a Context, LAFSelectors
 * and a Telemeter. get asks each provider for a value and passes all three to newInstance, which
 * calls the constructor with them. Each get call makes a new view model.
 */
package com.taltelin.mobile.home.modality.view.viewmodels;

import android.content.Context;

import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModalityAwarenessDialogViewModel_Factory implements Factory<ModalityAwarenessDialogViewModel> {
  // These three providers are kept as given and are read only inside get.
  private final Provider<Context> contextProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Telemeter> telemeterProvider;

  public ModalityAwarenessDialogViewModel_Factory(Provider<Context> contextProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider) {
    this.contextProvider = contextProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public ModalityAwarenessDialogViewModel get() {
    // Arguments are evaluated left to right, so the Context is fetched first and the Telemeter
    // last. The order matches the constructor's parameters.
    return newInstance(contextProvider.get(), lafSelectorsProvider.get(), telemeterProvider.get());
  }

  // Static form of the constructor, taking the same three providers.
  public static ModalityAwarenessDialogViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider) {
    return new ModalityAwarenessDialogViewModel_Factory(contextProvider, lafSelectorsProvider, telemeterProvider);
  }

  // Lets a caller that already holds the three values build the view model without using
  // providers.
  public static ModalityAwarenessDialogViewModel newInstance(Context context,
      LAFSelectors lafSelectors, Telemeter telemeter) {
    return new ModalityAwarenessDialogViewModel(context, lafSelectors, telemeter);
  }
}
