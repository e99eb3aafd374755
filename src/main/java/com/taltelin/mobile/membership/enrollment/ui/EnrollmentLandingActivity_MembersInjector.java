/*
 * Fills the dependency fields of an EnrollmentLandingActivity from five providers stored at
 * construction. injectMembers writes the base-class injector field first, then three fields of the
 * navigation-activity layer, and last the activity's own viewModelFactory, so each layer is filled
 * before the layer that extends it. The static injectViewModelFactory helper writes that one field
 * and can be called without an instance of this class.
 */
package com.taltelin.mobile.membership.enrollment.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrollmentLandingActivity_MembersInjector implements MembersInjector<EnrollmentLandingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Second provider of the same Factory type, feeding only the activity's own field; because both
  // providers share a type, swapping them in create or the constructor would still compile.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  public EnrollmentLandingActivity_MembersInjector(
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

  // Returns a new injector on each call; its argument order must match the constructor's exactly.
  public static MembersInjector<EnrollmentLandingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    return new EnrollmentLandingActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, viewModelFactoryProvider2);
  }

  @Override
  public void injectMembers(EnrollmentLandingActivity instance) {
    // Each provider's get() runs once per injectMembers call, so one activity instance receives
    // one value per field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    // Fills the inherited factory field from the first provider; the next line fills the
    // separately declared field of the same name on this class from the second provider.
    ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  // The assignment reaches the field directly, so the field cannot be private and must stay
  // visible within this package.
  @InjectedFieldSignature("com.taltelin.mobile.membership.enrollment.ui.EnrollmentLandingActivity.viewModelFactory")
  public static void injectViewModelFactory(EnrollmentLandingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
