/*
 * Wires the all-set fragment's two dependencies. Both providers are captured up front by create or
 * the constructor. injectMembers then asks each provider for one value, passes the Android
 * injector to the base fragment's injector and writes the view-model factory into the fragment's
 * viewModelFactory field. Calling injectMembers twice calls each provider twice and replaces both
 * fields.
 */
package com.taltelin.mobile.profilecompletion.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileCompletionAllSetFragment_MembersInjector implements MembersInjector<ProfileCompletionAllSetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read once per injectMembers call, and the factory it yields is what the fragment keeps.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileCompletionAllSetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileCompletionAllSetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileCompletionAllSetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileCompletionAllSetFragment instance) {
    // If this get() throws, the view-model factory line is never reached and that field stays
    // unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.profilecompletion.ui.ProfileCompletionAllSetFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileCompletionAllSetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The value is assigned as returned, with no null check and no copy.
    instance.viewModelFactory = viewModelFactory;
  }
}
