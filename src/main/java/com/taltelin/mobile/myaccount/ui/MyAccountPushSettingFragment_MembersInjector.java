/*
 * Fills three fields of a MyAccountPushSettingFragment: the base fragment's android injector, a
 * PushNotificationSettingsAction and a view-model factory. injectMembers resolves each provider
 * once and passes the result to a static setter. The first goes through
 * BaseFragment_MembersInjector and the other two through this class.
 */
package com.taltelin.mobile.myaccount.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.myaccount.action.PushNotificationSettingsAction;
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
public final class MyAccountPushSettingFragment_MembersInjector implements MembersInjector<MyAccountPushSettingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // The constructor and create take this as their second argument, so callers passing arguments by
  // position must keep that slot for it.
  private final Provider<PushNotificationSettingsAction> pushSettingsActionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyAccountPushSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushNotificationSettingsAction> pushSettingsActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.pushSettingsActionProvider = pushSettingsActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyAccountPushSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushNotificationSettingsAction> pushSettingsActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyAccountPushSettingFragment_MembersInjector(androidInjectorProvider, pushSettingsActionProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyAccountPushSettingFragment instance) {
    // Setting order follows the constructor's parameter order: android injector, push settings
    // action, then view-model factory.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPushSettingsAction(instance, pushSettingsActionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the action reference directly, with no null check.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountPushSettingFragment.pushSettingsAction")
  public static void injectPushSettingsAction(MyAccountPushSettingFragment instance,
      PushNotificationSettingsAction pushSettingsAction) {
    instance.pushSettingsAction = pushSettingsAction;
  }

  // Same shape as the other fragments' viewModelFactory setters, but bound to
  // MyAccountPushSettingFragment's own field.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountPushSettingFragment.viewModelFactory")
  public static void injectViewModelFactory(MyAccountPushSettingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
