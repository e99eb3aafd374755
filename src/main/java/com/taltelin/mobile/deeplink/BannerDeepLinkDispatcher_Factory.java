/*
 * Builds BannerDeepLinkDispatcher instances by taking one value from each of five providers and
 * passing them, in a fixed order, to the dispatcher's constructor. Code that holds providers uses
 * create to wrap them and then get to obtain a dispatcher. Code that already holds the objects can
 * call newInstance directly and skip the providers. The only state kept is the providers
 * themselves, so each get call asks every provider again.
 */
package com.taltelin.mobile.deeplink;

import android.content.Context;

import com.taltelin.deeplink.DeepLinkRegistry;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.ui.navigation.Navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BannerDeepLinkDispatcher_Factory implements Factory<BannerDeepLinkDispatcher> {
  /**
   * Providers are stored unresolved and nothing is fetched until get runs, so building the factory
   * does not build any dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<DeepLinkRegistry> registryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<WebBrowserDeepLinkLauncher> webLauncherProvider;

  public BannerDeepLinkDispatcher_Factory(Provider<Context> contextProvider,
      Provider<Navigation> navigationProvider, Provider<DeepLinkRegistry> registryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<WebBrowserDeepLinkLauncher> webLauncherProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.registryProvider = registryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.webLauncherProvider = webLauncherProvider;
  }

  @Override
  public BannerDeepLinkDispatcher get() {
    // Each provider is queried on every call, so whether the dispatcher shares objects with other
    // consumers depends on what each provider returns, not on this factory. The argument order
    // must match the constructor's parameter order.
    return newInstance(contextProvider.get(), navigationProvider.get(), registryProvider.get(), configurationComponentProvider.get(), webLauncherProvider.get());
  }

  public static BannerDeepLinkDispatcher_Factory create(Provider<Context> contextProvider,
      Provider<Navigation> navigationProvider, Provider<DeepLinkRegistry> registryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<WebBrowserDeepLinkLauncher> webLauncherProvider) {
    return new BannerDeepLinkDispatcher_Factory(contextProvider, navigationProvider, registryProvider, configurationComponentProvider, webLauncherProvider);
  }

  public static BannerDeepLinkDispatcher newInstance(Context context, Navigation navigation,
      DeepLinkRegistry registry, ConfigurationComponent configurationComponent,
      WebBrowserDeepLinkLauncher webLauncher) {
    return new BannerDeepLinkDispatcher(context, navigation, registry, configurationComponent, webLauncher);
  }
}
