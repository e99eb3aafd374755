package com.taltelin.mobile.dagger;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the preferences manager from the TaltelinContext binding. The parameter is named kontext,
 * and the binding type is what matters.
 */
@DaggerGenerated
public final class AppModule_Companion_ProvidePreferencesManager$common_releaseFactory implements Factory<TaltelinPreferencesManager> {
  private final Provider<TaltelinContext> kontextProvider;

  public AppModule_Companion_ProvidePreferencesManager$common_releaseFactory(
      Provider<TaltelinContext> kontextProvider) {
    this.kontextProvider = kontextProvider;
  }

  @Override
  public TaltelinPreferencesManager get() {
    // The TaltelinContext is fetched again on every get(), so an unscoped binding yields a new
    // manager each time.
    return providePreferencesManager$common_release(kontextProvider.get());
  }

  public static AppModule_Companion_ProvidePreferencesManager$common_releaseFactory create(
      Provider<TaltelinContext> kontextProvider) {
    return new AppModule_Companion_ProvidePreferencesManager$common_releaseFactory(kontextProvider);
  }

  public static TaltelinPreferencesManager providePreferencesManager$common_release(
      TaltelinContext kontext) {
    // The null check turns a null from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providePreferencesManager$common_release(kontext));
  }
}
