/*
 * Fills the injectable fields of an AboutRewardsFragment after the fragment has been created. The
 * injector holds three providers, and injectMembers takes one value from each and assigns them in
 * a fixed order. The Android injector goes through BaseFragment_MembersInjector, then the view
 * model factory and the banner go through the static helpers here. Those helpers write the fields
 * directly, so the fields must be visible to this package, and other injectors can reuse the
 * helpers.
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
public final class AboutRewardsFragment_MembersInjector implements MembersInjector<AboutRewardsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public AboutRewardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<AboutRewardsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new AboutRewardsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bannerProvider);
  }

  @Override
  public void injectMembers(AboutRewardsFragment instance) {
    // The base-class field is set first, before the fragment's own fields. Each provider is read
    // once per injectMembers call.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanner(instance, bannerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.rewards.ui.AboutRewardsFragment.viewModelFactory")
  public static void injectViewModelFactory(AboutRewardsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // There is no null check: whatever the provider returned, null included, is stored as is, and
    // a later call overwrites it.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.rewards.ui.AboutRewardsFragment.banner")
  public static void injectBanner(AboutRewardsFragment instance, TaltelinBanner banner) {
    instance.banner = banner;
  }
}
