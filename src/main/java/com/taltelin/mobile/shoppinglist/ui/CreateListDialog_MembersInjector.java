/*
 * Dagger members injector for CreateListDialog: injectMembers takes a dispatching Android injector
 * and a ViewModelProvider.Factory from their providers and writes them onto an already created
 * dialog, first the inherited field through the base dialog fragment's injector, then the dialog's
 * own.
 */
package com.taltelin.mobile.shoppinglist.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateListDialog_MembersInjector implements MembersInjector<CreateListDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Holds a provider of ViewModelProvider.Factory despite the name; the target field, also named
   * viewModelProvider, has the same Factory type.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  public CreateListDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateListDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    return new CreateListDialog_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CreateListDialog instance) {
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.ui.CreateListDialog.viewModelProvider")
  public static void injectViewModelProvider(CreateListDialog instance,
      ViewModelProvider.Factory viewModelProvider) {
    // A plain field write, so the field must be visible in this package, and it stays unset until
    // injectMembers is called.
    instance.viewModelProvider = viewModelProvider;
  }
}
