/*
 * Injects the fields of a RefillsActivity through Dagger's MembersInjector contract. The three
 * providers are fixed at construction, either directly or through create, and each one is queried
 * once per injectMembers call. Fields declared in base classes are set first through their own
 * helpers: the Android injector, then the analytics manager. The activity's own viewModelFactory
 * is set last.
 */
package com.taltelin.mobile.pharmacy.refills.ui;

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
public final class RefillsActivity_MembersInjector implements MembersInjector<RefillsActivity> {
  // Supplies the injector that the activity's base class uses to inject its child fragments.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RefillsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefillsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RefillsActivity_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider);
  }

  // Each provider is read fresh on every call, so injecting the same activity twice can assign
  // different instances if a provider is unscoped.
  @Override
  public void injectMembers(RefillsActivity instance) {
    // The inherited helpers write fields declared in AbstractFragmentActivity and
    // BasePharmacyFragmentActivity. This class only sets viewModelFactory itself.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BasePharmacyFragmentActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so viewModelFactory must stay non-private and visible from this
  // package. The annotation records which field this method sets.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refills.ui.RefillsActivity.viewModelFactory")
  public static void injectViewModelFactory(RefillsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
