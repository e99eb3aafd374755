/*
 * Injects three dependencies into a ProfileSubscriptionsFragment: the Android injector held by the
 * base fragment, a MyAccountCouponRefreshAction and a view-model factory. The three providers are
 * stored together and read in one pass by injectMembers, which runs the base fragment's setter
 * first and then this class's two static setters. Those setters are public and static, so other
 * code can set a single field without building the whole injector.
 */
package com.taltelin.mobile.myaccount.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.myaccount.action.MyAccountCouponRefreshAction;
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
public final class ProfileSubscriptionsFragment_MembersInjector implements MembersInjector<ProfileSubscriptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Supplies the coupon refresh action; get() is called once per injectMembers call, not at
  // construction.
  private final Provider<MyAccountCouponRefreshAction> myAccountCouponRefreshActionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileSubscriptionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyAccountCouponRefreshAction> myAccountCouponRefreshActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.myAccountCouponRefreshActionProvider = myAccountCouponRefreshActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileSubscriptionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyAccountCouponRefreshAction> myAccountCouponRefreshActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileSubscriptionsFragment_MembersInjector(androidInjectorProvider, myAccountCouponRefreshActionProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileSubscriptionsFragment instance) {
    // Order is base field, then coupon action, then view-model factory; each get() runs just
    // before its setter, so a provider that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMyAccountCouponRefreshAction(instance, myAccountCouponRefreshActionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Sets the field by direct assignment, so the field in ProfileSubscriptionsFragment must be
  // visible from this package.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.ProfileSubscriptionsFragment.myAccountCouponRefreshAction")
  public static void injectMyAccountCouponRefreshAction(ProfileSubscriptionsFragment instance,
      MyAccountCouponRefreshAction myAccountCouponRefreshAction) {
    instance.myAccountCouponRefreshAction = myAccountCouponRefreshAction;
  }

  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.ProfileSubscriptionsFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileSubscriptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
