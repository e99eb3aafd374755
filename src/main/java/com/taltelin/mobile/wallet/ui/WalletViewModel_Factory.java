/*
 * Builds WalletViewModel objects, which need no dependencies, and shares one stateless factory
 * across all callers through a holder class.
 */
package com.taltelin.mobile.wallet.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  @Override
  public WalletViewModel get() {
    return newInstance();
  }

  public static WalletViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletViewModel newInstance() {
    return new WalletViewModel();
  }

  /**
   * The JVM loads this nested class only when INSTANCE is first read in create(), so the single
   * factory is made lazily, once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final WalletViewModel_Factory INSTANCE = new WalletViewModel_Factory();
  }
}
