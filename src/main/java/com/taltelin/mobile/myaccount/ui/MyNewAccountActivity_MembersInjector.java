/*
 * Fills the injectable fields of a MyNewAccountActivity from six providers. injectMembers first
 * writes the android injector through BaseActivity_MembersInjector, then three fields through
 * ViewBindingNavigationActivity_MembersInjector's static setters. Last come the two fields this
 * class owns: its own viewModelFactory and navAction. Two of the providers share the type
 * ViewModelProvider.Factory, so position, not type, decides which field each one fills.
 */
package com.taltelin.mobile.myaccount.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.myaccount.action.MyAccountNavigationAction;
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
public final class MyNewAccountActivity_MembersInjector implements MembersInjector<MyNewAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  // Feeds the viewModelFactory set by ViewBindingNavigationActivity_MembersInjector, not the one
  // declared on MyNewAccountActivity.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Feeds MyNewAccountActivity.viewModelFactory; swapping it with the provider above still
  // compiles but sends each factory to the other field.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<MyAccountNavigationAction> navActionProvider;

  // The fourth and fifth parameters have the same type, so callers must keep their order; the
  // other four types are distinct, and a mistake there fails to compile.
  public MyNewAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<MyAccountNavigationAction> navActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.navActionProvider = navActionProvider;
  }

  public static MembersInjector<MyNewAccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<MyAccountNavigationAction> navActionProvider) {
    return new MyNewAccountActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, viewModelFactoryProvider2, navActionProvider);
  }

  @Override
  public void injectMembers(MyNewAccountActivity instance) {
    // Assignments run from the base activity's injector, through the navigation activity's fields,
    // to this class's own, with each provider asked once.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Uses the second factory provider; the first went to the setter of
    // ViewBindingNavigationActivity_MembersInjector just before.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectNavAction(instance, navActionProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyNewAccountActivity.viewModelFactory")
  public static void injectViewModelFactory(MyNewAccountActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // MyAccountInitialFragment and MyAccountViewModel also receive a MyAccountNavigationAction, each
  // through its own provider.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyNewAccountActivity.navAction")
  public static void injectNavAction(MyNewAccountActivity instance,
      MyAccountNavigationAction navAction) {
    instance.navAction = navAction;
  }
}
