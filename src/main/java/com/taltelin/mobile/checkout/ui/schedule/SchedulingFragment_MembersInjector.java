/*
 * Sets the injectable fields of a SchedulingFragment: the Android injector that belongs to the
 * base fragment, and a ViewModelProvider.Factory. create wraps the two providers. injectMembers
 * then fetches a value from each at call time and writes it into the given fragment.
 * injectViewModelFactory can set the factory field alone.
 */
package com.taltelin.mobile.checkout.ui.schedule;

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
public final class SchedulingFragment_MembersInjector implements MembersInjector<SchedulingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SchedulingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SchedulingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SchedulingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SchedulingFragment instance) {
    // The base fragment's injector field is written before the view model factory, so a failure
    // while fetching the injector leaves the factory unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.schedule.SchedulingFragment.viewModelFactory")
  public static void injectViewModelFactory(SchedulingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write with no null check, so the target field must be visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
