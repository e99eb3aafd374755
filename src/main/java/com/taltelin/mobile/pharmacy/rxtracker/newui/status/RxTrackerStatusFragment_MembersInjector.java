/*
 * Supplies the injected fields of an RxTrackerStatusFragment. It holds providers for the Android
 * injector and the ViewModelProvider.Factory, and injectMembers reads both and assigns them to the
 * fragment passed in. The injector goes through AbstractFragment_MembersInjector because that
 * field is declared in the base class. create is the static way to build this injector from the
 * two providers.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status;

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
public final class RxTrackerStatusFragment_MembersInjector implements MembersInjector<RxTrackerStatusFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RxTrackerStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RxTrackerStatusFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RxTrackerStatusFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RxTrackerStatusFragment instance) {
    // Both values are read from their providers on each call, so injecting two fragments asks each
    // provider twice.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusFragment.viewModelFactory")
  public static void injectViewModelFactory(RxTrackerStatusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check, so a provider that yields null leaves viewModelFactory
    // null.
    instance.viewModelFactory = viewModelFactory;
  }
}
