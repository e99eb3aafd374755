/*
 * Fills the injected fields of an existing EnterEmailAccountRecoveryFragment. Unlike the other
 * forgot-password fragment injectors, it holds a third Provider, for an AnalyticsManager.
 * injectMembers sets the base fragment's android injector through BaseFragment_MembersInjector,
 * then the fragment's viewModelFactory, then analyticsManager, taking a value from each Provider
 * at that moment.
 */
package com.taltelin.mobile.forgotpassword.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EnterEmailAccountRecoveryFragment_MembersInjector implements MembersInjector<EnterEmailAccountRecoveryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The third dependency, absent from the other fragment injectors here. Its value lands in the
   * fragment's analyticsManager field.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public EnterEmailAccountRecoveryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<EnterEmailAccountRecoveryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EnterEmailAccountRecoveryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(EnterEmailAccountRecoveryFragment instance) {
    // The base-class field is set first, as in the sibling injectors. The fragment's own two
    // fields follow in the order their Providers are stored.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.forgotpassword.ui.EnterEmailAccountRecoveryFragment.viewModelFactory")
  public static void injectViewModelFactory(EnterEmailAccountRecoveryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes analyticsManager directly with no null check. Like injectViewModelFactory, it is public
   * static so it can be called without an injector instance.
   */
  @InjectedFieldSignature("com.taltelin.mobile.forgotpassword.ui.EnterEmailAccountRecoveryFragment.analyticsManager")
  public static void injectAnalyticsManager(EnterEmailAccountRecoveryFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
