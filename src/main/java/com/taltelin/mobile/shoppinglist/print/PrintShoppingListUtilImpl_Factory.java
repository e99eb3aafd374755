/*
 * Dagger factory that builds PrintShoppingListUtilImpl from a TaltelinBanner provider; get
 * resolves the banner and hands it to newInstance, which calls the constructor.
 */
package com.taltelin.mobile.shoppinglist.print;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrintShoppingListUtilImpl_Factory implements Factory<PrintShoppingListUtilImpl> {
  private final Provider<TaltelinBanner> bannerProvider;

  public PrintShoppingListUtilImpl_Factory(Provider<TaltelinBanner> bannerProvider) {
    this.bannerProvider = bannerProvider;
  }

  @Override
  public PrintShoppingListUtilImpl get() {
    return newInstance(bannerProvider.get());
  }

  public static PrintShoppingListUtilImpl_Factory create(Provider<TaltelinBanner> bannerProvider) {
    return new PrintShoppingListUtilImpl_Factory(bannerProvider);
  }

  /**
   * Static, so a caller that already holds a banner can build the util without a provider; each
   * call makes a new instance.
   */
  public static PrintShoppingListUtilImpl newInstance(TaltelinBanner banner) {
    return new PrintShoppingListUtilImpl(banner);
  }
}
