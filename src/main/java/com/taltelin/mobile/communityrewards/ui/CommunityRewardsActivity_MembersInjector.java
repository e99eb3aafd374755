/*
 * Sets the injectable fields of a CommunityRewardsActivity from two providers. The constructor and
 * create only store the providers, so nothing is resolved until injectMembers runs. Each
 * injectMembers call then asks every provider for a value with get(). It hands the Android
 * injector to the base-activity injector and then writes the view-model factory field.
 */
package com.taltelin.mobile.communityrewards.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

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
public final class CommunityRewardsActivity_MembersInjector implements MembersInjector<CommunityRewardsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommunityRewardsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommunityRewardsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommunityRewardsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommunityRewardsActivity instance) {
    // The base class's field is filled through its own injector, so the field declared in the base
    // activity is set before the subclass's own field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.communityrewards.ui.CommunityRewardsActivity.viewModelFactory")
  public static void injectViewModelFactory(CommunityRewardsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment from another class, so viewModelFactory must stay
    // non-private in CommunityRewardsActivity.
    instance.viewModelFactory = viewModelFactory;
  }
}
