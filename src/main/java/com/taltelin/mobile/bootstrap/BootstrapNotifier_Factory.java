/*
 * Dagger factory for BootstrapNotifier, which has no dependencies. create() always returns one
 * shared factory held in a lazily loaded holder class, while each get() builds a new notifier.
 */
package com.taltelin.mobile.bootstrap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootstrapNotifier_Factory implements Factory<BootstrapNotifier> {
  @Override
  public BootstrapNotifier get() {
    return newInstance();
  }

  public static BootstrapNotifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BootstrapNotifier newInstance() {
    return new BootstrapNotifier();
  }

  private static final class InstanceHolder {
    private static final BootstrapNotifier_Factory INSTANCE = new BootstrapNotifier_Factory();
  }
}
