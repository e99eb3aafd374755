/*
 * Fills three fields of an RxTrackerActivity from providers. The Android injector and the
 * analytics manager are set through static methods of the AbstractFragmentActivity and
 * BasePharmacyFragmentActivity injectors, and the view model factory is set through this class's
 * own injectViewModelFactory. injectMembers calls them in that order, reading each provider once
 * per call.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RxTrackerActivity_MembersInjector implements MembersInjector<RxTrackerActivity> {
  // One provider per field; none is read until injectMembers runs, so the constructor does no work
  // beyond storing them.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RxTrackerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RxTrackerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RxTrackerActivity_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RxTrackerActivity instance) {
    // These two fields are assigned by the named injectors' static methods; this class holds no
    // logic for them and passes on whatever the providers return.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BasePharmacyFragmentActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Set last. Activity code that builds view models through this factory can only use it after
    // injection has run.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerActivity.viewModelFactory")
  public static void injectViewModelFactory(RxTrackerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment of the field; callers can also use this static method to set a factory
    // without a provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
