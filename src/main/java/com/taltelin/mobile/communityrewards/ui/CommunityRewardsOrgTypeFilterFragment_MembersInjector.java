/*
 * Fills a CommunityRewardsOrgTypeFilterFragment's two injectable fields. The providers given to
 * create or the constructor are kept unchanged and are queried only inside injectMembers. That
 * call sets the Android injector through the base-fragment injector and then assigns the
 * view-model factory.
 */
package com.taltelin.mobile.communityrewards.ui;

import androidx.lifecycle.ViewModelProvider;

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
public final class CommunityRewardsOrgTypeFilterFragment_MembersInjector implements MembersInjector<CommunityRewardsOrgTypeFilterFragment> {
  // Supplies the base fragment's Android injector; only injectMembers reads it.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommunityRewardsOrgTypeFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommunityRewardsOrgTypeFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommunityRewardsOrgTypeFilterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommunityRewardsOrgTypeFilterFragment instance) {
    // The base-class field goes first, then the one declared on this fragment.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.communityrewards.ui.CommunityRewardsOrgTypeFilterFragment.viewModelFactory")
  public static void injectViewModelFactory(CommunityRewardsOrgTypeFilterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is set directly with no null check, so a null factory from the provider is stored
    // as null.
    instance.viewModelFactory = viewModelFactory;
  }
}
