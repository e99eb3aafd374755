/*
 * Supplies Dagger with CouponWebServiceAdapter instances through the Factory interface. The
 * factory holds six providers from construction. Each get() reads one value from every provider
 * and passes them to newInstance, which calls the adapter constructor with the arguments in the
 * same order. create() is the static way to build the factory from providers, and newInstance()
 * builds an adapter from values that are already resolved, with no providers involved. Between
 * calls the factory keeps only the provider references, so each adapter is a new object.
 */
package com.taltelin.mobile.digitalcoupons.service.ws;

import android.content.Context;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponWebServiceAdapter_Factory implements Factory<CouponWebServiceAdapter> {
  /**
   * Each provider is read again on every get() rather than once here, so whether two adapters
   * share a dependency is decided by what that provider returns.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  /**
   * Supplies the Retrofit-backed CouponService whose coupon endpoints the adapter calls.
   */
  private final Provider<CouponService> apiProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  /**
   * Only stores the references and invokes no provider, so dependencies are resolved lazily when
   * get() runs.
   */
  public CouponWebServiceAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<CouponService> apiProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.bannerProvider = bannerProvider;
    this.apiProvider = apiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CouponWebServiceAdapter get() {
    // Providers are invoked in parameter order; if any of them throws, no adapter is constructed
    // and the exception reaches the caller.
    return newInstance(
        contextProvider.get(),
        configurationComponentProvider.get(),
        userManagerComponentProvider.get(),
        bannerProvider.get(),
        apiProvider.get(),
        preferencesManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static CouponWebServiceAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<CouponService> apiProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new CouponWebServiceAdapter_Factory(
        contextProvider,
        configurationComponentProvider,
        userManagerComponentProvider,
        bannerProvider,
        apiProvider,
        preferencesManagerProvider);
  }

  /**
   * Always constructs a new adapter, and the argument order mirrors the adapter constructor's
   * parameter order.
   */
  public static CouponWebServiceAdapter newInstance(
      Context context,
      ConfigurationComponent configurationComponent,
      TaltelinUserManagerComponent userManagerComponent,
      TaltelinBanner banner,
      CouponService api,
      TaltelinPreferencesManager preferencesManager) {
    return new CouponWebServiceAdapter(
        context,
        configurationComponent,
        userManagerComponent,
        banner,
        api,
        preferencesManager);
  }
}
