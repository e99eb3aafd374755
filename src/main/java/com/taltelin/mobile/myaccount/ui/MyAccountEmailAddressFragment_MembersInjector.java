/*
 * Fills a MyAccountEmailAddressFragment's injectable fields from two Dagger providers.
 * injectMembers works on a fragment that already exists: it sets the android injector through
 * BaseFragment_MembersInjector's static setter and then the fragment's viewModelFactory field. The
 * providers are resolved on each call, not in the constructor.
 */
package com.taltelin.mobile.myaccount.ui;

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
public final class MyAccountEmailAddressFragment_MembersInjector implements MembersInjector<MyAccountEmailAddressFragment> {
  // Resolved only inside injectMembers; the constructor and create just keep the provider, so
  // nothing is built until injection.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyAccountEmailAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyAccountEmailAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Returns a new injector on every call; two injectors built from the same providers behave
    // alike.
    return new MyAccountEmailAddressFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyAccountEmailAddressFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Plain field assignment with no null check, so a null factory is stored as given.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountEmailAddressFragment.viewModelFactory")
  public static void injectViewModelFactory(MyAccountEmailAddressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
