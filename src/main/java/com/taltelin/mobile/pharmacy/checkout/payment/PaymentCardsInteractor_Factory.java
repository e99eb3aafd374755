/*
 * Supplies Dagger with ready PaymentCardsInteractor objects. Each get() call asks all five
 * providers for a value and passes the results, in constructor order, to newInstance. The factory
 * holds providers rather than values, so dependencies are resolved on each get() call. Whether
 * those calls return shared or fresh objects depends on how each provider is scoped. create() only
 * wraps the given providers, and newInstance() is the plain constructor call that other wiring
 * code can use directly.
 */
package com.taltelin.mobile.pharmacy.checkout.payment;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.pharmacy.service.PharmacyWalletService;
import com.taltelin.mobile.service.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentCardsInteractor_Factory implements Factory<PaymentCardsInteractor> {
  /**
   * Source of the background Executor handed to the interactor as its first constructor argument.
   */
  private final Provider<Executor> executorProvider;

  /**
   * Source of the PostExecutionThread that the interactor receives as its main-thread handle.
   */
  private final Provider<PostExecutionThread> mainThreadProvider;

  private final Provider<PharmacyWalletService> pharmacyWalletServiceProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<Context> contextProvider;

  public PaymentCardsInteractor_Factory(
      Provider<Executor> executorProvider,
      Provider<PostExecutionThread> mainThreadProvider,
      Provider<PharmacyWalletService> pharmacyWalletServiceProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.pharmacyWalletServiceProvider = pharmacyWalletServiceProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves each provider once per call, in declaration order, so a provider that fails stops
   * construction before any later provider is touched.
   */
  @Override
  public PaymentCardsInteractor get() {
    return newInstance(executorProvider.get(), mainThreadProvider.get(), pharmacyWalletServiceProvider.get(), taltelinBannerProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that stores the providers without resolving any of them; nothing is built
   * until get() is called.
   */
  public static PaymentCardsInteractor_Factory create(
      Provider<Executor> executorProvider,
      Provider<PostExecutionThread> mainThreadProvider,
      Provider<PharmacyWalletService> pharmacyWalletServiceProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Context> contextProvider) {
    return new PaymentCardsInteractor_Factory(executorProvider, mainThreadProvider, pharmacyWalletServiceProvider, taltelinBannerProvider, contextProvider);
  }

  /**
   * Builds the interactor straight from already resolved values, so callers that hold the objects
   * can skip the providers.
   */
  public static PaymentCardsInteractor newInstance(Executor executor,
      PostExecutionThread mainThread, PharmacyWalletService pharmacyWalletService,
      TaltelinBanner taltelinBanner, Context context) {
    return new PaymentCardsInteractor(executor, mainThread, pharmacyWalletService, taltelinBanner, context);
  }
}
