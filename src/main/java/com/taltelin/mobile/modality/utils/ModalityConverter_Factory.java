/*
 * Produces ModalityConverter instances, which need no dependencies. A single shared factory
 * therefore serves every caller through create().
 */
package com.taltelin.mobile.modality.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ModalityConverter_Factory implements Factory<ModalityConverter> {
  @Override
  public ModalityConverter get() {
    return newInstance();
  }

  public static ModalityConverter_Factory create() {
    // The holder class initializes on first access, so the factory is created when create() first
    // runs, and the JVM guarantees it is initialized only once.
    return InstanceHolder.INSTANCE;
  }

  public static ModalityConverter newInstance() {
    return new ModalityConverter();
  }

  private static final class InstanceHolder {
    private static final ModalityConverter_Factory INSTANCE = new ModalityConverter_Factory();
  }
}
