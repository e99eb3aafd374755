/*
 * Fills the injectable fields of a VendorInboxFragment. The constructor or create keeps three
 * providers. injectMembers resolves each provider once per call and writes the results into the
 * instance in a fixed order: the android injector through the base-fragment injector, then the
 * view-model factory, then the analytics object. The static inject methods assign a single field
 * each, so one dependency can be set on its own.
 */
package com.taltelin.mobile.vendorinbox.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.mobile.vendorinbox.viewmodel.VendorInboxAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorInboxFragment_MembersInjector implements MembersInjector<VendorInboxFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<VendorInboxAnalytics> analyticsProvider;

  public VendorInboxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<VendorInboxAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<VendorInboxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<VendorInboxAnalytics> analyticsProvider) {
    return new VendorInboxFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(VendorInboxFragment instance) {
    // The inherited injector field is written by BaseFragment_MembersInjector; this class handles
    // only the fields VendorInboxFragment's field signatures name.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.vendorinbox.ui.VendorInboxFragment.vmFactory")
  public static void injectVmFactory(VendorInboxFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // A plain assignment with no null check, so the value passed in is stored unchanged and the
    // field must be visible from this package.
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.vendorinbox.ui.VendorInboxFragment.analytics")
  public static void injectAnalytics(VendorInboxFragment instance, VendorInboxAnalytics analytics) {
    // Same pattern as injectVmFactory: a direct write, and a later call replaces any earlier
    // value.
    instance.analytics = analytics;
  }
}
