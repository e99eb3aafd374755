/*
 * Fills the injected fields of PatientProfileActivity from three providers. injectMembers sets the
 * inherited fields first through the superclass injectors: the android injector through
 * AbstractFragmentActivity's and the analytics manager through BasePharmacyFragmentActivity's. It
 * sets the activity's own viewModelFactory last. Each provider is read once per injectMembers
 * call, so injecting again replaces the fields with whatever the providers return at that time.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui;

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
public final class PatientProfileActivity_MembersInjector implements MembersInjector<PatientProfileActivity
    > {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PatientProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PatientProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PatientProfileActivity_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider);
  }

  // Superclass fields are set before the subclass field, in the same order a constructor chain
  // runs; code in the activity that reads these fields depends on this call having completed
  // first.
  @Override
  public void injectMembers(PatientProfileActivity instance) {
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BasePharmacyFragmentActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so viewModelFactory must stay non-private for this same-package
  // class to compile; the annotation records exactly which field is set.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newpatientprofile.ui.PatientProfileActivity.viewModelFactory")
  public static void injectViewModelFactory(PatientProfileActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
