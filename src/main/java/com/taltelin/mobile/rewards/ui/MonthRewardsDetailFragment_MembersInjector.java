/*
 * Fills the two injectable fields of a MonthRewardsDetailFragment. injectMembers reads the Android
 * injector provider and passes the value to BaseFragment_MembersInjector. It then reads the view
 * model factory provider and writes that value through injectViewModelFactory. Unlike the other
 * rewards fragment injectors, this one supplies no TaltelinBanner.
 */
package com.taltelin.mobile.rewards.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MonthRewardsDetailFragment_MembersInjector implements MembersInjector<MonthRewardsDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MonthRewardsDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MonthRewardsDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MonthRewardsDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MonthRewardsDetailFragment instance) {
    // Each call to injectMembers asks both providers again, so the fragment receives whatever
    // instances the providers return at that moment.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.rewards.ui.MonthRewardsDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(MonthRewardsDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write with no check, which is why viewModelFactory must not be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
