/*
 * Fills an existing GiftCardFormFragment. The Android injector declared on AbstractFragment is set
 * through that class's members injector, and then the form presenter is assigned to the fragment's
 * own field. Both values are drawn from their providers at the moment injectMembers runs, so the
 * fragment gets whatever the current graph supplies.
 */
package com.taltelin.mobile.giftcard.balance;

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
public final class GiftCardFormFragment_MembersInjector implements MembersInjector<GiftCardFormFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Typed as the form contract's Presenter interface, so the fragment depends only on that
  // interface and not on a particular class.
  private final Provider<GiftCardFormContract.Presenter> presenterProvider;

  public GiftCardFormFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GiftCardFormContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftCardFormFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GiftCardFormContract.Presenter> presenterProvider) {
    return new GiftCardFormFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GiftCardFormFragment instance) {
    // The inherited field is injected first; if its provider throws, the presenter is not set.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Direct field assignment, so the target field cannot be private; the annotation records which
  // field is written.
  @InjectedFieldSignature("com.taltelin.mobile.giftcard.balance.GiftCardFormFragment.presenter")
  public static void injectPresenter(GiftCardFormFragment instance,
      GiftCardFormContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
