/*
 * Creates ItemWarningAndReviewViewModel objects from seven dependencies, each held behind a
 * Provider until a view model is requested. create or the constructor bundles the providers once,
 * and get then resolves all seven and passes them to newInstance. newInstance is the only place
 * that calls the view-model constructor. The parameter order is identical in the constructor,
 * create, get and newInstance, so adding or removing a dependency means changing all four
 * together.
 */
package com.taltelin.mobile.checkout.ui.itemwarningsandreview;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;
import com.taltelin.mobile.checkout.utils.EBTUtil;
import com.taltelin.mobile.checkout.utils.QuoteItemHelper;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItemWarningAndReviewViewModel_Factory implements Factory<ItemWarningAndReviewViewModel> {
  // The seven provider fields are final and are the only state this class has, so one factory can
  // serve any number of get calls.
  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<EBTUtil> ebtUtilProvider;

  private final Provider<QuoteItemHelper> quoteItemHelperProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public ItemWarningAndReviewViewModel_Factory(
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<EBTUtil> ebtUtilProvider, Provider<QuoteItemHelper> quoteItemHelperProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.bannerProvider = bannerProvider;
    this.ebtUtilProvider = ebtUtilProvider;
    this.quoteItemHelperProvider = quoteItemHelperProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public ItemWarningAndReviewViewModel get() {
    // The arguments are evaluated left to right, so clickListCheckoutProvider is asked first and
    // configurationComponentProvider last. If any of them throws, the remaining ones are skipped.
    // Each call builds a new view model. Whether two view models share the same ClickListCheckout
    // depends on how that provider is bound, not on this code.
    return newInstance(clickListCheckoutProvider.get(), cartHelperProvider.get(), bannerProvider.get(), ebtUtilProvider.get(), quoteItemHelperProvider.get(), lafSelectorsProvider.get(), configurationComponentProvider.get());
  }

  public static ItemWarningAndReviewViewModel_Factory create(
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<EBTUtil> ebtUtilProvider, Provider<QuoteItemHelper> quoteItemHelperProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    // create does nothing but forward its arguments to the constructor, in the same order.
    return new ItemWarningAndReviewViewModel_Factory(clickListCheckoutProvider, cartHelperProvider, bannerProvider, ebtUtilProvider, quoteItemHelperProvider, lafSelectorsProvider, configurationComponentProvider);
  }

  public static ItemWarningAndReviewViewModel newInstance(ClickListCheckout clickListCheckout,
      CartHelper cartHelper, TaltelinBanner banner, EBTUtil ebtUtil,
      QuoteItemHelper quoteItemHelper, LAFSelectors lafSelectors,
      ConfigurationComponent configurationComponent) {
    // The arguments are positional, so their order here must match the order of the view-model
    // constructor's parameters.
    return new ItemWarningAndReviewViewModel(clickListCheckout, cartHelper, banner, ebtUtil, quoteItemHelper, lafSelectors, configurationComponent);
  }
}
