/*
 * Builds CouponBrowseCategoryViewModel objects for Dagger by holding one Provider for each of the
 * view model's six constructor dependencies. Each get() call asks every provider for a value and
 * passes the six results to newInstance, which calls the view model constructor. create() is the
 * static way to build the factory from the providers. Callers that already hold the dependencies
 * can call newInstance directly and skip the providers. The only state is the six final provider
 * references.
 */
package com.taltelin.mobile.coupon.browse.vm;

import com.taltelin.mobile.components.network_notification.NetworkMonitor;
import com.taltelin.mobile.coupon.browse.BrowseCategoryRepo;
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver;
import com.taltelin.mobile.couponsreformation.repository.CouponRepository;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponBrowseCategoryViewModel_Factory implements Factory<CouponBrowseCategoryViewModel> {
  // Each provider is read only inside get(), so whether repeated calls receive a new or a shared
  // object depends on how that binding is scoped in the Dagger graph.
  private final Provider<BrowseCategoryRepo> browseCategoryRepoProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<CouponUpdateObserver> couponUpdateObserverProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // Only stores the providers and does not call them, so no dependency is resolved until get()
  // runs.
  public CouponBrowseCategoryViewModel_Factory(
      Provider<BrowseCategoryRepo> browseCategoryRepoProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<CouponUpdateObserver> couponUpdateObserverProvider,
      Provider<Telemeter> telemeterProvider, Provider<CouponRepository> couponRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.browseCategoryRepoProvider = browseCategoryRepoProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.couponUpdateObserverProvider = couponUpdateObserverProvider;
    this.telemeterProvider = telemeterProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  // Java evaluates arguments left to right, so the providers are asked in the order of the
  // constructor's parameters. Each call returns a new view model, even if some of its dependencies
  // are shared.
  @Override
  public CouponBrowseCategoryViewModel get() {
    return newInstance(browseCategoryRepoProvider.get(), userManagerComponentProvider.get(), couponUpdateObserverProvider.get(), telemeterProvider.get(), couponRepositoryProvider.get(), networkMonitorProvider.get());
  }

  // Static equivalent of the constructor with the same argument order.
  public static CouponBrowseCategoryViewModel_Factory create(
      Provider<BrowseCategoryRepo> browseCategoryRepoProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<CouponUpdateObserver> couponUpdateObserverProvider,
      Provider<Telemeter> telemeterProvider, Provider<CouponRepository> couponRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new CouponBrowseCategoryViewModel_Factory(browseCategoryRepoProvider, userManagerComponentProvider, couponUpdateObserverProvider, telemeterProvider, couponRepositoryProvider, networkMonitorProvider);
  }

  // The arguments are passed straight to the view model constructor in the same order. All six
  // parameter types are distinct, so putting them in the wrong order fails to compile.
  public static CouponBrowseCategoryViewModel newInstance(BrowseCategoryRepo browseCategoryRepo,
      TaltelinUserManagerComponent userManagerComponent, CouponUpdateObserver couponUpdateObserver,
      Telemeter telemeter, CouponRepository couponRepository, NetworkMonitor networkMonitor) {
    return new CouponBrowseCategoryViewModel(browseCategoryRepo, userManagerComponent, couponUpdateObserver, telemeter, couponRepository, networkMonitor);
  }
}
