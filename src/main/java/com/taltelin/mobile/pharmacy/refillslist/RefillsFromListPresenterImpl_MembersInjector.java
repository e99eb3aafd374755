/*
 * Sets the two field-injected members of RefillsFromListPresenterImpl, the context and the
 * telemeter, on an instance that already exists. injectMembers reads each provider once and passes
 * the values to the static setters. The factory also calls these setters directly after it builds
 * a presenter. The repo that the constructor takes is not set here.
 */
package com.taltelin.mobile.pharmacy.refillslist;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.telemetry.Telemeter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RefillsFromListPresenterImpl_MembersInjector implements MembersInjector<RefillsFromListPresenterImpl> {
  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<Telemeter> telemeterProvider;

  public RefillsFromListPresenterImpl_MembersInjector(Provider<TaltelinContext> taltelinContextProvider,
      Provider<Telemeter> telemeterProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
    this.telemeterProvider = telemeterProvider;
  }

  public static MembersInjector<RefillsFromListPresenterImpl> create(
      Provider<TaltelinContext> taltelinContextProvider, Provider<Telemeter> telemeterProvider) {
    return new RefillsFromListPresenterImpl_MembersInjector(taltelinContextProvider, telemeterProvider);
  }

  @Override
  public void injectMembers(RefillsFromListPresenterImpl instance) {
    // The context is set before the telemeter. Neither setter checks for null, so a null that a
    // provider returns is stored on the instance as it is.
    injectTaltelinContext(instance, taltelinContextProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.RefillsFromListPresenterImpl.taltelinContext")
  public static void injectTaltelinContext(RefillsFromListPresenterImpl instance,
      TaltelinContext taltelinContext) {
    instance.taltelinContext = taltelinContext;
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.RefillsFromListPresenterImpl.telemeter")
  public static void injectTelemeter(RefillsFromListPresenterImpl instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }
}
