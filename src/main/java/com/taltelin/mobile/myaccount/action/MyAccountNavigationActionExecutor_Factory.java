/*
 * Builds MyAccountNavigationActionExecutor objects for Dagger from three providers: a Telemeter, a
 * FirebaseProvider and a SignOutManager. The providers are stored at construction and read only
 * inside get, which hands the resolved values to newInstance. Callers that already hold concrete
 * values can call newInstance directly and skip the providers.
 */
package com.taltelin.mobile.myaccount.action;

import com.taltelin.mobile.firebase.FirebaseProvider;
import com.taltelin.mobile.home.logout.SignOutManager;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyAccountNavigationActionExecutor_Factory implements Factory<MyAccountNavigationActionExecutor> {
  private final Provider<Telemeter> telemeterProvider;

  /**
   * Holds a provider of FirebaseProvider, so get must call get on it to obtain the
   * FirebaseProvider instance itself.
   */
  private final Provider<FirebaseProvider> firebaseProvider;

  private final Provider<SignOutManager> signOutManagerProvider;

  public MyAccountNavigationActionExecutor_Factory(Provider<Telemeter> telemeterProvider,
      Provider<FirebaseProvider> firebaseProvider,
      Provider<SignOutManager> signOutManagerProvider) {
    this.telemeterProvider = telemeterProvider;
    this.firebaseProvider = firebaseProvider;
    this.signOutManagerProvider = signOutManagerProvider;
  }

  @Override
  public MyAccountNavigationActionExecutor get() {
    // Resolves the three providers in argument order on every call; nothing is cached here, so two
    // calls return two distinct executors.
    return newInstance(telemeterProvider.get(), firebaseProvider.get(), signOutManagerProvider.get());
  }

  public static MyAccountNavigationActionExecutor_Factory create(
      Provider<Telemeter> telemeterProvider, Provider<FirebaseProvider> firebaseProvider,
      Provider<SignOutManager> signOutManagerProvider) {
    return new MyAccountNavigationActionExecutor_Factory(telemeterProvider, firebaseProvider, signOutManagerProvider);
  }

  public static MyAccountNavigationActionExecutor newInstance(Telemeter telemeter,
      FirebaseProvider firebaseProvider, SignOutManager signOutManager) {
    return new MyAccountNavigationActionExecutor(telemeter, firebaseProvider, signOutManager);
  }
}
