/*
 * Exposes the FirebaseCrashlytics object from CrashlyticsFeatureModule's companion as an
 * input-free Dagger factory, whose get() delegates to provideFirebaseCrashlytics().
 */
package com.taltelin.mobile.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CrashlyticsFeatureModule_Companion_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static CrashlyticsFeatureModule_Companion_ProvideFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(CrashlyticsFeatureModule.Companion.provideFirebaseCrashlytics());
  }

  /**
   * The holder is initialised on the first create() call, so the single shared factory is created
   * lazily, with thread-safe initialisation guaranteed by the JVM.
   */
  private static final class InstanceHolder {
    private static final CrashlyticsFeatureModule_Companion_ProvideFirebaseCrashlyticsFactory INSTANCE = new CrashlyticsFeatureModule_Companion_ProvideFirebaseCrashlyticsFactory();
  }
}
