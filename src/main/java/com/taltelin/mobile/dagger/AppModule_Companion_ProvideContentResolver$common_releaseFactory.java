/*
 * Supplies a ContentResolver on demand: get() takes a Context from the injected provider, passes
 * it to AppModule.Companion.provideContentResolver$common_release and rejects a null result.
 * Nothing is cached, so each get() fetches the Context and calls the module method again.
 */
package com.taltelin.mobile.dagger;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_Companion_ProvideContentResolver$common_releaseFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideContentResolver$common_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver$common_release(contextProvider.get());
  }

  public static AppModule_Companion_ProvideContentResolver$common_releaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideContentResolver$common_releaseFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver$common_release(Context context) {
    // A null return from the module method throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideContentResolver$common_release(context));
  }
}
