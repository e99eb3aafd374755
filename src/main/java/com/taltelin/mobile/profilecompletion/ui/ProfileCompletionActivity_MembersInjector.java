/*
 * Fills seven injectable fields of the profile completion activity. The Android injector goes
 * through the base activity's injector. The view-model factory, outward navigator, preferences
 * manager, deep-link registry, coupon deep-link launch handler and profile coupon refresh action
 * are set through this class's own static setters. The constructor and create only keep the
 * providers, and each dependency is fetched inside injectMembers with one get() per provider per
 * call. Each static setter writes exactly one field and can be called on its own with any value.
 */
package com.taltelin.mobile.profilecompletion.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.deeplink.DeepLinkRegistry;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.deeplink.CouponDeepLinkLaunchHandler;
import com.taltelin.mobile.profilecompletion.action.ProfileCouponRefreshAction;
import com.taltelin.mobile.profilecompletion.navigator.ProfileCompletionOutwardNavigator;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileCompletionActivity_MembersInjector implements MembersInjector<ProfileCompletionActivity> {
  /**
   * Its value is passed to the base activity's injector, which owns the androidInjector field,
   * instead of being assigned here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProfileCompletionOutwardNavigator> profileCompletionOutwardNavigatorProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<DeepLinkRegistry> registryProvider;

  private final Provider<CouponDeepLinkLaunchHandler> deepLinkLaunchHandlerProvider;

  private final Provider<ProfileCouponRefreshAction> profileCouponRefreshActionProvider;

  /**
   * Each provider is stored as given with no null check, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public ProfileCompletionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileCompletionOutwardNavigator> profileCompletionOutwardNavigatorProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<DeepLinkRegistry> registryProvider,
      Provider<CouponDeepLinkLaunchHandler> deepLinkLaunchHandlerProvider,
      Provider<ProfileCouponRefreshAction> profileCouponRefreshActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profileCompletionOutwardNavigatorProvider = profileCompletionOutwardNavigatorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.registryProvider = registryProvider;
    this.deepLinkLaunchHandlerProvider = deepLinkLaunchHandlerProvider;
    this.profileCouponRefreshActionProvider = profileCouponRefreshActionProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor and returns a new injector
   * around them. Nothing is fetched or cached at this point.
   */
  public static MembersInjector<ProfileCompletionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileCompletionOutwardNavigator> profileCompletionOutwardNavigatorProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<DeepLinkRegistry> registryProvider,
      Provider<CouponDeepLinkLaunchHandler> deepLinkLaunchHandlerProvider,
      Provider<ProfileCouponRefreshAction> profileCouponRefreshActionProvider) {
    return new ProfileCompletionActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, profileCompletionOutwardNavigatorProvider, preferencesManagerProvider, registryProvider, deepLinkLaunchHandlerProvider, profileCouponRefreshActionProvider);
  }

  @Override
  public void injectMembers(ProfileCompletionActivity instance) {
    // Base-class injection comes first, so the inherited androidInjector is set before any of this
    // activity's own fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining six fields are set in the order they are declared above. If any get() throws,
    // the fields after it stay unset and the activity is left partly injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProfileCompletionOutwardNavigator(instance, profileCompletionOutwardNavigatorProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectRegistry(instance, registryProvider.get());
    injectDeepLinkLaunchHandler(instance, deepLinkLaunchHandlerProvider.get());
    injectProfileCouponRefreshAction(instance, profileCouponRefreshActionProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.profilecompletion.ui.ProfileCompletionActivity.viewModelFactory")
  public static void injectViewModelFactory(ProfileCompletionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Each setter in this class assigns the field directly, so every target field must be
    // reachable from this package and not private.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.profilecompletion.ui.ProfileCompletionActivity.profileCompletionOutwardNavigator")
  public static void injectProfileCompletionOutwardNavigator(ProfileCompletionActivity instance,
      ProfileCompletionOutwardNavigator profileCompletionOutwardNavigator) {
    instance.profileCompletionOutwardNavigator = profileCompletionOutwardNavigator;
  }

  @InjectedFieldSignature("com.taltelin.mobile.profilecompletion.ui.ProfileCompletionActivity.preferencesManager")
  public static void injectPreferencesManager(ProfileCompletionActivity instance,
      TaltelinPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.profilecompletion.ui.ProfileCompletionActivity.registry")
  public static void injectRegistry(ProfileCompletionActivity instance, DeepLinkRegistry registry) {
    // The registry is stored exactly as the provider returned it, with no copy and no check.
    instance.registry = registry;
  }

  @InjectedFieldSignature("com.taltelin.mobile.profilecompletion.ui.ProfileCompletionActivity.deepLinkLaunchHandler")
  public static void injectDeepLinkLaunchHandler(ProfileCompletionActivity instance,
      CouponDeepLinkLaunchHandler deepLinkLaunchHandler) {
    instance.deepLinkLaunchHandler = deepLinkLaunchHandler;
  }

  @InjectedFieldSignature("com.taltelin.mobile.profilecompletion.ui.ProfileCompletionActivity.profileCouponRefreshAction")
  public static void injectProfileCouponRefreshAction(ProfileCompletionActivity instance,
      ProfileCouponRefreshAction profileCouponRefreshAction) {
    // This is the last field set by injectMembers. After it returns, each of the seven fields
    // holds whatever its provider returned on this call, and a repeated call overwrites all of
    // them.
    instance.profileCouponRefreshAction = profileCouponRefreshAction;
  }
}
