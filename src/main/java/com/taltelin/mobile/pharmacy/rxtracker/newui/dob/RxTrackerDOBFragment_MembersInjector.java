/*
 * Fills the injected fields of an RxTrackerDOBFragment from two providers. The constructor and
 * create only store the providers and call neither. injectMembers reads both providers and writes
 * the results into the fragment it is given. The static setters can also be called directly with a
 * ready value, as the base-class setter is called here.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.dob;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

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
public final class RxTrackerDOBFragment_MembersInjector implements MembersInjector<RxTrackerDOBFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RxTrackerDOBFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RxTrackerDOBFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RxTrackerDOBFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RxTrackerDOBFragment instance) {
    // The Android injector field belongs to the AbstractFragment base class, so its base-class
    // helper sets it before the fragment's own viewModelFactory is written.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.rxtracker.newui.dob.RxTrackerDOBFragment.viewModelFactory")
  public static void injectViewModelFactory(RxTrackerDOBFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so viewModelFactory must stay visible from this package, and a null
    // value is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
