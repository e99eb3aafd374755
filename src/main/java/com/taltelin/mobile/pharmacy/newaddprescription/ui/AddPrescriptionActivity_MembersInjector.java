/*
 * Fills the injectable fields of an AddPrescriptionActivity. The three providers are kept
 * unresolved from construction. injectMembers then takes one value from each and writes it in
 * turn: the android injector through AbstractFragmentActivity_MembersInjector, the analytics
 * manager through BasePharmacyFragmentActivity_MembersInjector, and finally the activity's own
 * viewModelFactory field.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui;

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
    "rawtypes"
})
public final class AddPrescriptionActivity_MembersInjector implements MembersInjector<AddPrescriptionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Only stores the providers, so no dependency is created until injectMembers runs.
  public AddPrescriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPrescriptionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddPrescriptionActivity_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPrescriptionActivity instance) {
    // Each provider is asked exactly once per injectMembers call, so injecting the same activity
    // twice asks all three providers again.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BasePharmacyFragmentActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so a caller that already holds a factory can set the field without any provider. The
  // assignment has no null check, so a null factory is stored as null.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newaddprescription.ui.AddPrescriptionActivity.viewModelFactory")
  public static void injectViewModelFactory(AddPrescriptionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
