/*
 * Supplies FakeHandler instances for injection by reading a context from its provider and passing
 * it to the constructor.
 */
package com.taltelin.mobile.service;

import com.taltelin.mobile.context.TaltelinContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FakeHandler_Factory implements Factory<FakeHandler> {
  private final Provider<TaltelinContext> kontextProvider;

  public FakeHandler_Factory(Provider<TaltelinContext> kontextProvider) {
    this.kontextProvider = kontextProvider;
  }

  @Override
  public FakeHandler get() {
    // Each call reads the provider again and creates a new handler with its own responder.
    return newInstance(kontextProvider.get());
  }

  public static FakeHandler_Factory create(Provider<TaltelinContext> kontextProvider) {
    return new FakeHandler_Factory(kontextProvider);
  }

  public static FakeHandler newInstance(TaltelinContext kontext) {
    return new FakeHandler(kontext);
  }
}
