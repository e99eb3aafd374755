/*
 * Builds CouponUpcInteractor from nine dependencies. The constructor and create only store the
 * providers, get resolves them and delegates to newInstance, and newInstance calls the
 * interactor's constructor with the values in the same positional order. Nothing is resolved until
 * get runs, so a costly or failing provider only matters at that point. Because the arguments are
 * positional, any change to the interactor's parameter list or order has to be mirrored in the
 * fields, the constructor, create, get and newInstance.
 */
package com.taltelin.mobile.couponsreformation.interactor;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.commons.service.CouponToUpcFetcher;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.toggle.Toggles;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CouponUpcInteractor: each get() asks every provider again, in constructor order.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponUpcInteractor_Factory implements Factory<CouponUpcInteractor> {
  // There is one provider per interactor parameter, in the same order. productFetcherProvider
  // supplies an EnrichedProductFetcher and bannerProvider a TaltelinBanner.
  private final Provider<CouponToUpcFetcher> couponToUpcFetcherProvider;
  private final Provider<EnrichedProductFetcher> productFetcherProvider;
  private final Provider<CartHelper> cartHelperProvider;
  private final Provider<TaltelinContext> taltelinContextProvider;
  private final Provider<ConfigurationComponent> configurationComponentProvider;
  private final Provider<ProductRepository> productRepositoryProvider;
  private final Provider<TaltelinBanner> bannerProvider;
  private final Provider<Toggles> togglesProvider;
  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  // Stores the providers without calling them, so building this factory has no effect on the
  // dependencies.
  public CouponUpcInteractor_Factory(
      Provider<CouponToUpcFetcher> couponToUpcFetcherProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<Toggles> togglesProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider) {
    this.couponToUpcFetcherProvider = couponToUpcFetcherProvider;
    this.productFetcherProvider = productFetcherProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.taltelinContextProvider = taltelinContextProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.bannerProvider = bannerProvider;
    this.togglesProvider = togglesProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
  }

  @Override
  public CouponUpcInteractor get() {
    // Each call builds a new interactor. Whether its dependencies are shared instances depends on
    // how the providers are scoped, not on this class.
    return newInstance(couponToUpcFetcherProvider.get(), productFetcherProvider.get(), cartHelperProvider.get(), taltelinContextProvider.get(), configurationComponentProvider.get(), productRepositoryProvider.get(), bannerProvider.get(), togglesProvider.get(), shoppingListRepoProvider.get());
  }

  // Equivalent to calling the constructor with the same providers.
  public static CouponUpcInteractor_Factory create(
      Provider<CouponToUpcFetcher> couponToUpcFetcherProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<Toggles> togglesProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider) {
    return new CouponUpcInteractor_Factory(couponToUpcFetcherProvider, productFetcherProvider, cartHelperProvider, taltelinContextProvider, configurationComponentProvider, productRepositoryProvider, bannerProvider, togglesProvider, shoppingListRepoProvider);
  }

  // Lets callers that already hold the nine values build the interactor without providers. Nothing
  // here checks them for null.
  public static CouponUpcInteractor newInstance(
      CouponToUpcFetcher couponToUpcFetcher,
      EnrichedProductFetcher productFetcher,
      CartHelper cartHelper,
      TaltelinContext taltelinContext,
      ConfigurationComponent configurationComponent,
      ProductRepository productRepository,
      TaltelinBanner banner,
      Toggles toggles,
      ShoppingListRepo shoppingListRepo) {
    return new CouponUpcInteractor(couponToUpcFetcher, productFetcher, cartHelper, taltelinContext, configurationComponent, productRepository, banner, toggles, shoppingListRepo);
  }
}
