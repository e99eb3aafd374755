/*
 * Fills the injected fields of WeeklyAdCircularsActivity from nine providers handed in by the
 * Dagger component. create and the constructor only store the providers. injectMembers later calls
 * get on each one and writes the values: first the field set through BaseActivity_MembersInjector,
 * then those set through ViewBindingNavigationActivity_MembersInjector, then the activity's own
 * five. The static inject methods assign fields directly, so the target fields must be visible
 * from this package, and each can be called on its own to set a single field. Until injectMembers
 * runs, those fields keep their default null.
 */
package com.taltelin.mobile.circular.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.instore.utils.InStoreComponentUtils;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
import com.taltelin.mobile.ui.navigation.NavigationMenuAction;
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity_MembersInjector;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WeeklyAdCircularsActivity_MembersInjector implements MembersInjector<WeeklyAdCircularsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  /**
   * Its value goes to the view-model factory field handled by
   * ViewBindingNavigationActivity_MembersInjector, not to the one declared on this activity.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  /**
   * Has the same type as viewModelFactoryProvider, so only its position in the constructor tells
   * them apart; its value lands in WeeklyAdCircularsActivity.viewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> weeklyAdViewModelFactoryProvider;

  /**
   * Arguments are bound by position, and two of them share the type
   * Provider<ViewModelProvider.Factory>. Swapping the fourth and ninth still compiles but hands
   * each factory to the other field.
   */
  public WeeklyAdCircularsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<ViewModelProvider.Factory> weeklyAdViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
    this.weeklyAdViewModelFactoryProvider = weeklyAdViewModelFactoryProvider;
  }

  public static MembersInjector<WeeklyAdCircularsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<ViewModelProvider.Factory> weeklyAdViewModelFactoryProvider) {
    return new WeeklyAdCircularsActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, configurationComponentProvider, userManagerComponentProvider, lafSelectorsProvider, inStoreComponentUtilsProvider, weeklyAdViewModelFactoryProvider);
  }

  /**
   * Calls each provider's get once per injection, in the listed order, with no null checks, so
   * whatever a provider returns, null included, is stored as is. Calling this twice on one
   * instance overwrites every field with whatever the providers return then.
   */
  @Override
  public void injectMembers(WeeklyAdCircularsActivity instance) {
    // Superclass fields come first, so the inherited members are set before the activity-specific
    // ones.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    injectUserManagerComponent(instance, userManagerComponentProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectInStoreComponentUtils(instance, inStoreComponentUtilsProvider.get());
    // Uses the activity-specific factory provider, kept separate from the one passed to the
    // navigation base class above.
    injectViewModelFactory(instance, weeklyAdViewModelFactoryProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field this method writes.
   */
  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity.configurationComponent")
  public static void injectConfigurationComponent(WeeklyAdCircularsActivity instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity.userManagerComponent")
  public static void injectUserManagerComponent(WeeklyAdCircularsActivity instance,
      TaltelinUserManagerComponent userManagerComponent) {
    instance.userManagerComponent = userManagerComponent;
  }

  /**
   * Static, so the activity's field can be set without building the injector, given a ready
   * LAFSelectors.
   */
  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity.lafSelectors")
  public static void injectLafSelectors(WeeklyAdCircularsActivity instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity.inStoreComponentUtils")
  public static void injectInStoreComponentUtils(WeeklyAdCircularsActivity instance,
      InStoreComponentUtils inStoreComponentUtils) {
    instance.inStoreComponentUtils = inStoreComponentUtils;
  }

  /**
   * Writes the field declared on WeeklyAdCircularsActivity itself;
   * ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory handles the inherited
   * one.
   */
  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity.viewModelFactory")
  public static void injectViewModelFactory(WeeklyAdCircularsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
