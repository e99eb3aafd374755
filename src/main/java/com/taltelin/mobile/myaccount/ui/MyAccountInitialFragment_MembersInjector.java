/*
 * Fills five fields of a MyAccountInitialFragment, plus the android injector held by its base
 * fragment. The constructor stores the six providers, which are only asked for values inside
 * injectMembers. That method sets the base field through BaseFragment_MembersInjector, then calls
 * this class's five static setters in turn. Each setter is a single assignment, so any of them can
 * also be called alone without building the whole injector.
 */
package com.taltelin.mobile.myaccount.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.myaccount.action.MyAccountNavigationAction;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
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
public final class MyAccountInitialFragment_MembersInjector implements MembersInjector<MyAccountInitialFragment> {
  // Feeds the base fragment's injector field; the other five providers feed fields declared on
  // MyAccountInitialFragment itself.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<MyAccountNavigationAction> navActionProvider;

  // Arguments are matched by position, but every parameter has a distinct type, so a swapped
  // argument fails to compile rather than filling the wrong field.
  public MyAccountInitialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<MyAccountNavigationAction> navActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.bannerProvider = bannerProvider;
    this.navActionProvider = navActionProvider;
  }

  public static MembersInjector<MyAccountInitialFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<MyAccountNavigationAction> navActionProvider) {
    return new MyAccountInitialFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, configurationComponentProvider, taltelinUserManagerComponentProvider, bannerProvider, navActionProvider);
  }

  @Override
  public void injectMembers(MyAccountInitialFragment instance) {
    // Each provider is asked once per injectMembers call, so whether two fragments share a banner
    // or nav action depends on how that provider is bound, not on this class.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The configuration and user-manager components are set before the banner and nav action. All
    // five assignments finish before injectMembers returns, so the fragment can read any of them
    // afterwards.
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    injectTaltelinUserManagerComponent(instance, taltelinUserManagerComponentProvider.get());
    injectBanner(instance, bannerProvider.get());
    injectNavAction(instance, navActionProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountInitialFragment.viewModelFactory")
  public static void injectViewModelFactory(MyAccountInitialFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountInitialFragment.configurationComponent")
  public static void injectConfigurationComponent(MyAccountInitialFragment instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountInitialFragment.taltelinUserManagerComponent")
  public static void injectTaltelinUserManagerComponent(MyAccountInitialFragment instance,
      TaltelinUserManagerComponent taltelinUserManagerComponent) {
    instance.taltelinUserManagerComponent = taltelinUserManagerComponent;
  }

  // Stores the banner reference as given, with no null check.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountInitialFragment.banner")
  public static void injectBanner(MyAccountInitialFragment instance, TaltelinBanner banner) {
    instance.banner = banner;
  }

  // MyAccountViewModel_Factory also hands a MyAccountNavigationAction to MyAccountViewModel, so
  // the fragment and the view model each receive one from their own provider.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.MyAccountInitialFragment.navAction")
  public static void injectNavAction(MyAccountInitialFragment instance,
      MyAccountNavigationAction navAction) {
    instance.navAction = navAction;
  }
}
