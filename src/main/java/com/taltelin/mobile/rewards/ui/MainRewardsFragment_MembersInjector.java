/*
 * Fills the injectable fields of a MainRewardsFragment. The injector is built through create with
 * three providers, and injectMembers reads each of them once per call. The Android injector is
 * handed to BaseFragment_MembersInjector, while the view model factory and the TaltelinBanner are
 * written by the two static helpers below. Those helpers assign the fields directly, so the fields
 * must be reachable from this package.
 */
package com.taltelin.mobile.rewards.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MainRewardsFragment_MembersInjector implements MembersInjector<MainRewardsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public MainRewardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<MainRewardsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new MainRewardsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bannerProvider);
  }

  @Override
  public void injectMembers(MainRewardsFragment instance) {
    // The inherited field is set before the fragment's own two, following the class chain from
    // base to subclass.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanner(instance, bannerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.rewards.ui.MainRewardsFragment.viewModelFactory")
  public static void injectViewModelFactory(MainRewardsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.rewards.ui.MainRewardsFragment.banner")
  public static void injectBanner(MainRewardsFragment instance, TaltelinBanner banner) {
    // The banner is stored as given. Nothing here checks for null or for an earlier value, so a
    // second injectMembers call overwrites both fields.
    instance.banner = banner;
  }
}
