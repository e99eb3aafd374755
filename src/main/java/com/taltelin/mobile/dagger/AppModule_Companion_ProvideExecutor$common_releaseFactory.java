/*
 * Supplies the Executor from AppModule.Companion.provideExecutor$common_release with a null check.
 * The factory has no dependencies, so one shared instance serves all callers.
 */
package com.taltelin.mobile.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

@DaggerGenerated
public final class AppModule_Companion_ProvideExecutor$common_releaseFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideExecutor$common_release();
  }

  public static AppModule_Companion_ProvideExecutor$common_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Executor provideExecutor$common_release() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideExecutor$common_release());
  }

  /**
   * The holder class puts off creating the shared factory until create() first reads INSTANCE. The
   * JVM initializes the class once, even when calls run at the same time.
   */
  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideExecutor$common_releaseFactory INSTANCE = new AppModule_Companion_ProvideExecutor$common_releaseFactory();
  }
}
