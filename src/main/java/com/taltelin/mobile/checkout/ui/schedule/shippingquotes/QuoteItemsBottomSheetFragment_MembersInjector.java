/*
 * Fills the injected fields of a QuoteItemsBottomSheetFragment. The constructor stores five
 * providers, and injectMembers resolves each once and writes the results into the fragment. The
 * Android injector goes first, through the parent bottom-sheet class's members injector; the
 * view-model factory, LAFSelectors, Abacus and adapter follow, through this class's static
 * setters. Those setters assign the fragment's fields directly, so the fields cannot be private.
 * Each setter can also be called on its own to set a single field.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment_MembersInjector;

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
public final class QuoteItemsBottomSheetFragment_MembersInjector implements MembersInjector<QuoteItemsBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Abacus> abacusProvider;

  // Each injectMembers call receives whatever this provider returns, so whether two fragments
  // share one adapter depends on that binding's scope, not on this class.
  private final Provider<QuoteItemsAdapter> adapterProvider;

  public QuoteItemsBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider,
      Provider<QuoteItemsAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.abacusProvider = abacusProvider;
    this.adapterProvider = adapterProvider;
  }

  // The return type is the MembersInjector interface, since callers only need injectMembers.
  public static MembersInjector<QuoteItemsBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider,
      Provider<QuoteItemsAdapter> adapterProvider) {
    return new QuoteItemsBottomSheetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lafSelectorsProvider, abacusProvider, adapterProvider);
  }

  @Override
  public void injectMembers(QuoteItemsBottomSheetFragment instance) {
    // The Android injector field is declared in the parent class, so its setter lives in the
    // parent's members injector. It is set before this class's own fields.
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectAbacus(instance, abacusProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // The annotation names the fully qualified field that this static setter writes.
  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.schedule.shippingquotes.QuoteItemsBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(QuoteItemsBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.schedule.shippingquotes.QuoteItemsBottomSheetFragment.lafSelectors")
  public static void injectLafSelectors(QuoteItemsBottomSheetFragment instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.schedule.shippingquotes.QuoteItemsBottomSheetFragment.abacus")
  public static void injectAbacus(QuoteItemsBottomSheetFragment instance, Abacus abacus) {
    instance.abacus = abacus;
  }

  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.schedule.shippingquotes.QuoteItemsBottomSheetFragment.adapter")
  public static void injectAdapter(QuoteItemsBottomSheetFragment instance,
      QuoteItemsAdapter adapter) {
    instance.adapter = adapter;
  }
}
