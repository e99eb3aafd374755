/*
 * Creates ModalityOptionsSelectorViewModel instances from six providers stored at construction.
 * get() reads every provider once per call and passes the values to newInstance, which calls the
 * constructor, so each get() yields a new view model. Compared with
 * BottomModalityViewModel_Factory, this one also takes LocationUpdates but has no cart helper or
 * option view-state helper.
 */
package com.taltelin.mobile.home.modality.selector.viewmodels;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.modality.service.LAFServiceManager;
import com.taltelin.mobile.polygongeofences.location.LocationUpdates;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModalityOptionsSelectorViewModel_Factory implements Factory<ModalityOptionsSelectorViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LAFServiceManager> lafServiceManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  // This is the one dependency the bottom-sheet view-model factory does not take; it is read like
  // the others, on each get().
  private final Provider<LocationUpdates> locationUpdatesProvider;

  // Stored without checks; a null provider fails only when get() reaches it.
  public ModalityOptionsSelectorViewModel_Factory(Provider<Context> contextProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<LocationUpdates> locationUpdatesProvider) {
    this.contextProvider = contextProvider;
    this.lafServiceManagerProvider = lafServiceManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.telemeterProvider = telemeterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.locationUpdatesProvider = locationUpdatesProvider;
  }

  @Override
  public ModalityOptionsSelectorViewModel get() {
    // The reads happen in constructor order, so an exception from one provider stops the later
    // reads and no instance is returned.
    return newInstance(contextProvider.get(), lafServiceManagerProvider.get(), lafSelectorsProvider.get(), telemeterProvider.get(), preferencesManagerProvider.get(), locationUpdatesProvider.get());
  }

  public static ModalityOptionsSelectorViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<LocationUpdates> locationUpdatesProvider) {
    return new ModalityOptionsSelectorViewModel_Factory(contextProvider, lafServiceManagerProvider, lafSelectorsProvider, telemeterProvider, preferencesManagerProvider, locationUpdatesProvider);
  }

  // The order here follows this view model's constructor, not BottomModalityViewModel's: the
  // service manager and selectors come before the telemeter and preferences.
  public static ModalityOptionsSelectorViewModel newInstance(Context context,
      LAFServiceManager lafServiceManager, LAFSelectors lafSelectors, Telemeter telemeter,
      TaltelinPreferencesManager preferencesManager, LocationUpdates locationUpdates) {
    return new ModalityOptionsSelectorViewModel(context, lafServiceManager, lafSelectors, telemeter, preferencesManager, locationUpdates);
  }
}
