/*
 * Fills the injectable fields of an existing PharmacyWallet. injectMembers first sets the
 * dispatching Android injector through the superclass's injector, then sets viewModelFactory.
 * Superclass members therefore come first. Each provider is resolved once per injectMembers call.
 * The field is assigned directly, so viewModelFactory must stay visible from this package.
 * Renaming it or making it private would break this class.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PharmacyWallet_MembersInjector implements MembersInjector<PharmacyWallet> {
  /**
   * Supplies the DispatchingAndroidInjector that the activity base class uses to inject its
   * children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PharmacyWallet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the providers without resolving them; values are fetched only when injectMembers runs.
   */
  public static MembersInjector<PharmacyWallet> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PharmacyWallet_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The instance must already be constructed; this sets fields on it and creates nothing.
   */
  @Override
  public void injectMembers(PharmacyWallet instance) {
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes to.
   */
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.checkout.wallet.ui.PharmacyWallet.viewModelFactory")
  public static void injectViewModelFactory(PharmacyWallet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
