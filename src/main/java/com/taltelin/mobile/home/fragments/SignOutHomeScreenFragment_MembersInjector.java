/*
 * Fills the injectable fields of a SignOutHomeScreenFragment from two providers held since
 * construction. injectMembers asks each provider for a value on every call. It passes the android
 * injector to the BaseFragment injector for the inherited field, then sets the fragment's own view
 * model factory. The static injectViewModelFactory lets other code set that field directly.
 */
package com.taltelin.mobile.home.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SignOutHomeScreenFragment_MembersInjector implements MembersInjector<SignOutHomeScreenFragment> {
  /**
   * Supplies the dispatching injector for the field declared on the BaseFragment side.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the ViewModelProvider.Factory written into the fragment's viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignOutHomeScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignOutHomeScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignOutHomeScreenFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignOutHomeScreenFragment instance) {
    // The inherited field is filled first, then the subclass field, each from a fresh provider
    // call.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which requires viewModelFactory to be visible to this package and
   * not private.
   */
  @InjectedFieldSignature("com.taltelin.mobile.home.fragments.SignOutHomeScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(SignOutHomeScreenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
