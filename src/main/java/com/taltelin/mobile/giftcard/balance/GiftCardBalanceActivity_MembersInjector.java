/*
 * Injects an existing GiftCardBalanceActivity. It first sets the Android injector declared on
 * AbstractFragmentActivity through that class's members injector, then assigns the activity's
 * presenter field. Both providers are resolved during injectMembers, so the values come from the
 * graph at the moment the activity is injected, not when this injector is built.
 */
package com.taltelin.mobile.giftcard.balance;

import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;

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
public final class GiftCardBalanceActivity_MembersInjector implements MembersInjector<GiftCardBalanceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // The field's type is the contract interface, so whichever implementation the graph binds to it
  // is what the activity receives.
  private final Provider<GiftCardBalanceContract.Presenter> presenterProvider;

  public GiftCardBalanceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GiftCardBalanceContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftCardBalanceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GiftCardBalanceContract.Presenter> presenterProvider) {
    return new GiftCardBalanceActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GiftCardBalanceActivity instance) {
    // The superclass field is filled first, and its setter lives in the superclass's own injector,
    // so this class does not touch inherited fields itself.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the written field; because it is assigned directly, the field must stay
  // at least package-visible.
  @InjectedFieldSignature("com.taltelin.mobile.giftcard.balance.GiftCardBalanceActivity.presenter")
  public static void injectPresenter(GiftCardBalanceActivity instance,
      GiftCardBalanceContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
