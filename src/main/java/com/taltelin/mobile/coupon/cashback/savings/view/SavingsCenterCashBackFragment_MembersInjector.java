/*
 * Injects three dependencies into a SavingsCenterCashBackFragment: a DispatchingAndroidInjector, a
 * ViewModelProvider.Factory and a Toggles. The constructor and create store one provider for each.
 * injectMembers reads all three per call, sending the injector to BaseFragment_MembersInjector and
 * setting the other two through the static injectViewModelFactory and injectToggles.
 */
package com.taltelin.mobile.coupon.cashback.savings.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.toggle.Toggles;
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
public final class SavingsCenterCashBackFragment_MembersInjector implements MembersInjector<SavingsCenterCashBackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Third provider, read last in injectMembers. Its value goes only into the toggles field.
  private final Provider<Toggles> togglesProvider;

  public SavingsCenterCashBackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Toggles> togglesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.togglesProvider = togglesProvider;
  }

  // Takes the providers in the same order as the constructor: Android injector, factory, toggles.
  // Swapping the last two would not compile, since their types differ.
  public static MembersInjector<SavingsCenterCashBackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Toggles> togglesProvider) {
    return new SavingsCenterCashBackFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, togglesProvider);
  }

  @Override
  public void injectMembers(SavingsCenterCashBackFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the other two steps, so toggles stays unset if either earlier step throws. A
    // repeated injection replaces it.
    injectToggles(instance, togglesProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.savings.view.SavingsCenterCashBackFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingsCenterCashBackFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.savings.view.SavingsCenterCashBackFragment.toggles")
  public static void injectToggles(SavingsCenterCashBackFragment instance, Toggles toggles) {
    // Stores the Toggles as given, null included. Like injectViewModelFactory, it needs the field
    // visible from this package.
    instance.toggles = toggles;
  }
}
