/*
 * Sets the injected fields of MyAccountAdvertisingPreferencesFragment. Each injectMembers call
 * asks the two providers captured at construction for a DispatchingAndroidInjector and a
 * ViewModelProvider.Factory. The injector goes to the base-fragment field through
 * BaseFragment_MembersInjector, then the factory goes to the fragment's own viewModelFactory.
 * Inherited fields are therefore in place before the subclass field is written.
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
public final class MyAccountAdvertisingPreferencesFragment_MembersInjector implements MembersInjector<MyAccountAdvertisingPreferencesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Read once per injection. Whether fragments share one factory instance is set by how this
  // provider is bound, not here.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyAccountAdvertisingPreferencesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyAccountAdvertisingPreferencesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyAccountAdvertisingPreferencesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyAccountAdvertisingPreferencesFragment instance) {
    // Superclass field before subclass field. If this get() throws, viewModelFactory is left
    // unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so other injectors can set only this field. It stores the argument straight into the
  // fragment.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountAdvertisingPreferencesFragment.viewModelFactory")
  public static void injectViewModelFactory(MyAccountAdvertisingPreferencesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
