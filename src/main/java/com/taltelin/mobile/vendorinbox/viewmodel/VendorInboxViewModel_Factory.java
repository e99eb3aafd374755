/*
 * Builds VendorInboxViewModel instances for Dagger from five providers: an inbox repository, a
 * customer profile repository, a banner, the analytics object and a coroutine dispatcher. get
 * resolves every provider afresh and passes the values to newInstance, the only place the
 * constructor is called. create only wraps the providers in a factory and resolves none of them.
 */
package com.taltelin.mobile.vendorinbox.viewmodel;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.vendorinbox.network.VendorInboxRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class VendorInboxViewModel_Factory implements Factory<VendorInboxViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is built until get runs.
   */
  private final Provider<VendorInboxRepository> repoProvider;

  private final Provider<CustomerProfileRepository> profileRepoProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<VendorInboxAnalytics> analyticsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public VendorInboxViewModel_Factory(Provider<VendorInboxRepository> repoProvider,
      Provider<CustomerProfileRepository> profileRepoProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<VendorInboxAnalytics> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repoProvider = repoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.bannerProvider = bannerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VendorInboxViewModel get() {
    // Providers are resolved left to right in constructor-parameter order, and a new view model is
    // built on each call. A provider that throws stops construction before the constructor runs.
    return newInstance(repoProvider.get(), profileRepoProvider.get(), bannerProvider.get(), analyticsProvider.get(), dispatcherProvider.get());
  }

  public static VendorInboxViewModel_Factory create(Provider<VendorInboxRepository> repoProvider,
      Provider<CustomerProfileRepository> profileRepoProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<VendorInboxAnalytics> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new VendorInboxViewModel_Factory(repoProvider, profileRepoProvider, bannerProvider, analyticsProvider, dispatcherProvider);
  }

  /**
   * Usable directly when the five dependencies are already built, and it does no checks of its
   * own.
   */
  public static VendorInboxViewModel newInstance(VendorInboxRepository repo,
      CustomerProfileRepository profileRepo, TaltelinBanner banner, VendorInboxAnalytics analytics,
      CoroutineDispatcher dispatcher) {
    return new VendorInboxViewModel(repo, profileRepo, banner, analytics, dispatcher);
  }
}
