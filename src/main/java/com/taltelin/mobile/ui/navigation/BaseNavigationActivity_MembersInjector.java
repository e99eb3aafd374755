/*
 * Fills the injectable fields of a BaseNavigationActivity from four providers that are kept since
 * construction. On every call, injectMembers takes one value from each provider and hands it to a
 * static setter. It starts with the Android injector field, which is set through
 * BaseActivity_MembersInjector, and then sets the three fields declared on BaseNavigationActivity
 * itself. The static setters write those fields directly, so the fields must be visible within
 * this package, and other injectors can call the setters on their own.
 */
package com.taltelin.mobile.ui.navigation;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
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
public final class BaseNavigationActivity_MembersInjector implements MembersInjector<BaseNavigationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The providers are only stored here; none of them is asked for a value until injectMembers
  // runs.
  public BaseNavigationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Same as calling the constructor, but it returns the MembersInjector interface type, so callers
  // depend only on that interface.
  public static MembersInjector<BaseNavigationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseNavigationActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseNavigationActivity instance) {
    // The inherited field is set first, through the superclass injector's setter, so the activity
    // is filled from its base field down to its own fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get() asks the provider again, so whether two activities share one notifier depends on
    // that provider's scope, not on this class.
    injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified name of the field that this setter writes.
  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.BaseNavigationActivity.bootstrapNotifier")
  public static void injectBootstrapNotifier(BaseNavigationActivity instance,
      BootstrapNotifier bootstrapNotifier) {
    instance.bootstrapNotifier = bootstrapNotifier;
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.BaseNavigationActivity.navigationMenuAction")
  public static void injectNavigationMenuAction(BaseNavigationActivity instance,
      NavigationMenuAction navigationMenuAction) {
    instance.navigationMenuAction = navigationMenuAction;
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.BaseNavigationActivity.viewModelFactory")
  public static void injectViewModelFactory(BaseNavigationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
