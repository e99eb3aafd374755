/*
 * Sets the injectable fields of a CommunityRewardsEnrollmentFragment: the Android injector, which
 * the base fragment holds, and the view-model factory. The constructor and create only keep the
 * two providers. Each injectMembers call asks every provider for a value with get() and writes it,
 * base-fragment field first.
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
public final class CommunityRewardsEnrollmentFragment_MembersInjector implements MembersInjector<CommunityRewardsEnrollmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommunityRewardsEnrollmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommunityRewardsEnrollmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommunityRewardsEnrollmentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommunityRewardsEnrollmentFragment instance) {
    // Delegating to the base fragment's injector keeps the setting of that field in one place,
    // shared with the other fragment injectors here that call it.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.communityrewards.ui.CommunityRewardsEnrollmentFragment.viewModelFactory")
  public static void injectViewModelFactory(CommunityRewardsEnrollmentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct assignment from outside the fragment class, which compiles only while
    // viewModelFactory is not private.
    instance.viewModelFactory = viewModelFactory;
  }
}
