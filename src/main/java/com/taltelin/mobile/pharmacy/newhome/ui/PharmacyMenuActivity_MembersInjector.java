/*
 * Fills the injected fields of a PharmacyMenuActivity from three providers. Two of them serve
 * fields inherited from superclasses: the Android injector and the analytics manager. The third
 * serves the view-model factory declared on the activity itself. injectMembers sets the inherited
 * fields through the superclasses' own static injectors and assigns viewModelFactory directly. It
 * fetches a fresh value from every provider on each call.
 */
package com.taltelin.mobile.pharmacy.newhome.ui;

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
public final class PharmacyMenuActivity_MembersInjector implements MembersInjector<PharmacyMenuActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PharmacyMenuActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PharmacyMenuActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PharmacyMenuActivity_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PharmacyMenuActivity instance) {
    // Inherited fields are set first, from AbstractFragmentActivity down to
    // BasePharmacyFragmentActivity, before the activity's own field.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BasePharmacyFragmentActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, this lets code set this one field without holding the other providers. It uses
   * plain assignment, so viewModelFactory must stay non-private and visible from this package.
   */
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuActivity.viewModelFactory")
  public static void injectViewModelFactory(PharmacyMenuActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
