/*
 * Fills the injectable fields of an existing SelectPaymentBottomSheetFragment from two providers
 * kept by this class. The constructor or create stores the providers. injectMembers then reads one
 * value from each and writes them in a fixed order: first the Android injector, through the base
 * bottom-sheet fragment's static helper, then the view model factory, through
 * injectViewModelFactory. The providers are asked again on every injectMembers call, so whether a
 * fragment gets a shared value or a new one depends on how each provider is bound.
 */
package com.taltelin.mobile.wallet.ui.selectpayment;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectPaymentBottomSheetFragment_MembersInjector implements MembersInjector<SelectPaymentBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectPaymentBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectPaymentBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectPaymentBottomSheetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectPaymentBottomSheetFragment instance) {
    // The base class's field is written before this class's own field, so superclass members are
    // in place first.
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller can set this one field without the providers; it assigns the field
   * directly, so the field cannot be private.
   */
  @InjectedFieldSignature("com.taltelin.mobile.wallet.ui.selectpayment.SelectPaymentBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectPaymentBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
