/*
 * Fills the injectable fields of a LoyaltyRewardsActivity across its class chain. injectMembers
 * reads each of its six providers once and assigns in order: the Android injector through
 * BaseActivity_MembersInjector, then the bootstrap notifier, the navigation menu action and one
 * view model factory through ViewBindingNavigationActivity_MembersInjector. Last come the
 * activity's own view model factory and InStoreComponentUtils, set through the static helpers
 * below. The two ViewModelProvider.Factory values go to two separate fields, one written by the
 * navigation base injector and one declared on this activity.
 */
package com.taltelin.mobile.rewards.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.instore.utils.InStoreComponentUtils;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
import com.taltelin.mobile.ui.navigation.NavigationMenuAction;
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LoyaltyRewardsActivity_MembersInjector implements MembersInjector<LoyaltyRewardsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This has the same type as viewModelFactoryProvider, so swapping the two in the constructor or
   * in create still compiles but gives each field the other's factory. This one feeds
   * LoyaltyRewardsActivity.viewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  public LoyaltyRewardsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityViewModelFactoryProvider = activityViewModelFactoryProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
  }

  public static MembersInjector<LoyaltyRewardsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider) {
    return new LoyaltyRewardsActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, activityViewModelFactoryProvider, inStoreComponentUtilsProvider);
  }

  @Override
  public void injectMembers(LoyaltyRewardsActivity instance) {
    // Assignments run from the base class outward, so the activity's own fields are written last.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    // This factory goes to the field that ViewBindingNavigationActivity_MembersInjector writes,
    // not to the activity's own viewModelFactory, which the next line sets from the second
    // provider.
    ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModelFactory(instance, activityViewModelFactoryProvider.get());
    // Like the other helpers, this one writes the value straight into the field with no null
    // check.
    injectInStoreComponentUtils(instance, inStoreComponentUtilsProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity.viewModelFactory")
  public static void injectViewModelFactory(LoyaltyRewardsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation records, by fully qualified name, the field this helper writes.
   */
  @InjectedFieldSignature("com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity.inStoreComponentUtils")
  public static void injectInStoreComponentUtils(LoyaltyRewardsActivity instance,
      InStoreComponentUtils inStoreComponentUtils) {
    instance.inStoreComponentUtils = inStoreComponentUtils;
  }
}
