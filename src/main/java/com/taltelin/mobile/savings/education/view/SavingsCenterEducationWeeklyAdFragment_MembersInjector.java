/*
 * Fills the two injectable fields of a SavingsCenterEducationWeeklyAdFragment, in a fixed order.
 * Each injectMembers call asks the two Providers saved at construction for one value apiece. The
 * android injector goes to the base fragment through BaseFragment_MembersInjector, and the
 * view-model factory then goes straight into this fragment's viewModelFactory field.
 */
package com.taltelin.mobile.savings.education.view;

import androidx.lifecycle.ViewModelProvider;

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
public final class SavingsCenterEducationWeeklyAdFragment_MembersInjector implements MembersInjector<SavingsCenterEducationWeeklyAdFragment> {
  // Final, like viewModelFactoryProvider, so an injector keeps the Providers it was built with for
  // its whole life.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SavingsCenterEducationWeeklyAdFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns the MembersInjector interface, so callers need not know this concrete class.
  public static MembersInjector<SavingsCenterEducationWeeklyAdFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SavingsCenterEducationWeeklyAdFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavingsCenterEducationWeeklyAdFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Writes the subclass field only after the inherited one is set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.savings.education.view.SavingsCenterEducationWeeklyAdFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingsCenterEducationWeeklyAdFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No validation: the argument, null or not, becomes the field value.
    instance.viewModelFactory = viewModelFactory;
  }
}
