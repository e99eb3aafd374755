/*
 * Fills a CommunityRewardsOrgSearchFragment's Android injector and view-model factory from two
 * stored providers. injectMembers reads both providers on every call, sets the base-fragment field
 * through BaseFragment_MembersInjector, and then sets the fragment's own factory field.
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
public final class CommunityRewardsOrgSearchFragment_MembersInjector implements MembersInjector<CommunityRewardsOrgSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Resolved on each injectMembers call rather than at construction, so the provider decides
  // whether a new or a shared factory comes back.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommunityRewardsOrgSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommunityRewardsOrgSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommunityRewardsOrgSearchFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommunityRewardsOrgSearchFragment instance) {
    // The base-fragment field is written before the subclass field, the same order used by the
    // other injectors here.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.communityrewards.ui.CommunityRewardsOrgSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(CommunityRewardsOrgSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so it must stay visible to this class.
    instance.viewModelFactory = viewModelFactory;
  }
}
