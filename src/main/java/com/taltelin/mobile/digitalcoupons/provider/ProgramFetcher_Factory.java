/*
 * Creates a new ProgramFetcher on each get call, while create returns one shared factory instance
 * held in a nested holder class.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProgramFetcher_Factory implements Factory<ProgramFetcher> {
  @Override
  public ProgramFetcher get() {
    return newInstance();
  }

  public static ProgramFetcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgramFetcher newInstance() {
    return new ProgramFetcher();
  }

  /**
   * The holder builds INSTANCE on first access from create, following Java class-initialization
   * rules.
   */
  private static final class InstanceHolder {
    private static final ProgramFetcher_Factory INSTANCE = new ProgramFetcher_Factory();
  }
}
