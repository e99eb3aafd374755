/*
 * Fills the injectable fields of an already constructed PrescriptionDetailsActivity from three
 * providers. injectMembers takes one value from each provider and writes it in a fixed order. The
 * Android injector goes through AbstractFragmentActivity's injector, then the analytics manager
 * through BasePharmacyFragmentActivity's injector, and last the activity's own viewModelFactory
 * field. Inherited fields are set before the subclass field, and every provider is read again on
 * each call.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.ui;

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
    "KotlinInternalInJava"
})
public final class PrescriptionDetailsActivity_MembersInjector implements MembersInjector<PrescriptionDetailsActivity> {
  // Yields the dispatching injector that the inherited androidInjector field receives.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrescriptionDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrescriptionDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrescriptionDetailsActivity_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider);
  }

  // Only assigns fields, so the activity's constructor has already run before any of these values
  // are present.
  @Override
  public void injectMembers(PrescriptionDetailsActivity instance) {
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BasePharmacyFragmentActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so viewModelFactory must not be private and must be reachable from
  // this package. The annotation names the exact field being set.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.PrescriptionDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(PrescriptionDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
