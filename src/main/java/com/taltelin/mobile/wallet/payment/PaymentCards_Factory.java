/*
 * Lets Dagger build PaymentCards objects. The constructor stores the four providers, and get()
 * resolves them and passes the results straight to newInstance(), which calls the PaymentCards
 * constructor.
 */
package com.taltelin.mobile.wallet.payment;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.service.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds a PaymentCards from an Executor, the main-thread PostExecutionThread, WalletService and
 * TaltelinBanner. All four providers are read again on every get().
 */
@DaggerGenerated
public final class PaymentCards_Factory implements Factory<PaymentCards> {
  private final Provider<Executor> executorProvider;

  private final Provider<PostExecutionThread> mainThreadProvider;

  private final Provider<WalletService> walletServiceProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  public PaymentCards_Factory(Provider<Executor> executorProvider,
      Provider<PostExecutionThread> mainThreadProvider,
      Provider<WalletService> walletServiceProvider, Provider<TaltelinBanner> taltelinBannerProvider) {
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
  }

  @Override
  public PaymentCards get() {
    // Java evaluates these arguments left to right: executor, main thread, wallet service, banner.
    // If one provider throws, the later providers are never asked and no PaymentCards is created.
    return newInstance(executorProvider.get(), mainThreadProvider.get(), walletServiceProvider.get(), taltelinBannerProvider.get());
  }

  /**
   * A static alias for the constructor that takes the providers in the same order and adds no
   * logic.
   */
  public static PaymentCards_Factory create(Provider<Executor> executorProvider,
      Provider<PostExecutionThread> mainThreadProvider,
      Provider<WalletService> walletServiceProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    return new PaymentCards_Factory(executorProvider, mainThreadProvider, walletServiceProvider, taltelinBannerProvider);
  }

  /**
   * Takes already-resolved dependencies, so no provider is consulted. Callers must pass the
   * executor first and the main-thread PostExecutionThread second, matching the PaymentCards
   * constructor.
   */
  public static PaymentCards newInstance(Executor executor, PostExecutionThread mainThread,
      WalletService walletService, TaltelinBanner taltelinBanner) {
    return new PaymentCards(executor, mainThread, walletService, taltelinBanner);
  }
}
