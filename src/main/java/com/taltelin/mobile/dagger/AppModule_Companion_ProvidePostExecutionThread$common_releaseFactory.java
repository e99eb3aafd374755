/*
 * Supplies the PostExecutionThread from
 * AppModule.Companion.providePostExecutionThread$common_release. The factory holds no fields, so
 * create() returns a single lazily built instance. get() delegates to the static method, which
 * callers can also use directly without any factory.
 */
package com.taltelin.mobile.dagger;

import com.taltelin.mobile.service.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_Companion_ProvidePostExecutionThread$common_releaseFactory implements Factory<PostExecutionThread> {
  @Override
  public PostExecutionThread get() {
    return providePostExecutionThread$common_release();
  }

  public static AppModule_Companion_ProvidePostExecutionThread$common_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostExecutionThread providePostExecutionThread$common_release() {
    // Fails fast with a NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providePostExecutionThread$common_release());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvidePostExecutionThread$common_releaseFactory INSTANCE = new AppModule_Companion_ProvidePostExecutionThread$common_releaseFactory();
  }
}
