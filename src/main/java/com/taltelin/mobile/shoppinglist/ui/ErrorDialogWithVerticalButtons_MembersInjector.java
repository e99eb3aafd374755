/*
 * Dagger members injector for ErrorDialogWithVerticalButtons: injectMembers resolves an Android
 * injector and a ViewModelProvider.Factory and writes them onto the existing dialog. The inherited
 * Android injector field is set through AbstractBottomSheetDialogFragment_MembersInjector, so this
 * injector has to change if the dialog's base class changes.
 */
package com.taltelin.mobile.shoppinglist.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ErrorDialogWithVerticalButtons_MembersInjector implements MembersInjector<ErrorDialogWithVerticalButtons> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provides the ViewModelProvider.Factory written to the dialog's field, which is named
   * viewModelProvider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  public ErrorDialogWithVerticalButtons_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ErrorDialogWithVerticalButtons> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    return new ErrorDialogWithVerticalButtons_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ErrorDialogWithVerticalButtons instance) {
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Base class field first, then the subclass field; each provider is resolved at call time, so
    // every injection uses the values current then.
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.ui.ErrorDialogWithVerticalButtons.viewModelProvider")
  public static void injectViewModelProvider(ErrorDialogWithVerticalButtons instance,
      ViewModelProvider.Factory viewModelProvider) {
    // Direct assignment, so the field must be visible in this package.
    instance.viewModelProvider = viewModelProvider;
  }
}
