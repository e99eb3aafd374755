/*
 * Fills the injectable fields of an existing SavingsStreakRewardDrawerFragment in two steps.
 * First, the Android injector inherited from the base fragment is set through that base class's
 * injector. Then the fragment's own viewModelFactory is assigned. Both providers are queried again
 * on each injectMembers call, so nothing is cached between fragments.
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
public final class SavingsStreakRewardDrawerFragment_MembersInjector implements MembersInjector<SavingsStreakRewardDrawerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SavingsStreakRewardDrawerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SavingsStreakRewardDrawerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SavingsStreakRewardDrawerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Base-class injection runs before the subclass field is set. If the second provider throws, the
   * Android injector is already set.
   */
  @Override
  public void injectMembers(SavingsStreakRewardDrawerFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which only compiles while viewModelFactory is not private. Being
   * static, it can be called without an injector instance.
   */
  @InjectedFieldSignature("com.taltelin.mobile.savings.streak.view.SavingsStreakRewardDrawerFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingsStreakRewardDrawerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
