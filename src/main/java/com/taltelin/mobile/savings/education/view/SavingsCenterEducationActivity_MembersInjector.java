/*
 * Fills the injectable fields of a SavingsCenterEducationActivity from two Providers kept since
 * construction. Callers build the injector with create or the constructor, then call injectMembers
 * for each activity instance. That call asks each Provider for a value and writes it, the
 * base-activity field first and the viewModelFactory field second.
 */
package com.taltelin.mobile.savings.education.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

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
public final class SavingsCenterEducationActivity_MembersInjector implements MembersInjector<SavingsCenterEducationActivity> {
  // Only dereferenced inside injectMembers, so building the injector fetches nothing.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SavingsCenterEducationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SavingsCenterEducationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SavingsCenterEducationActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavingsCenterEducationActivity instance) {
    // The base-activity field is set through BaseActivity_MembersInjector. Because it comes before
    // viewModelFactory, this order also fixes the order of the two get() calls.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.savings.education.view.SavingsCenterEducationActivity.viewModelFactory")
  public static void injectViewModelFactory(SavingsCenterEducationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write with no null check: a null factory is stored as is, while a null instance
    // throws NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
