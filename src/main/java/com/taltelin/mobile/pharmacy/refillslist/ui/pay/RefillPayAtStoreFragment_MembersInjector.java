/*
 * Fills the two injectable fields of a RefillPayAtStoreFragment from Dagger providers. The
 * constructor and create only keep the providers. When injectMembers runs, it first sets the
 * inherited android injector through AbstractFragment's injector, then writes the presenter field
 * through the static injectPresenter. Each provider gets one get() per call.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay;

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
public final class RefillPayAtStoreFragment_MembersInjector implements MembersInjector<RefillPayAtStoreFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RefillPayAtStoreContract.Presenter> presenterProvider;

  public RefillPayAtStoreFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RefillPayAtStoreContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefillPayAtStoreFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RefillPayAtStoreContract.Presenter> presenterProvider) {
    return new RefillPayAtStoreFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RefillPayAtStoreFragment instance) {
    // Follows the same order as the other fragment injectors here: the inherited field first, then
    // the fragment's own field.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPayAtStoreFragment.presenter")
  public static void injectPresenter(RefillPayAtStoreFragment instance,
      RefillPayAtStoreContract.Presenter presenter) {
    // Overwrites the field on each call, so the fragment holds whatever presenter the provider
    // last returned.
    instance.presenter = presenter;
  }
}
