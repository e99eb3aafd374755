/*
 * Fills the injected fields of an existing ForgotPasswordEmailSentFragment in two steps. First
 * comes the android injector declared on the base fragment, set through
 * BaseFragment_MembersInjector, then the fragment's own viewModelFactory. Both values come from
 * Providers stored by the constructor or by create.
 */
package com.taltelin.mobile.forgotpassword.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgotPasswordEmailSentFragment_MembersInjector implements MembersInjector<ForgotPasswordEmailSentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read only inside injectMembers, once per injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ForgotPasswordEmailSentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgotPasswordEmailSentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ForgotPasswordEmailSentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordEmailSentFragment instance) {
    // The base field is set first, so the superclass state is complete before the fragment's own
    // field is set. Without this call, the base fragment's android injector stays unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public static setter. It stores whatever it is given, null included.
   */
  @InjectedFieldSignature("com.taltelin.mobile.forgotpassword.ui.ForgotPasswordEmailSentFragment.viewModelFactory")
  public static void injectViewModelFactory(ForgotPasswordEmailSentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
