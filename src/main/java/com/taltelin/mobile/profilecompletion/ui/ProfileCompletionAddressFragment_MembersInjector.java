/*
 * Sets the two injectable members of the address fragment. The dispatching Android injector goes
 * through the base fragment's injector, while the view-model factory is assigned here. create and
 * the constructor only capture the two providers. injectMembers then calls get() on each once,
 * base member first, so injecting the same fragment again calls the providers again and overwrites
 * both fields.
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
public final class ProfileCompletionAddressFragment_MembersInjector implements MembersInjector<ProfileCompletionAddressFragment> {
  /**
   * Held until injectMembers runs, and its value is stored by the base fragment's injector, not by
   * this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileCompletionAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileCompletionAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileCompletionAddressFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileCompletionAddressFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes, which is the
   * only field it touches.
   */
  @InjectedFieldSignature("com.taltelin.mobile.profilecompletion.ui.ProfileCompletionAddressFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileCompletionAddressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
