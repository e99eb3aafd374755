/*
 * Sets every injected field of MyAccountActivity across its class chain. injectMembers calls each
 * provider once per injection and hands the results to setters in superclass-first order. The
 * android injector goes in through BaseActivity_MembersInjector. The bootstrap notifier, the
 * navigation-menu action and one view-model factory go in through
 * ViewBindingNavigationActivity_MembersInjector. The remaining four values reach
 * MyAccountActivity's own fields through the static setters below. All eight providers are fixed
 * at construction and reused for every injection this injector performs.
 */
package com.taltelin.mobile.myaccount.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.myaccount.action.MyAccountNavigationAction;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
import com.taltelin.mobile.ui.navigation.NavigationMenuAction;
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity_MembersInjector;
import com.taltelin.telemetry.Telemeter;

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
public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  // Feeds the viewModelFactory declared on the navigation-activity base class, not the activity's
  // own field of the same name.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Feeds MyAccountActivity's own viewModelFactory field. It has the same type as
  // viewModelFactoryProvider, so swapping these two constructor arguments still compiles but puts
  // each factory in the other field.
  private final Provider<ViewModelProvider.Factory> myAccountViewModelFactoryProvider;

  private final Provider<ConfigurationComponent> configComponentProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<MyAccountNavigationAction> navActionProvider;

  // Arguments are stored by position. Two of them share a type, and the compiler cannot catch a
  // mismatch between those two.
  public MyAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> myAccountViewModelFactoryProvider,
      Provider<ConfigurationComponent> configComponentProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<MyAccountNavigationAction> navActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.myAccountViewModelFactoryProvider = myAccountViewModelFactoryProvider;
    this.configComponentProvider = configComponentProvider;
    this.telemeterProvider = telemeterProvider;
    this.navActionProvider = navActionProvider;
  }

  public static MembersInjector<MyAccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> myAccountViewModelFactoryProvider,
      Provider<ConfigurationComponent> configComponentProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<MyAccountNavigationAction> navActionProvider) {
    return new MyAccountActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, myAccountViewModelFactoryProvider, configComponentProvider, telemeterProvider, navActionProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    // Inherited fields are assigned before the activity's own. If any get() throws, every field
    // after it stays unset.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The activity's own viewModelFactory is distinct from the one set on the previous line and
    // comes from a separate provider.
    injectViewModelFactory(instance, myAccountViewModelFactoryProvider.get());
    injectConfigComponent(instance, configComponentProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
    injectNavAction(instance, navActionProvider.get());
  }

  // Writes only the activity's own field. The inherited field of the same name is set solely
  // through ViewBindingNavigationActivity_MembersInjector.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountActivity.viewModelFactory")
  public static void injectViewModelFactory(MyAccountActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Static like the other setters, so another injector can assign this single field directly.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountActivity.configComponent")
  public static void injectConfigComponent(MyAccountActivity instance,
      ConfigurationComponent configComponent) {
    instance.configComponent = configComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountActivity.telemeter")
  public static void injectTelemeter(MyAccountActivity instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }

  // Assigns the navigation action last, after every other field of the activity has been set.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountActivity.navAction")
  public static void injectNavAction(MyAccountActivity instance, MyAccountNavigationAction navAction) {
    instance.navAction = navAction;
  }
}
