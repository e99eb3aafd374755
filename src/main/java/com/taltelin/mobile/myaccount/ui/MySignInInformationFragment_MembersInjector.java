/*
 * Dagger MembersInjector for MySignInInformationFragment that sets two fields on an existing
 * instance: the base fragment's Android injector and the fragment's view-model factory. The create
 * method and the constructor only store the providers. Nothing is resolved until injectMembers
 * runs, and it calls get() on each provider at that moment.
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
public final class MySignInInformationFragment_MembersInjector implements MembersInjector<MySignInInformationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MySignInInformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MySignInInformationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MySignInInformationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MySignInInformationFragment instance) {
    // The inherited field is set first, through the base fragment's injector, so this class never
    // writes the base field itself.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Plain assignment into the field the annotation names; a null factory is stored as given, with
  // no check here.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MySignInInformationFragment.viewModelFactory")
  public static void injectViewModelFactory(MySignInInformationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
