/*
 * Supplies an AccessibilityManager by fetching a Context from its provider and passing it, with
 * the SystemServicesModule instance, to that module's provideAccessibilityManager$common_release.
 * Both inputs are fixed at construction. The Context itself is fetched anew on every get(), and no
 * result is cached.
 */
package com.taltelin.mobile.dagger;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemServicesModule_ProvideAccessibilityManager$common_releaseFactory implements Factory<AccessibilityManager> {
  /**
   * The provide method is an instance method, so the factory must hold the module and pass it as
   * $this to the static helper.
   */
  private final SystemServicesModule module;

  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideAccessibilityManager$common_releaseFactory(
      SystemServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityManager get() {
    return provideAccessibilityManager$common_release(module, contextProvider.get());
  }

  public static SystemServicesModule_ProvideAccessibilityManager$common_releaseFactory create(
      SystemServicesModule module, Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideAccessibilityManager$common_releaseFactory(module, contextProvider);
  }

  public static AccessibilityManager provideAccessibilityManager$common_release(
      SystemServicesModule $this, Context context) {
    // A null service from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides($this.provideAccessibilityManager$common_release(context));
  }
}
