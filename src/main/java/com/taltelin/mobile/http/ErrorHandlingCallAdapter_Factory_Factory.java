/*
 * Supplies ErrorHandlingCallAdapter.Factory objects, which need no dependencies; create() returns
 * one shared instance of this factory while get() builds a new adapter factory on every call.
 */
package com.taltelin.mobile.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ErrorHandlingCallAdapter_Factory_Factory implements Factory<ErrorHandlingCallAdapter.Factory> {
  @Override
  public ErrorHandlingCallAdapter.Factory get() {
    return newInstance();
  }

  public static ErrorHandlingCallAdapter_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorHandlingCallAdapter.Factory newInstance() {
    return new ErrorHandlingCallAdapter.Factory();
  }

  /**
   * Holder idiom: INSTANCE is built lazily and only once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ErrorHandlingCallAdapter_Factory_Factory INSTANCE = new ErrorHandlingCallAdapter_Factory_Factory();
  }
}
