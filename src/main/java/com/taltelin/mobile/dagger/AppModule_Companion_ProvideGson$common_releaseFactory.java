/*
 * Supplies Gson through AppModule.Companion.provideGson$common_release. create() hands back one
 * shared, stateless factory, and each get() calls the provide method again instead of caching its
 * result.
 */
package com.taltelin.mobile.dagger;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_Companion_ProvideGson$common_releaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson$common_release();
  }

  public static AppModule_Companion_ProvideGson$common_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson$common_release() {
    // A null return from the module method ends in a NullPointerException here instead of reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideGson$common_release());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideGson$common_releaseFactory INSTANCE = new AppModule_Companion_ProvideGson$common_releaseFactory();
  }
}
