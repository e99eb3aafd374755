/*
 * Supplies ListCardViewModel instances for Dagger from six dependencies: an Android Context,
 * WalletHelper, BannerCardsUtil, LAFSelectors, WalletDataManager and ConfigurationComponent. Each
 * dependency sits behind its own Provider, captured at construction or through create(), so
 * nothing is resolved until get() runs. get() reads every provider once and passes the results to
 * newInstance, which calls the view model constructor, so each call yields a distinct view model.
 */
package com.taltelin.mobile.wallet.ui.listcard;

import android.content.Context;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.wallet.util.BannerCardsUtil;
import com.taltelin.mobile.wallet.util.WalletDataManager;
import com.taltelin.mobile.walletservice.utils.WalletHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ListCardViewModel_Factory implements Factory<ListCardViewModel> {
  /**
   * Which Context arrives here is decided by the binding that feeds this provider, not by this
   * class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WalletHelper> walletHelperProvider;

  private final Provider<BannerCardsUtil> bannerCardsUtilProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<WalletDataManager> walletDataManagerProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public ListCardViewModel_Factory(Provider<Context> contextProvider,
      Provider<WalletHelper> walletHelperProvider,
      Provider<BannerCardsUtil> bannerCardsUtilProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<WalletDataManager> walletDataManagerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.contextProvider = contextProvider;
    this.walletHelperProvider = walletHelperProvider;
    this.bannerCardsUtilProvider = bannerCardsUtilProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.walletDataManagerProvider = walletDataManagerProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public ListCardViewModel get() {
    // Arguments are evaluated left to right, so contextProvider is asked first and
    // configurationComponentProvider last; if any provider throws, no view model is built.
    return newInstance(contextProvider.get(), walletHelperProvider.get(), bannerCardsUtilProvider.get(), lafSelectorsProvider.get(), walletDataManagerProvider.get(), configurationComponentProvider.get());
  }

  public static ListCardViewModel_Factory create(Provider<Context> contextProvider,
      Provider<WalletHelper> walletHelperProvider,
      Provider<BannerCardsUtil> bannerCardsUtilProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<WalletDataManager> walletDataManagerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new ListCardViewModel_Factory(contextProvider, walletHelperProvider, bannerCardsUtilProvider, lafSelectorsProvider, walletDataManagerProvider, configurationComponentProvider);
  }

  /**
   * Lets callers that already hold the six values build the view model without providers; the
   * values go to the constructor in the order shown.
   */
  public static ListCardViewModel newInstance(Context context, WalletHelper walletHelper,
      BannerCardsUtil bannerCardsUtil, LAFSelectors lafSelectors,
      WalletDataManager walletDataManager, ConfigurationComponent configurationComponent) {
    return new ListCardViewModel(context, walletHelper, bannerCardsUtil, lafSelectors, walletDataManager, configurationComponent);
  }
}
