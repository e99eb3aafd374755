/*
 * Assembles MembershipRepository objects for Dagger from seven collaborators: the membership API,
 * the checkout and checkout payment APIs, a banner value, the AMP service manager, a Gson instance
 * and a coroutine dispatcher. Each is held as a provider and resolved only inside get(). get()
 * fetches one of each and passes them to newInstance in the same order as the constructor. No
 * instance is kept between calls, so each get() produces a new repository unless scoping elsewhere
 * caches it.
 */
package com.taltelin.mobile.membership.network;

import com.google.gson.Gson;
import com.taltelin.mobile.amp.service.AmpServiceManager;
import com.taltelin.mobile.checkout_service.service.CheckoutApi;
import com.taltelin.mobile.checkout_service.service.CheckoutPaymentApi;
import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipRepository_Factory implements Factory<MembershipRepository> {
  private final Provider<MembershipAPI> membershipAPIProvider;

  private final Provider<CheckoutApi> checkoutAPIProvider;

  private final Provider<CheckoutPaymentApi> checkoutPaymentAPIProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<AmpServiceManager> ampServiceManagerProvider;

  private final Provider<Gson> gsonProvider;

  // The dispatcher is injected rather than chosen by the repository, so the binding decides which
  // CoroutineDispatcher the repository receives.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MembershipRepository_Factory(Provider<MembershipAPI> membershipAPIProvider,
      Provider<CheckoutApi> checkoutAPIProvider,
      Provider<CheckoutPaymentApi> checkoutPaymentAPIProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<AmpServiceManager> ampServiceManagerProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.membershipAPIProvider = membershipAPIProvider;
    this.checkoutAPIProvider = checkoutAPIProvider;
    this.checkoutPaymentAPIProvider = checkoutPaymentAPIProvider;
    this.bannerProvider = bannerProvider;
    this.ampServiceManagerProvider = ampServiceManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Resolution follows argument order, left to right. If any provider throws, for example the Gson
  // or dispatcher binding, the providers after it are never asked and no repository is created.
  @Override
  public MembershipRepository get() {
    return newInstance(membershipAPIProvider.get(), checkoutAPIProvider.get(), checkoutPaymentAPIProvider.get(), bannerProvider.get(), ampServiceManagerProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  public static MembershipRepository_Factory create(Provider<MembershipAPI> membershipAPIProvider,
      Provider<CheckoutApi> checkoutAPIProvider,
      Provider<CheckoutPaymentApi> checkoutPaymentAPIProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<AmpServiceManager> ampServiceManagerProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MembershipRepository_Factory(membershipAPIProvider, checkoutAPIProvider, checkoutPaymentAPIProvider, bannerProvider, ampServiceManagerProvider, gsonProvider, dispatcherProvider);
  }

  // Static, so a repository can be built from explicit objects, such as a test dispatcher or a
  // hand-made Gson, without creating providers; the argument order matches get().
  public static MembershipRepository newInstance(MembershipAPI membershipAPI,
      CheckoutApi checkoutAPI, CheckoutPaymentApi checkoutPaymentAPI, TaltelinBanner banner,
      AmpServiceManager ampServiceManager, Gson gson, CoroutineDispatcher dispatcher) {
    return new MembershipRepository(membershipAPI, checkoutAPI, checkoutPaymentAPI, banner, ampServiceManager, gson, dispatcher);
  }
}
