/*
 * Fills the injected fields of an AutoRefillActivity after the Android framework has created it
 * through its no-argument constructor. injectMembers reads each of the three providers once per
 * call and writes the results in turn: the android injector field handled by
 * AbstractFragmentActivity's injector, then the analytics manager handled by
 * BasePharmacyFragmentActivity's injector, then the activity's own view-model factory.
 */
package com.taltelin.mobile.pharmacy.autorefill.ui;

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
public final class AutoRefillActivity_MembersInjector implements MembersInjector<AutoRefillActivity> {
  /**
   * Source of the DispatchingAndroidInjector that is written through AbstractFragmentActivity's
   * injector helper.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Source of the factory stored in AutoRefillActivity.viewModelFactory, the only field this class
   * writes itself.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AutoRefillActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutoRefillActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AutoRefillActivity_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutoRefillActivity instance) {
    // Inherited fields are filled through their own classes' static helpers, superclass first, and
    // then the subclass field.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BasePharmacyFragmentActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.autorefill.ui.AutoRefillActivity.viewModelFactory")
  public static void injectViewModelFactory(AutoRefillActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so viewModelFactory has to be accessible from this package and
    // stays null until injectMembers runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
