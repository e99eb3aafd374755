/*
 * Provides a DeepLinkLauncher from the companion of DeepLinkingModule, which takes no inputs, so
 * one shared factory object serves all callers. Each get calls the module method again and throws
 * if it returns null.
 */
package com.taltelin.mobile.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DeepLinkingModule_Companion_ProvidesDeepLinkLauncherFactory implements Factory<DeepLinkLauncher> {
  @Override
  public DeepLinkLauncher get() {
    return providesDeepLinkLauncher();
  }

  public static DeepLinkingModule_Companion_ProvidesDeepLinkLauncherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkLauncher providesDeepLinkLauncher() {
    return Preconditions.checkNotNullFromProvides(DeepLinkingModule.Companion.providesDeepLinkLauncher());
  }

  /**
   * The holder class delays creating the single factory until create first touches it, and relies
   * on JVM class initialization to do that setup once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final DeepLinkingModule_Companion_ProvidesDeepLinkLauncherFactory INSTANCE = new DeepLinkingModule_Companion_ProvidesDeepLinkLauncherFactory();
  }
}
