/*
 * Fills in the injectable fields of an ItemWarningAndReviewBottomSheetFragment after something
 * outside the dependency graph has created it. injectMembers first passes a
 * DispatchingAndroidInjector to the base bottom-sheet class's injector. It then writes the
 * view-model factory, the Abacus and the adapter, and it resolves each Provider at the moment it
 * is used. Each static inject method writes exactly one field and can be called on its own, which
 * is the same pattern used here for the base-class field.
 */
package com.taltelin.mobile.checkout.ui.itemwarningsandreview;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.krogerabacus.Abacus;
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
    "KotlinInternalInJava",
    "cast"
})
public final class ItemWarningAndReviewBottomSheetFragment_MembersInjector implements MembersInjector<ItemWarningAndReviewBottomSheetFragment> {
  // This value fills a field that the base bottom-sheet class declares, so it is written through
  // that class's injector and not through a method in this file.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Abacus> abacusProvider;

  private final Provider<ItemWarningAndReviewAdapter> adapterProvider;

  public ItemWarningAndReviewBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Abacus> abacusProvider,
      Provider<ItemWarningAndReviewAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abacusProvider = abacusProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ItemWarningAndReviewBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Abacus> abacusProvider,
      Provider<ItemWarningAndReviewAdapter> adapterProvider) {
    return new ItemWarningAndReviewBottomSheetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, abacusProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ItemWarningAndReviewBottomSheetFragment instance) {
    // The base-class field is set before this fragment's own fields. Every call to injectMembers
    // calls get on all four providers again, so injecting the same instance twice overwrites all
    // four fields with whatever the providers return the second time.
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbacus(instance, abacusProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.itemwarningsandreview.ItemWarningAndReviewBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(ItemWarningAndReviewBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain assignment with no null check, so whatever value arrives, null included, is
    // stored as it is. Because it writes the field directly, the field must be visible from this
    // package. The annotation records the exact field that this method writes.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.itemwarningsandreview.ItemWarningAndReviewBottomSheetFragment.abacus")
  public static void injectAbacus(ItemWarningAndReviewBottomSheetFragment instance, Abacus abacus) {
    instance.abacus = abacus;
  }

  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.itemwarningsandreview.ItemWarningAndReviewBottomSheetFragment.adapter")
  public static void injectAdapter(ItemWarningAndReviewBottomSheetFragment instance,
      ItemWarningAndReviewAdapter adapter) {
    // The adapter assigned here is whatever adapterProvider returned in injectMembers. Calling
    // this method directly lets a caller set the field without going through any provider.
    instance.adapter = adapter;
  }
}
