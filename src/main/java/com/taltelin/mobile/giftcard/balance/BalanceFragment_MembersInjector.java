/*
 * Fills the injectable fields of an existing BalanceFragment. injectMembers first sets the
 * inherited Android injector through BaseFragment's members injector, then assigns the presenter.
 * Both values are taken from their providers at injection time, not when this injector is built,
 * so any reuse depends on how those providers are scoped.
 */
package com.taltelin.mobile.giftcard.balance;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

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
public final class BalanceFragment_MembersInjector implements MembersInjector<BalanceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BalanceContract.Presenter> presenterProvider;

  public BalanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BalanceContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BalanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BalanceContract.Presenter> presenterProvider) {
    return new BalanceFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BalanceFragment instance) {
    // The inherited field is set before this class's own field; a provider that throws here leaves
    // the presenter unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter is requested anew for each injection, so two fragments share one presenter
    // only if its binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the field this setter writes; the assignment is direct, so the field
  // cannot be private.
  @InjectedFieldSignature("com.taltelin.mobile.giftcard.balance.BalanceFragment.presenter")
  public static void injectPresenter(BalanceFragment instance,
      BalanceContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
