/*
 * Fills the injectable fields of a PharmacyReviewOrderFragment under Dagger's MembersInjector
 * contract. injectMembers pulls one value from each held provider and writes it into the fragment.
 * The Android injector goes first, through the parent fragment's injector helper. The ViewModel
 * factory follows, through the static setter below.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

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
public final class PharmacyReviewOrderFragment_MembersInjector implements MembersInjector<PharmacyReviewOrderFragment> {
  // Asked once per injectMembers call; nothing it returns is cached by this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PharmacyReviewOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PharmacyReviewOrderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PharmacyReviewOrderFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PharmacyReviewOrderFragment instance) {
    // The constructor stores providers without null checks, so a null provider only fails here,
    // with a NullPointerException at injection time.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.PharmacyReviewOrderFragment.viewModelFactory")
  public static void injectViewModelFactory(PharmacyReviewOrderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment requires viewModelFactory to be non-private and reachable from this
    // package. The annotation above names that exact field by its fully qualified name.
    instance.viewModelFactory = viewModelFactory;
  }
}
