package com.taltelin.mobile.dagger;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts the TaltelinContext binding to a plain Context. Anything that injects a Context, such as
 * the resolver and system service factories, goes through this factory.
 */
@DaggerGenerated
public final class AppModule_Companion_ProvideContext$common_releaseFactory implements Factory<Context> {
  private final Provider<TaltelinContext> taltelinContextProvider;

  public AppModule_Companion_ProvideContext$common_releaseFactory(
      Provider<TaltelinContext> taltelinContextProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
  }

  @Override
  public Context get() {
    // Looks up the TaltelinContext again on each get(); this factory caches nothing.
    return provideContext$common_release(taltelinContextProvider.get());
  }

  public static AppModule_Companion_ProvideContext$common_releaseFactory create(
      Provider<TaltelinContext> taltelinContextProvider) {
    return new AppModule_Companion_ProvideContext$common_releaseFactory(taltelinContextProvider);
  }

  public static Context provideContext$common_release(TaltelinContext taltelinContext) {
    // Throws when the module method returns null, so a Context consumer never receives null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideContext$common_release(taltelinContext));
  }
}
