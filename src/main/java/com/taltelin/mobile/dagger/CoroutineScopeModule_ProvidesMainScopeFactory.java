/*
 * Supplies the CoroutineScope returned by CoroutineScopeModule.INSTANCE.providesMainScope, with a
 * null check. With no dependencies, the factory is a single lazily created instance.
 */
package com.taltelin.mobile.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class CoroutineScopeModule_ProvidesMainScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Each call runs providesMainScope again, so whether callers share one scope depends on what
    // that method returns.
    return providesMainScope();
  }

  public static CoroutineScopeModule_ProvidesMainScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope providesMainScope() {
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.providesMainScope());
  }

  private static final class InstanceHolder {
    private static final CoroutineScopeModule_ProvidesMainScopeFactory INSTANCE = new CoroutineScopeModule_ProvidesMainScopeFactory();
  }
}
