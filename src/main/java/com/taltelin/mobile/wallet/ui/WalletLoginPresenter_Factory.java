/*
 * Builds WalletLoginPresenter objects for Dagger from eight providers: banner, OAuth service
 * manager, customer profile repository, preferences, store manager component, analytics manager,
 * Android Context and Telemeter. The constructor stores the providers, and get() resolves all
 * eight and forwards them positionally to newInstance(), which is the only place the presenter's
 * constructor is called here. create() and newInstance() are static routes that let callers skip
 * either the factory's constructor or the provider lookups. Nothing is cached, so every get()
 * yields a new presenter.
 */
package com.taltelin.mobile.wallet.ui;

import android.content.Context;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.oauth.service.OAuthServiceManager;
import com.taltelin.mobile.store.StoreManagerComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletLoginPresenter_Factory implements Factory<WalletLoginPresenter> {
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<OAuthServiceManager> oAuthServiceManagerProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  /**
   * Named preferencesProvider rather than after its type; it supplies the
   * TaltelinPreferencesManager that becomes the presenter's fourth argument.
   */
  private final Provider<TaltelinPreferencesManager> preferencesProvider;

  private final Provider<StoreManagerComponent> storeManagerComponentProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Telemeter> telemeterProvider;

  public WalletLoginPresenter_Factory(Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<OAuthServiceManager> oAuthServiceManagerProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinPreferencesManager> preferencesProvider,
      Provider<StoreManagerComponent> storeManagerComponentProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider,
      Provider<Telemeter> telemeterProvider) {
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.oAuthServiceManagerProvider = oAuthServiceManagerProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.storeManagerComponentProvider = storeManagerComponentProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contextProvider = contextProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public WalletLoginPresenter get() {
    // The eight lookups run left to right in the order of the constructor's parameters. A failure
    // in any provider stops the later lookups, and no presenter is built.
    return newInstance(taltelinBannerProvider.get(), oAuthServiceManagerProvider.get(), customerProfileRepositoryProvider.get(), preferencesProvider.get(), storeManagerComponentProvider.get(), analyticsManagerProvider.get(), contextProvider.get(), telemeterProvider.get());
  }

  /**
   * Takes the providers in exactly the order the constructor does and adds no logic, so both
   * signatures must change together if a dependency is added.
   */
  public static WalletLoginPresenter_Factory create(
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<OAuthServiceManager> oAuthServiceManagerProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinPreferencesManager> preferencesProvider,
      Provider<StoreManagerComponent> storeManagerComponentProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider,
      Provider<Telemeter> telemeterProvider) {
    return new WalletLoginPresenter_Factory(taltelinBannerProvider, oAuthServiceManagerProvider, customerProfileRepositoryProvider, preferencesProvider, storeManagerComponentProvider, analyticsManagerProvider, contextProvider, telemeterProvider);
  }

  /**
   * Works with already-resolved values. Because the parameters are matched by position, reordering
   * them here without changing WalletLoginPresenter and get() would swap dependencies of the same
   * type silently, or fail to compile when the types differ.
   */
  public static WalletLoginPresenter newInstance(TaltelinBanner taltelinBanner,
      OAuthServiceManager oAuthServiceManager,
      CustomerProfileRepository customerProfileRepository,
      TaltelinPreferencesManager preferences, StoreManagerComponent storeManagerComponent,
      AnalyticsManager analyticsManager, Context context, Telemeter telemeter) {
    return new WalletLoginPresenter(taltelinBanner, oAuthServiceManager, customerProfileRepository, preferences, storeManagerComponent, analyticsManager, context, telemeter);
  }
}
