/*
 * Completes injection of an existing SavingsCenterWeeklyAdsFragment from three providers held
 * since construction. injectMembers first has BaseFragment_MembersInjector set the base class's
 * Android injector. It then assigns the fragment's own viewModelFactory and
 * taltelinPreferencesManager through the static setters below, calling get() on each provider at
 * that moment.
 */
package com.taltelin.mobile.savings.landing.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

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
public final class SavingsCenterWeeklyAdsFragment_MembersInjector implements MembersInjector<SavingsCenterWeeklyAdsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Fetched anew on each injectMembers call, so whether separate fragments share one preferences
  // manager depends on the provider's scope.
  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  public SavingsCenterWeeklyAdsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
  }

  public static MembersInjector<SavingsCenterWeeklyAdsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    // Stores the providers without calling them, so no dependency is created until injectMembers
    // runs.
    return new SavingsCenterWeeklyAdsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, taltelinPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SavingsCenterWeeklyAdsFragment instance) {
    // The base-class field is set first; if any get() call throws, the fields after it stay
    // unassigned.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTaltelinPreferencesManager(instance, taltelinPreferencesManagerProvider.get());
  }

  // Writes the field named in the annotation directly, which requires that field to be visible
  // from this package.
  @InjectedFieldSignature("com.taltelin.mobile.savings.landing.view.SavingsCenterWeeklyAdsFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingsCenterWeeklyAdsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Sets the taltelinPreferencesManager field directly; the field must stay non-private for this
  // assignment to compile.
  @InjectedFieldSignature("com.taltelin.mobile.savings.landing.view.SavingsCenterWeeklyAdsFragment.taltelinPreferencesManager")
  public static void injectTaltelinPreferencesManager(SavingsCenterWeeklyAdsFragment instance,
      TaltelinPreferencesManager taltelinPreferencesManager) {
    instance.taltelinPreferencesManager = taltelinPreferencesManager;
  }
}
