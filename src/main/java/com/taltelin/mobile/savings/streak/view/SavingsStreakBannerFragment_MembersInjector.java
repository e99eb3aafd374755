/*
 * Fills the injectable fields of an existing SavingsStreakBannerFragment rather than constructing
 * one. injectMembers first sets the Android injector through the base fragment's injector, then
 * sets the fragment's own viewModelFactory field. Each call resolves both providers again, so
 * injecting two fragments queries each provider twice.
 */
package com.taltelin.mobile.savings.streak.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SavingsStreakBannerFragment_MembersInjector implements MembersInjector<SavingsStreakBannerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SavingsStreakBannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SavingsStreakBannerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SavingsStreakBannerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The inherited field is set before the fragment's own field, following the class hierarchy from
   * base class to subclass.
   */
  @Override
  public void injectMembers(SavingsStreakBannerFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must be visible from this package and cannot
   * be private. Because the method is static, a component can call it without an injector
   * instance.
   */
  @InjectedFieldSignature("com.taltelin.mobile.savings.streak.view.SavingsStreakBannerFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingsStreakBannerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
