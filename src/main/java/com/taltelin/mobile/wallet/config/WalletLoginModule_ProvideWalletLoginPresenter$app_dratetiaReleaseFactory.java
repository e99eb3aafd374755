/*
 * Supplies a WalletLoginContract.Presenter by calling WalletLoginModule's
 * provideWalletLoginPresenter$app_dratetiaRelease with eight dependencies. The constructor or
 * create fixes the module instance and one provider per dependency. Each get() reads every
 * provider in parameter order and passes the values to the static helper, which calls the module
 * method and rejects a null result. This class caches nothing, so every get() calls the module
 * method again.
 */
package com.taltelin.mobile.wallet.config;

import android.content.Context;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.oauth.service.OAuthServiceManager;
import com.taltelin.mobile.store.StoreManagerComponent;
import com.taltelin.mobile.wallet.ui.WalletLoginContract;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletLoginModule_ProvideWalletLoginPresenter$app_dratetiaReleaseFactory implements Factory<WalletLoginContract.Presenter> {
  // The presenter is built by an instance method, so the module object itself is needed, unlike
  // the provider-only factories.
  private final WalletLoginModule module;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<OAuthServiceManager> oAuthServiceManagerProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<TaltelinPreferencesManager> preferencesProvider;

  private final Provider<StoreManagerComponent> storeManagerComponentProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Telemeter> telemeterProvider;

  // The order of these parameters must match the order of the module method's parameters, because
  // values are forwarded by position.
  public WalletLoginModule_ProvideWalletLoginPresenter$app_dratetiaReleaseFactory(
      WalletLoginModule module, Provider<TaltelinBanner> bannerProvider,
      Provider<OAuthServiceManager> oAuthServiceManagerProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinPreferencesManager> preferencesProvider,
      Provider<StoreManagerComponent> storeManagerComponentProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider,
      Provider<Telemeter> telemeterProvider) {
    this.module = module;
    this.bannerProvider = bannerProvider;
    this.oAuthServiceManagerProvider = oAuthServiceManagerProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.storeManagerComponentProvider = storeManagerComponentProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contextProvider = contextProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public WalletLoginContract.Presenter get() {
    // Every provider is asked again on each call, in the same order as the module method's
    // parameters. Whether those values are shared between presenters depends on each provider's
    // own binding, not on this factory.
    return provideWalletLoginPresenter$app_dratetiaRelease(module, bannerProvider.get(), oAuthServiceManagerProvider.get(), customerProfileRepositoryProvider.get(), preferencesProvider.get(), storeManagerComponentProvider.get(), analyticsManagerProvider.get(), contextProvider.get(), telemeterProvider.get());
  }

  // create is the static entry for building the factory; it only wraps the constructor and adds no
  // checks of its own.
  public static WalletLoginModule_ProvideWalletLoginPresenter$app_dratetiaReleaseFactory create(
      WalletLoginModule module, Provider<TaltelinBanner> bannerProvider,
      Provider<OAuthServiceManager> oAuthServiceManagerProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinPreferencesManager> preferencesProvider,
      Provider<StoreManagerComponent> storeManagerComponentProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider,
      Provider<Telemeter> telemeterProvider) {
    return new WalletLoginModule_ProvideWalletLoginPresenter$app_dratetiaReleaseFactory(module, bannerProvider, oAuthServiceManagerProvider, customerProfileRepositoryProvider, preferencesProvider, storeManagerComponentProvider, analyticsManagerProvider, contextProvider, telemeterProvider);
  }

  // Callers that already hold the dependencies can call this directly and skip the providers. It
  // needs a non-null module instance, because the method call is made on it.
  public static WalletLoginContract.Presenter provideWalletLoginPresenter$app_dratetiaRelease(
      WalletLoginModule instance, TaltelinBanner banner,
      OAuthServiceManager oAuthServiceManager,
      CustomerProfileRepository customerProfileRepository, TaltelinPreferencesManager preferences,
      StoreManagerComponent storeManagerComponent, AnalyticsManager analyticsManager,
      Context context, Telemeter telemeter) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, because
    // this binding does not allow null.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletLoginPresenter$app_dratetiaRelease(banner, oAuthServiceManager, customerProfileRepository, preferences, storeManagerComponent, analyticsManager, context, telemeter));
  }
}
