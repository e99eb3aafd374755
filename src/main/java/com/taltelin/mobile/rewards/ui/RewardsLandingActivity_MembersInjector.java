/*
 * Fills the injectable fields of a RewardsLandingActivity. injectMembers reads five providers once
 * each and assigns from the base class outward. First comes the Android injector through
 * BaseActivity_MembersInjector, then the bootstrap notifier, the navigation menu action and one
 * view model factory through ViewBindingNavigationActivity_MembersInjector. Last comes the
 * activity's own view model factory, set through the static helper here, which writes the field
 * directly so other injectors can call it with a value they already hold.
 */
package com.taltelin.mobile.rewards.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
import com.taltelin.mobile.ui.navigation.NavigationMenuAction;
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RewardsLandingActivity_MembersInjector implements MembersInjector<RewardsLandingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This shares its type with viewModelFactoryProvider, so the compiler cannot catch the two being
   * passed in the wrong order. This one is written to RewardsLandingActivity.viewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider;

  public RewardsLandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityViewModelFactoryProvider = activityViewModelFactoryProvider;
  }

  public static MembersInjector<RewardsLandingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider) {
    return new RewardsLandingActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, activityViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RewardsLandingActivity instance) {
    // The base-class injector runs first, so inherited fields are set before the navigation and
    // activity fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    // This value lands in the navigation base's field. The activity's own field is set on the next
    // line from the other provider.
    ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModelFactory(instance, activityViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.rewards.ui.RewardsLandingActivity.viewModelFactory")
  public static void injectViewModelFactory(RewardsLandingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The value is stored as given, null included, and replaces any earlier one.
    instance.viewModelFactory = viewModelFactory;
  }
}
