/*
 * Sets the injectable fields of a SortAndFilterActivity from five Dagger providers. injectMembers
 * draws one value from each provider and writes the values in a fixed order. First come the field
 * from BaseActivity_MembersInjector and three fields from
 * ViewBindingNavigationActivity_MembersInjector. Last is the one field the activity declares
 * itself, viewModelFactory.
 */
package com.taltelin.mobile.search.view.filter;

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
public final class SortAndFilterActivity_MembersInjector implements MembersInjector<SortAndFilterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  /**
   * Supplies the inherited factory field. It has the same type as
   * activityViewModelFactoryProvider, so only its position in the constructor and in create
   * separates the two.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the activity's own viewModelFactory field, which is separate from the inherited one
   * even though both setters share a name.
   */
  private final Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider;

  public SortAndFilterActivity_MembersInjector(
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

  /**
   * Does the same as the constructor, but exposes the result only as MembersInjector. It needs the
   * same five providers in the same order.
   */
  public static MembersInjector<SortAndFilterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider) {
    return new SortAndFilterActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, activityViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SortAndFilterActivity instance) {
    // The superclass fields are filled before the subclass field. Each get call happens on every
    // injectMembers run, so a binding without a scope can hand out a new object each time.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Writes the activity's own factory through the static setter below, after the inherited
    // factory has been set two lines earlier.
    injectViewModelFactory(instance, activityViewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter assigns. No null check is made
   * before the value is stored.
   */
  @InjectedFieldSignature("com.taltelin.mobile.search.view.filter.SortAndFilterActivity.viewModelFactory")
  public static void injectViewModelFactory(SortAndFilterActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
