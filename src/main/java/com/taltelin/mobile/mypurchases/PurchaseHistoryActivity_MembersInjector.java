/*
 * Fills the injected fields of a PurchaseHistoryActivity from the top of its class hierarchy down.
 * The Android injector comes from the base activity, then the bootstrap notifier, navigation menu
 * action and view-model factory from the base navigation activity, then five fields of the
 * activity itself. Nine providers are captured at construction, and injectMembers reads each one
 * with get() in the same order the fields are set. Two providers share the type
 * ViewModelProvider.Factory, so only their position tells them apart.
 */
package com.taltelin.mobile.mypurchases;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator;
import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig;
import com.taltelin.mobile.mypurchases.common.utility.MyPurchasesAnalytics;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
import com.taltelin.mobile.ui.navigation.BaseNavigationActivity_MembersInjector;
import com.taltelin.mobile.ui.navigation.NavigationMenuAction;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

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
public final class PurchaseHistoryActivity_MembersInjector implements MembersInjector<PurchaseHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  // This factory goes to the base navigation activity's own setter, not to this class's
  // viewModelFactory field.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CuckooConfig> cuckooConfigProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<MyPurchasesAnalytics> analyticsProvider;

  private final Provider<ArrivalsNavigator> arrivalsNavigatorProvider;

  // A second factory of the same type; it feeds this class's injectViewModelFactory.
  private final Provider<ViewModelProvider.Factory> purchaseHistoryViewModelFactoryProvider;

  // Because both factories are ViewModelProvider.Factory, passing them in swapped positions still
  // compiles and quietly wires each field to the wrong factory.
  public PurchaseHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CuckooConfig> cuckooConfigProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<MyPurchasesAnalytics> analyticsProvider,
      Provider<ArrivalsNavigator> arrivalsNavigatorProvider,
      Provider<ViewModelProvider.Factory> purchaseHistoryViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cuckooConfigProvider = cuckooConfigProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.analyticsProvider = analyticsProvider;
    this.arrivalsNavigatorProvider = arrivalsNavigatorProvider;
    this.purchaseHistoryViewModelFactoryProvider = purchaseHistoryViewModelFactoryProvider;
  }

  // Takes the same nine providers in the same order as the constructor; nothing is resolved until
  // injectMembers runs.
  public static MembersInjector<PurchaseHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CuckooConfig> cuckooConfigProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<MyPurchasesAnalytics> analyticsProvider,
      Provider<ArrivalsNavigator> arrivalsNavigatorProvider,
      Provider<ViewModelProvider.Factory> purchaseHistoryViewModelFactoryProvider) {
    return new PurchaseHistoryActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, cuckooConfigProvider, userManagerComponentProvider, analyticsProvider, arrivalsNavigatorProvider, purchaseHistoryViewModelFactoryProvider);
  }

  // A provider that throws from get() stops the sequence, leaving every field after it unset,
  // including all of the activity's own fields if it happens early.
  @Override
  public void injectMembers(PurchaseHistoryActivity instance) {
    // Inherited fields are set before the activity's own, so each setter below runs on an instance
    // whose base classes are already filled.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    BaseNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    BaseNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCuckooConfig(instance, cuckooConfigProvider.get());
    injectUserManagerComponent(instance, userManagerComponentProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectArrivalsNavigator(instance, arrivalsNavigatorProvider.get());
    // This runs last; if PurchaseHistoryActivity.viewModelFactory resolves to the same field the
    // base navigation setter wrote, this later assignment replaces that value with the
    // purchase-history factory.
    injectViewModelFactory(instance, purchaseHistoryViewModelFactoryProvider.get());
  }

  // Each static setter below assigns one field directly and can be called alone, without building
  // the injector or the other eight providers.
  @InjectedFieldSignature("com.taltelin.mobile.mypurchases.PurchaseHistoryActivity.cuckooConfig")
  public static void injectCuckooConfig(PurchaseHistoryActivity instance,
      CuckooConfig cuckooConfig) {
    instance.cuckooConfig = cuckooConfig;
  }

  @InjectedFieldSignature("com.taltelin.mobile.mypurchases.PurchaseHistoryActivity.userManagerComponent")
  public static void injectUserManagerComponent(PurchaseHistoryActivity instance,
      TaltelinUserManagerComponent userManagerComponent) {
    instance.userManagerComponent = userManagerComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.mypurchases.PurchaseHistoryActivity.analytics")
  public static void injectAnalytics(PurchaseHistoryActivity instance,
      MyPurchasesAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.taltelin.mobile.mypurchases.PurchaseHistoryActivity.arrivalsNavigator")
  public static void injectArrivalsNavigator(PurchaseHistoryActivity instance,
      ArrivalsNavigator arrivalsNavigator) {
    instance.arrivalsNavigator = arrivalsNavigator;
  }

  // When called from injectMembers, this receives the value from
  // purchaseHistoryViewModelFactoryProvider, not from viewModelFactoryProvider.
  @InjectedFieldSignature("com.taltelin.mobile.mypurchases.PurchaseHistoryActivity.viewModelFactory")
  public static void injectViewModelFactory(PurchaseHistoryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
