/*
 * Fills the three injectable fields of an existing GiftCardBottomSheetFragment from providers
 * captured at construction. A caller builds the injector once with create or the constructor, then
 * calls injectMembers on each fragment. That method reads every provider at call time and writes
 * in a fixed order: the Android injector through the bottom sheet base class's injector, then the
 * view model factory, then the toggles.
 */
package com.taltelin.mobile.wallet.ui.giftcard;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftCardBottomSheetFragment_MembersInjector implements MembersInjector<GiftCardBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Toggles> togglesProvider;

  public GiftCardBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Toggles> togglesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.togglesProvider = togglesProvider;
  }

  public static MembersInjector<GiftCardBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Toggles> togglesProvider) {
    return new GiftCardBottomSheetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, togglesProvider);
  }

  @Override
  public void injectMembers(GiftCardBottomSheetFragment instance) {
    // The Android injector goes through the base bottom sheet dialog fragment's injector. The two
    // writes below are done by this class's own static methods.
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToggles(instance, togglesProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.wallet.ui.giftcard.GiftCardBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(GiftCardBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Like injectViewModelFactory, this assigns straight into the fragment, so the toggles field
  // cannot be private. The annotation records its fully qualified name.
  @InjectedFieldSignature("com.taltelin.mobile.wallet.ui.giftcard.GiftCardBottomSheetFragment.toggles")
  public static void injectToggles(GiftCardBottomSheetFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }
}
