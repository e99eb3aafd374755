/*
 * Sets the six dependencies an AuthenticationActivity receives by field injection, taking each one
 * from its own Provider. The constructor and create only store the providers, and no value is
 * fetched until injectMembers runs. That method calls get() once per provider and writes the
 * results in a fixed order: the Android injector first through BaseActivity_MembersInjector, then
 * this activity's five fields through the static setters below. Each setter only assigns one
 * field, so every target field must be visible from this package.
 */
package com.taltelin.mobile.authentication.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.deeplink.DeepLinkRegistry;
import com.taltelin.mobile.authentication.action.AuthenticationCouponRefreshAction;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.deeplink.CouponDeepLinkLaunchHandler;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that is handed to BaseActivity_MembersInjector, since
   * this class has no setter of its own for it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<DeepLinkRegistry> registryProvider;

  private final Provider<CouponDeepLinkLaunchHandler> deepLinkLaunchHandlerProvider;

  private final Provider<AuthenticationCouponRefreshAction> authenticationCouponRefreshActionProvider;

  /**
   * Stores the providers without calling get(), so building the injector resolves nothing. A null
   * provider goes unnoticed here and only surfaces as a NullPointerException at its get() call
   * inside injectMembers.
   */
  public AuthenticationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<DeepLinkRegistry> registryProvider,
      Provider<CouponDeepLinkLaunchHandler> deepLinkLaunchHandlerProvider,
      Provider<AuthenticationCouponRefreshAction> authenticationCouponRefreshActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.registryProvider = registryProvider;
    this.deepLinkLaunchHandlerProvider = deepLinkLaunchHandlerProvider;
    this.authenticationCouponRefreshActionProvider = authenticationCouponRefreshActionProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor; it returns a
   * new injector typed as MembersInjector<AuthenticationActivity>.
   */
  public static MembersInjector<AuthenticationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<DeepLinkRegistry> registryProvider,
      Provider<CouponDeepLinkLaunchHandler> deepLinkLaunchHandlerProvider,
      Provider<AuthenticationCouponRefreshAction> authenticationCouponRefreshActionProvider) {
    return new AuthenticationActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesManagerProvider, registryProvider, deepLinkLaunchHandlerProvider, authenticationCouponRefreshActionProvider);
  }

  /**
   * Each call invokes get() on every provider again, so whether repeated injection reuses objects
   * depends only on how those providers are bound. If one get() throws, the fields set before it
   * stay assigned and the later ones stay untouched. For example, a failure from registryProvider
   * leaves viewModelFactory and preferencesManager set, but registry, deepLinkLaunchHandler and
   * authenticationCouponRefreshAction unset.
   */
  @Override
  public void injectMembers(AuthenticationActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectRegistry(instance, registryProvider.get());
    injectDeepLinkLaunchHandler(instance, deepLinkLaunchHandlerProvider.get());
    injectAuthenticationCouponRefreshAction(instance, authenticationCouponRefreshActionProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method assigns. Being public
   * and static, the setter can be called without an injector instance, the same way injectMembers
   * calls BaseActivity_MembersInjector.
   */
  @InjectedFieldSignature("com.taltelin.mobile.authentication.ui.AuthenticationActivity.viewModelFactory")
  public static void injectViewModelFactory(AuthenticationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.authentication.ui.AuthenticationActivity.preferencesManager")
  public static void injectPreferencesManager(AuthenticationActivity instance,
      TaltelinPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.authentication.ui.AuthenticationActivity.registry")
  public static void injectRegistry(AuthenticationActivity instance, DeepLinkRegistry registry) {
    instance.registry = registry;
  }

  @InjectedFieldSignature("com.taltelin.mobile.authentication.ui.AuthenticationActivity.deepLinkLaunchHandler")
  public static void injectDeepLinkLaunchHandler(AuthenticationActivity instance,
      CouponDeepLinkLaunchHandler deepLinkLaunchHandler) {
    instance.deepLinkLaunchHandler = deepLinkLaunchHandler;
  }

  /**
   * Last field set by injectMembers, so it is assigned only once every earlier provider has
   * returned.
   */
  @InjectedFieldSignature("com.taltelin.mobile.authentication.ui.AuthenticationActivity.authenticationCouponRefreshAction")
  public static void injectAuthenticationCouponRefreshAction(AuthenticationActivity instance,
      AuthenticationCouponRefreshAction authenticationCouponRefreshAction) {
    instance.authenticationCouponRefreshAction = authenticationCouponRefreshAction;
  }
}
