/*
 * Creates RefillsSubmitOrderInteractor objects by passing an Executor, a PostExecutionThread and a
 * PharmacyApi, all taken from providers, to its constructor. create only wraps the providers and
 * fetches nothing. get reads all three on each call and delegates to newInstance.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.review;

import com.taltelin.mobile.pharmacy.service.ws.PharmacyApi;
import com.taltelin.mobile.service.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class RefillsSubmitOrderInteractor_Factory implements Factory<RefillsSubmitOrderInteractor> {
  private final Provider<Executor> executorProvider;

  /**
   * Supplies the PostExecutionThread that becomes the constructor's mainThread argument.
   */
  private final Provider<PostExecutionThread> mainThreadProvider;

  private final Provider<PharmacyApi> apiProvider;

  public RefillsSubmitOrderInteractor_Factory(Provider<Executor> executorProvider,
      Provider<PostExecutionThread> mainThreadProvider, Provider<PharmacyApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RefillsSubmitOrderInteractor get() {
    // Providers are read in argument order: executor, then main thread, then API. A failure in one
    // leaves the later ones uncalled.
    return newInstance(executorProvider.get(), mainThreadProvider.get(), apiProvider.get());
  }

  public static RefillsSubmitOrderInteractor_Factory create(Provider<Executor> executorProvider,
      Provider<PostExecutionThread> mainThreadProvider, Provider<PharmacyApi> apiProvider) {
    return new RefillsSubmitOrderInteractor_Factory(executorProvider, mainThreadProvider, apiProvider);
  }

  public static RefillsSubmitOrderInteractor newInstance(Executor executor,
      PostExecutionThread mainThread, PharmacyApi api) {
    return new RefillsSubmitOrderInteractor(executor, mainThread, api);
  }
}
