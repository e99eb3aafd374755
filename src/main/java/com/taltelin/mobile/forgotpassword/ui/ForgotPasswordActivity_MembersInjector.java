/*
 * Fills the injected fields of an existing ForgotPasswordActivity across its class chain.
 * injectMembers first sets the android injector through BaseActivity_MembersInjector. It then sets
 * the bootstrap notifier, the navigation menu action and a view model factory through
 * BaseNavigationActivity_MembersInjector. Last comes the activity's own viewModelFactory. The
 * injector holds five Providers and no values, fetching each value at injection time.
 */
package com.taltelin.mobile.forgotpassword.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
import com.taltelin.mobile.ui.navigation.BaseNavigationActivity_MembersInjector;
import com.taltelin.mobile.ui.navigation.NavigationMenuAction;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  /**
   * Feeds the field that BaseNavigationActivity_MembersInjector.injectViewModelFactory sets, not
   * the field on ForgotPasswordActivity.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * A second Provider of the same type, feeding the activity's own viewModelFactory field. The two
   * Providers are kept apart, so the two fields may receive different objects.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  public ForgotPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    return new ForgotPasswordActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, viewModelFactoryProvider2);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Each call fetches from its Provider here. A Provider that builds new objects therefore gives
    // this activity its own instances.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    BaseNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    BaseNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Assigned last. This writes the viewModelFactory that ForgotPasswordActivity declares, which
    // is separate from the one set just above.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  /**
   * Sets the field that ForgotPasswordActivity itself declares. Public static, so it can be called
   * without an injector.
   */
  @InjectedFieldSignature("com.taltelin.mobile.forgotpassword.ui.ForgotPasswordActivity.viewModelFactory")
  public static void injectViewModelFactory(ForgotPasswordActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
