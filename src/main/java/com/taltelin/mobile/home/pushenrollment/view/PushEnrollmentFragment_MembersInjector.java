/*
 * Fills PushEnrollmentFragment's injected fields. injectMembers first sets the android injector
 * through BaseFragment's injector, then sets the ViewModel factory, taking each value from its
 * provider. The static create builds this injector, and injectViewModelFactory sets that one field
 * directly.
 */
package com.taltelin.mobile.home.pushenrollment.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PushEnrollmentFragment_MembersInjector implements MembersInjector<PushEnrollmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PushEnrollmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PushEnrollmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PushEnrollmentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PushEnrollmentFragment instance) {
    // The base-class field is set first, then the fragment's own field. Each provider is asked
    // exactly once per injectMembers call.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be reachable from this package and cannot
   * be private. The annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.taltelin.mobile.home.pushenrollment.view.PushEnrollmentFragment.viewModelFactory")
  public static void injectViewModelFactory(PushEnrollmentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
