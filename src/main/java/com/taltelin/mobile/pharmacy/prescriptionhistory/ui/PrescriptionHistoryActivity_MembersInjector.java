/*
 * Fills the injected fields of PrescriptionHistoryActivity. injectMembers reads each of the three
 * providers once per call and assigns the results in a fixed order. The DispatchingAndroidInjector
 * goes through the AbstractFragmentActivity helper, the AnalyticsManager through the
 * BasePharmacyFragmentActivity helper, and last comes the activity's own viewModelFactory.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui;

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
public final class PrescriptionHistoryActivity_MembersInjector implements MembersInjector<PrescriptionHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrescriptionHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrescriptionHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrescriptionHistoryActivity_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrescriptionHistoryActivity instance) {
    // Ancestor fields are set through each ancestor's own static inject method, so this class
    // never touches those fields directly. An injected field added to an ancestor needs a matching
    // provider and call here before it gets set on this activity.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BasePharmacyFragmentActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the target field in full. The direct assignment below means
   * viewModelFactory must stay reachable from this package, so making it private would break this
   * method.
   */
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.prescriptionhistory.ui.PrescriptionHistoryActivity.viewModelFactory")
  public static void injectViewModelFactory(PrescriptionHistoryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment overwrites any earlier value. A second injectMembers call replaces the
    // factory with whatever the provider returns at that time.
    instance.viewModelFactory = viewModelFactory;
  }
}
