/*
 * Fills the injectable fields of a WalletActivity that has already been created. injectMembers()
 * passes the Android injector to the BaseActivity helper, which owns the inherited field, and then
 * sets the activity's own viewModelFactory. Each provider is read on every call, so nothing is
 * held between injections.
 */
package com.taltelin.mobile.wallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WalletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WalletActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // This activity's base injector is BaseActivity_MembersInjector, not the fragment-activity one
    // used by CardManagementActivity; the base-class field is written before the subclass field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write with no checks. The annotation ties this method to
   * WalletActivity.viewModelFactory, so renaming that field means updating the string.
   */
  @InjectedFieldSignature("com.taltelin.mobile.wallet.ui.WalletActivity.viewModelFactory")
  public static void injectViewModelFactory(WalletActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
