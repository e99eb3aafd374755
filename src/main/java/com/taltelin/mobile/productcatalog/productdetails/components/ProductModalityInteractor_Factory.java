/*
 * Creates ProductModalityInteractor objects for Dagger. get() asks each of the three stored
 * providers for a value and passes the results to newInstance, which calls the interactor
 * constructor in the order executor, cart helper, main thread. create only wraps the providers, so
 * no dependency is fetched until get() runs.
 */
package com.taltelin.mobile.productcatalog.productdetails.components;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.service.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductModalityInteractor_Factory implements Factory<ProductModalityInteractor> {
  private final Provider<Executor> executorProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<PostExecutionThread> mainThreadProvider;

  public ProductModalityInteractor_Factory(Provider<Executor> executorProvider,
      Provider<CartHelper> cartHelperProvider, Provider<PostExecutionThread> mainThreadProvider) {
    this.executorProvider = executorProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  /**
   * Every call fetches all three providers again and builds a new interactor. Whether the
   * executor, cart helper or main thread are shared between calls depends on how those providers
   * are scoped.
   */
  @Override
  public ProductModalityInteractor get() {
    return newInstance(executorProvider.get(), cartHelperProvider.get(), mainThreadProvider.get());
  }

  public static ProductModalityInteractor_Factory create(Provider<Executor> executorProvider,
      Provider<CartHelper> cartHelperProvider, Provider<PostExecutionThread> mainThreadProvider) {
    return new ProductModalityInteractor_Factory(executorProvider, cartHelperProvider, mainThreadProvider);
  }

  /**
   * The arguments follow the constructor's parameter order, so changing the constructor needs a
   * matching change here and in get().
   */
  public static ProductModalityInteractor newInstance(Executor executor, CartHelper cartHelper,
      PostExecutionThread mainThread) {
    return new ProductModalityInteractor(executor, cartHelper, mainThread);
  }
}
