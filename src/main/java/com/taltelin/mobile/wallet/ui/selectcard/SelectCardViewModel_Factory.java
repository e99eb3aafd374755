/*
 * Builds SelectCardViewModel instances for Dagger from a Context, a WalletHelper and a
 * WalletDataManager. The three providers are captured by the constructor or create(). get() reads
 * them in that order and calls newInstance, which invokes the view model constructor, so each
 * get() returns a new view model.
 */
package com.taltelin.mobile.wallet.ui.selectcard;

import android.content.Context;

import com.taltelin.mobile.wallet.util.WalletDataManager;
import com.taltelin.mobile.walletservice.utils.WalletHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectCardViewModel_Factory implements Factory<SelectCardViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<WalletHelper> walletHelperProvider;

  private final Provider<WalletDataManager> walletDataManagerProvider;

  public SelectCardViewModel_Factory(Provider<Context> contextProvider,
      Provider<WalletHelper> walletHelperProvider,
      Provider<WalletDataManager> walletDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.walletHelperProvider = walletHelperProvider;
    this.walletDataManagerProvider = walletDataManagerProvider;
  }

  @Override
  public SelectCardViewModel get() {
    return newInstance(contextProvider.get(), walletHelperProvider.get(), walletDataManagerProvider.get());
  }

  public static SelectCardViewModel_Factory create(Provider<Context> contextProvider,
      Provider<WalletHelper> walletHelperProvider,
      Provider<WalletDataManager> walletDataManagerProvider) {
    return new SelectCardViewModel_Factory(contextProvider, walletHelperProvider, walletDataManagerProvider);
  }

  /**
   * Takes resolved values instead of providers, for callers that already have them; no caching
   * happens here or in get().
   */
  public static SelectCardViewModel newInstance(Context context, WalletHelper walletHelper,
      WalletDataManager walletDataManager) {
    return new SelectCardViewModel(context, walletHelper, walletDataManager);
  }
}
