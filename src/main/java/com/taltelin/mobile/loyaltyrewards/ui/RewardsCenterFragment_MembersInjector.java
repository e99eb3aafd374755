/*
 * Fills the injectable fields of a RewardsCenterFragment. The constructor keeps three providers,
 * and injectMembers asks each one for a value only when it runs. It then writes them in order:
 * first the android injector through BaseFragment_MembersInjector, then the view-model factory,
 * then the outward navigation. The static inject methods each write one field, so a single field
 * can be set without building this injector.
 */
package com.taltelin.mobile.loyaltyrewards.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.loyaltyrewards.navigation.RewardsCenterOutwardNavigation;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardsCenterFragment_MembersInjector implements MembersInjector<RewardsCenterFragment> {
  // Not assigned by this class itself; its value is handed to
  // BaseFragment_MembersInjector.injectAndroidInjector.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RewardsCenterOutwardNavigation> rewardsCenterOutwardNavigationProvider;

  public RewardsCenterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RewardsCenterOutwardNavigation> rewardsCenterOutwardNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rewardsCenterOutwardNavigationProvider = rewardsCenterOutwardNavigationProvider;
  }

  public static MembersInjector<RewardsCenterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RewardsCenterOutwardNavigation> rewardsCenterOutwardNavigationProvider) {
    return new RewardsCenterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, rewardsCenterOutwardNavigationProvider);
  }

  // Providers are read on every call, so whether two fragments share a value depends on how each
  // provider is scoped, not on this class.
  @Override
  public void injectMembers(RewardsCenterFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRewardsCenterOutwardNavigation(instance, rewardsCenterOutwardNavigationProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.loyaltyrewards.ui.RewardsCenterFragment.viewModelFactory")
  public static void injectViewModelFactory(RewardsCenterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly from another class, so it must not be private.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.loyaltyrewards.ui.RewardsCenterFragment.rewardsCenterOutwardNavigation")
  public static void injectRewardsCenterOutwardNavigation(RewardsCenterFragment instance,
      RewardsCenterOutwardNavigation rewardsCenterOutwardNavigation) {
    instance.rewardsCenterOutwardNavigation = rewardsCenterOutwardNavigation;
  }
}
