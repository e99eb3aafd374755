/*
 * Constructs RecentItemsNavHelperImpl from CartHelper, EspotUtil and DeepLinkLaunchHandler. The
 * constructor stores their providers, get() resolves all three and passes them to newInstance, and
 * create() is the static entry that wires the factory into the graph.
 */
package com.taltelin.mobile.purchasehistory.recentitems;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.deeplink.DeepLinkLaunchHandler;
import com.taltelin.mobile.espot.util.EspotUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentItemsNavHelperImpl_Factory implements Factory<RecentItemsNavHelperImpl> {
  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<EspotUtil> espotUtilProvider;

  private final Provider<DeepLinkLaunchHandler> deeplinkLauncherProvider;

  public RecentItemsNavHelperImpl_Factory(Provider<CartHelper> cartHelperProvider,
      Provider<EspotUtil> espotUtilProvider,
      Provider<DeepLinkLaunchHandler> deeplinkLauncherProvider) {
    this.cartHelperProvider = cartHelperProvider;
    this.espotUtilProvider = espotUtilProvider;
    this.deeplinkLauncherProvider = deeplinkLauncherProvider;
  }

  @Override
  public RecentItemsNavHelperImpl get() {
    // Providers are resolved left to right, cart helper first and deep-link handler last. This
    // order must match the RecentItemsNavHelperImpl constructor signature.
    return newInstance(cartHelperProvider.get(), espotUtilProvider.get(), deeplinkLauncherProvider.get());
  }

  public static RecentItemsNavHelperImpl_Factory create(Provider<CartHelper> cartHelperProvider,
      Provider<EspotUtil> espotUtilProvider,
      Provider<DeepLinkLaunchHandler> deeplinkLauncherProvider) {
    return new RecentItemsNavHelperImpl_Factory(cartHelperProvider, espotUtilProvider, deeplinkLauncherProvider);
  }

  /**
   * Builds the helper from already-resolved objects with no provider lookup, so it can be called
   * outside the graph.
   */
  public static RecentItemsNavHelperImpl newInstance(CartHelper cartHelper, EspotUtil espotUtil,
      DeepLinkLaunchHandler deeplinkLauncher) {
    return new RecentItemsNavHelperImpl(cartHelper, espotUtil, deeplinkLauncher);
  }
}
