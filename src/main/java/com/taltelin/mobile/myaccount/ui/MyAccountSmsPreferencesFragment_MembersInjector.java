/*
 * Sets up a MyAccountSmsPreferencesFragment after it is built. injectMembers pulls the android
 * injector and a ViewModelProvider.Factory from the stored providers. It writes the injector into
 * the base fragment's field and the factory into this fragment's viewModelFactory.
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
public final class MyAccountSmsPreferencesFragment_MembersInjector implements MembersInjector<MyAccountSmsPreferencesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Held unresolved until injectMembers; if this provider throws, injection fails after the base
  // field has already been set.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyAccountSmsPreferencesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyAccountSmsPreferencesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyAccountSmsPreferencesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyAccountSmsPreferencesFragment instance) {
    // If this call throws, the fragment is left with no fields set, since it runs first.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so the field can be set without an injector instance; the annotation names the field
  // it writes.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountSmsPreferencesFragment.viewModelFactory")
  public static void injectViewModelFactory(MyAccountSmsPreferencesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
