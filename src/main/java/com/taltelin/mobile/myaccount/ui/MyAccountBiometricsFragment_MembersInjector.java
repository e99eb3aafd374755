/*
 * Sets the injectable fields of a MyAccountBiometricsFragment from two Dagger providers. Dagger
 * passes injectMembers a fragment that already exists. The method writes the android injector
 * through BaseFragment_MembersInjector, then the fragment's own viewModelFactory, and asks each
 * provider once per call.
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
public final class MyAccountBiometricsFragment_MembersInjector implements MembersInjector<MyAccountBiometricsFragment> {
  // Its value goes into a field that BaseFragment_MembersInjector writes, not into one declared by
  // this fragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyAccountBiometricsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyAccountBiometricsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyAccountBiometricsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyAccountBiometricsFragment instance) {
    // The base fragment's field is set before the subclass field, so both are filled once
    // injectMembers returns.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public and static, so other code can write this one field without holding providers; the
  // annotation names the exact field written.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountBiometricsFragment.viewModelFactory")
  public static void injectViewModelFactory(MyAccountBiometricsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
