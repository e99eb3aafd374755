/*
 * Fills the injectable fields of an AddEditCardFragment that already exists; it does not construct
 * the fragment. injectMembers() first sets the Android injector through the shared
 * AbstractFragment helper and then writes the fragment's own presenter field, taking each value
 * fresh from its provider.
 */
package com.taltelin.mobile.wallet.ui;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AddEditCardFragment_MembersInjector implements MembersInjector<AddEditCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AddEditCardContract.Presenter> presenterProvider;

  public AddEditCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddEditCardContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEditCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddEditCardContract.Presenter> presenterProvider) {
    return new AddEditCardFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddEditCardFragment instance) {
    // The base-class field is filled first through the AbstractFragment helper, and the fragment's
    // own field second.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A new call to injectMembers() asks the provider again and overwrites any presenter already
    // stored.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so AddEditCardFragment.presenter must be reachable from this
   * package. The annotation names the exact field that this method writes.
   */
  @InjectedFieldSignature("com.taltelin.mobile.wallet.ui.AddEditCardFragment.presenter")
  public static void injectPresenter(AddEditCardFragment instance,
      AddEditCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
