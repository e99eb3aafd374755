/*
 * Injects a SignOutDialog with the same two kinds of dependency the authentication screens use.
 * The Android injector is set through BaseDialogFragment_MembersInjector, and a ViewModel factory
 * is assigned to the dialog's own field. Providers are held from construction and read only when
 * injectMembers runs.
 */
package com.taltelin.mobile.authentication.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SignOutDialog_MembersInjector implements MembersInjector<SignOutDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignOutDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignOutDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignOutDialog_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The order matters for partial failure: if androidInjectorProvider throws, viewModelFactory
   * stays unset.
   */
  @Override
  public void injectMembers(SignOutDialog instance) {
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the value straight into the dialog's viewModelFactory field, without checks, so that
   * field must be visible from this package.
   */
  @InjectedFieldSignature("com.taltelin.mobile.authentication.ui.SignOutDialog.viewModelFactory")
  public static void injectViewModelFactory(SignOutDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
