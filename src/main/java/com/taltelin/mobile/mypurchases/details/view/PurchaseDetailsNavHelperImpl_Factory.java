/*
 * Dagger factory that builds PurchaseDetailsNavHelperImpl from seven dependencies, each held as a
 * Provider. create wraps the providers once. Every get call then asks each provider for a value
 * and passes the results to newInstance, which calls the constructor directly. Because values are
 * fetched on each get, whether two calls share dependency instances depends on how each provider
 * is scoped, not on this factory.
 */
package com.taltelin.mobile.mypurchases.details.view;

import android.content.Context;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.deeplink.DeepLinkLaunchHandler;
import com.taltelin.mobile.postorder.util.PostOrderNavHelperImpl;
import com.taltelin.mobile.purchasehistory.addall.AddAllNavigator;
import com.taltelin.mobile.purchasehistory.invoice.InvoiceNavigator;
import com.taltelin.mobile.returns.ReturnsNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PurchaseDetailsNavHelperImpl_Factory implements Factory<PurchaseDetailsNavHelperImpl> {
  /**
   * The seven providers are stored unresolved, so no dependency is built until get runs.
   */
  private final Provider<PostOrderNavHelperImpl> postOrderNavHelperProvider;

  private final Provider<AddAllNavigator> addAllNavigatorProvider;

  private final Provider<ReturnsNavigator> returnsNavigatorProvider;

  private final Provider<InvoiceNavigator> invoiceNavigatorProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<DeepLinkLaunchHandler> deepLinkLaunchHandlerProvider;

  private final Provider<Context> contextProvider;

  public PurchaseDetailsNavHelperImpl_Factory(
      Provider<PostOrderNavHelperImpl> postOrderNavHelperProvider,
      Provider<AddAllNavigator> addAllNavigatorProvider,
      Provider<ReturnsNavigator> returnsNavigatorProvider,
      Provider<InvoiceNavigator> invoiceNavigatorProvider, Provider<CartHelper> cartHelperProvider,
      Provider<DeepLinkLaunchHandler> deepLinkLaunchHandlerProvider,
      Provider<Context> contextProvider) {
    this.postOrderNavHelperProvider = postOrderNavHelperProvider;
    this.addAllNavigatorProvider = addAllNavigatorProvider;
    this.returnsNavigatorProvider = returnsNavigatorProvider;
    this.invoiceNavigatorProvider = invoiceNavigatorProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.deepLinkLaunchHandlerProvider = deepLinkLaunchHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseDetailsNavHelperImpl get() {
    // Providers are read in the same order as the constructor's parameters. Each call can yield a
    // new helper, since the factory keeps no instance of its own.
    return newInstance(postOrderNavHelperProvider.get(), addAllNavigatorProvider.get(), returnsNavigatorProvider.get(), invoiceNavigatorProvider.get(), cartHelperProvider.get(), deepLinkLaunchHandlerProvider.get(), contextProvider.get());
  }

  public static PurchaseDetailsNavHelperImpl_Factory create(
      Provider<PostOrderNavHelperImpl> postOrderNavHelperProvider,
      Provider<AddAllNavigator> addAllNavigatorProvider,
      Provider<ReturnsNavigator> returnsNavigatorProvider,
      Provider<InvoiceNavigator> invoiceNavigatorProvider, Provider<CartHelper> cartHelperProvider,
      Provider<DeepLinkLaunchHandler> deepLinkLaunchHandlerProvider,
      Provider<Context> contextProvider) {
    // Static equivalent of the public constructor, taking the seven providers in the same order
    // and doing nothing else.
    return new PurchaseDetailsNavHelperImpl_Factory(postOrderNavHelperProvider, addAllNavigatorProvider, returnsNavigatorProvider, invoiceNavigatorProvider, cartHelperProvider, deepLinkLaunchHandlerProvider, contextProvider);
  }

  public static PurchaseDetailsNavHelperImpl newInstance(
      PostOrderNavHelperImpl postOrderNavHelper, AddAllNavigator addAllNavigator,
      ReturnsNavigator returnsNavigator, InvoiceNavigator invoiceNavigator, CartHelper cartHelper,
      DeepLinkLaunchHandler deepLinkLaunchHandler, Context context) {
    // Takes already resolved values rather than providers, so the helper can be built without any
    // Provider. Argument order must match the PurchaseDetailsNavHelperImpl constructor.
    return new PurchaseDetailsNavHelperImpl(postOrderNavHelper, addAllNavigator, returnsNavigator, invoiceNavigator, cartHelper, deepLinkLaunchHandler, context);
  }
}
