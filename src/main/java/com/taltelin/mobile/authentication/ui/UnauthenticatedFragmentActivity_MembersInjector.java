/*
 * Supplies an UnauthenticatedFragmentActivity with six dependencies, read from providers when
 * injectMembers runs. The work is split across three injectors. BaseActivity_MembersInjector sets
 * the Android injector, and BaseNavigationActivity_MembersInjector sets the bootstrap notifier,
 * the navigation menu action and the ViewModel factory. This class's own static setters assign
 * navigation and taltelinUserManagerComponent. The constructor and create only keep the providers,
 * so nothing is resolved before injection.
 */
package com.taltelin.mobile.authentication.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
import com.taltelin.mobile.ui.navigation.BaseNavigationActivity_MembersInjector;
import com.taltelin.mobile.ui.navigation.Navigation;
import com.taltelin.mobile.ui.navigation.NavigationMenuAction;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UnauthenticatedFragmentActivity_MembersInjector implements MembersInjector<UnauthenticatedFragmentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Used only to pass a BootstrapNotifier to BaseNavigationActivity_MembersInjector; this class
   * has no setter of its own for it.
   */
  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  /**
   * Unlike the other authentication injectors, this one sets viewModelFactory through
   * BaseNavigationActivity_MembersInjector, not through a setter in this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  /**
   * Keeps the six providers without calling them. A null provider only fails, with a
   * NullPointerException, when injectMembers reaches its get() call.
   */
  public UnauthenticatedFragmentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigation> navigationProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationProvider = navigationProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
  }

  /**
   * Returns a new injector on each call, just as calling the constructor with the same arguments
   * would.
   */
  public static MembersInjector<UnauthenticatedFragmentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigation> navigationProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider) {
    return new UnauthenticatedFragmentActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, navigationProvider, taltelinUserManagerComponentProvider);
  }

  /**
   * Every provider is read once per call, in the order shown. An exception from one get() leaves
   * the fields before it assigned and the rest untouched. For example, a failure from
   * navigationProvider leaves the four base-level fields set while navigation and
   * taltelinUserManagerComponent remain unassigned.
   */
  @Override
  public void injectMembers(UnauthenticatedFragmentActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    BaseNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    BaseNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Only navigation and taltelinUserManagerComponent belong to this class; both are set after
    // every inherited field.
    injectNavigation(instance, navigationProvider.get());
    injectTaltelinUserManagerComponent(instance, taltelinUserManagerComponentProvider.get());
  }

  /**
   * Assigns navigation directly, without checks. Because it is public and static, it can be
   * invoked apart from injectMembers.
   */
  @InjectedFieldSignature("com.taltelin.mobile.authentication.ui.UnauthenticatedFragmentActivity.navigation")
  public static void injectNavigation(UnauthenticatedFragmentActivity instance,
      Navigation navigation) {
    instance.navigation = navigation;
  }

  /**
   * The quoted name must match the taltelinUserManagerComponent field; the assignment below requires
   * it to be non-private.
   */
  @InjectedFieldSignature("com.taltelin.mobile.authentication.ui.UnauthenticatedFragmentActivity.taltelinUserManagerComponent")
  public static void injectTaltelinUserManagerComponent(UnauthenticatedFragmentActivity instance,
      TaltelinUserManagerComponent taltelinUserManagerComponent) {
    instance.taltelinUserManagerComponent = taltelinUserManagerComponent;
  }
}
