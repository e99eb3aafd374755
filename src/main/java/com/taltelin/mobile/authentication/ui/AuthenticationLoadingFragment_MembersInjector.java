/*
 * Gives an AuthenticationLoadingFragment its Android injector and its ViewModel factory.
 * injectMembers fetches both from their providers, passes the Android injector to
 * BaseFragment_MembersInjector first, and then assigns viewModelFactory through the static setter
 * below. The constructor and create only keep the providers.
 */
package com.taltelin.mobile.authentication.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationLoadingFragment_MembersInjector implements MembersInjector<AuthenticationLoadingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AuthenticationLoadingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuthenticationLoadingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthenticationLoadingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get() on both providers on every invocation. If androidInjectorProvider throws,
   * viewModelFactory is left unassigned.
   */
  @Override
  public void injectMembers(AuthenticationLoadingFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no checks, so a null factory is stored as it is. The field must be
   * reachable from this package.
   */
  @InjectedFieldSignature("com.taltelin.mobile.authentication.ui.AuthenticationLoadingFragment.viewModelFactory")
  public static void injectViewModelFactory(AuthenticationLoadingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
