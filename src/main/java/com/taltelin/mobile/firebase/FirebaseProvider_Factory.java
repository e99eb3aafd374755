/*
 * Creates FirebaseProvider objects for Dagger. The factory holds one Provider for the Context and
 * one for the ApplicationEnvironmentComponent. get() pulls a value from each and hands both to
 * newInstance, which calls the FirebaseProvider constructor.
 */
package com.taltelin.mobile.firebase;

import android.content.Context;

import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseProvider_Factory implements Factory<FirebaseProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider;

  public FirebaseProvider_Factory(Provider<Context> contextProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider) {
    this.contextProvider = contextProvider;
    this.applicationEnvironmentComponentProvider = applicationEnvironmentComponentProvider;
  }

  @Override
  public FirebaseProvider get() {
    // Builds a new FirebaseProvider on every call, because this factory keeps no instance between
    // calls. Both Provider.get() calls run each time.
    return newInstance(contextProvider.get(), applicationEnvironmentComponentProvider.get());
  }

  public static FirebaseProvider_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider) {
    return new FirebaseProvider_Factory(contextProvider, applicationEnvironmentComponentProvider);
  }

  /**
   * Static, so a caller that already holds both values can construct the object without going
   * through Providers.
   */
  public static FirebaseProvider newInstance(Context context,
      ApplicationEnvironmentComponent applicationEnvironmentComponent) {
    return new FirebaseProvider(context, applicationEnvironmentComponent);
  }
}
