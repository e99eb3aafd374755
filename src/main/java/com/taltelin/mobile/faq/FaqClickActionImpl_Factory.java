/*
 * create wraps a Context provider in a factory, and newInstance builds one FaqClickActionImpl
 * straight from a Context. get() combines the two and returns a new instance on every call rather
 * than caching one.
 */
package com.taltelin.mobile.faq;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for FaqClickActionImpl: each get() reads the context provider again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqClickActionImpl_Factory implements Factory<FaqClickActionImpl> {
  private final Provider<Context> contextProvider;

  public FaqClickActionImpl_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FaqClickActionImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FaqClickActionImpl_Factory create(
      Provider<Context> contextProvider) {
    return new FaqClickActionImpl_Factory(contextProvider);
  }

  public static FaqClickActionImpl newInstance(
      Context context) {
    return new FaqClickActionImpl(context);
  }
}
