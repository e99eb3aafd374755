/*
 * Sets the two injected fields of a TaltelinPayHelpSheetFragment that already exists. The
 * constructor and create keep the providers. injectMembers reads each one once, passes the android
 * injector to the base injector, and writes the view model factory through injectViewModelFactory,
 * which can also be called alone.
 */
package com.taltelin.mobile.krogerpay.ui.payment;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects TaltelinPayHelpSheetFragment, a bottom sheet. Its base-class field therefore goes through
 * AbstractBottomSheetDialogFragment's injector.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaltelinPayHelpSheetFragment_MembersInjector implements MembersInjector<TaltelinPayHelpSheetFragment> {
  // Read only inside injectMembers; its value goes to the inherited field, which this class does
  // not write itself.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TaltelinPayHelpSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaltelinPayHelpSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TaltelinPayHelpSheetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // Values are fetched on every call, so injecting the same fragment twice overwrites both fields.
  @Override
  public void injectMembers(TaltelinPayHelpSheetFragment instance) {
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the named field directly, so it must stay non-private and keep the name in the
  // annotation; a null factory is stored as it is.
  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.payment.TaltelinPayHelpSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(TaltelinPayHelpSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
