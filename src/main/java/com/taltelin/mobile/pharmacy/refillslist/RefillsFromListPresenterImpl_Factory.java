/*
 * Builds RefillsFromListPresenterImpl instances on demand. create and the constructor only store
 * the three providers, and nothing is asked of them until get runs. Each get call takes a fresh
 * repo for the constructor, then fills the two injected fields through the members injector's
 * static setters.
 */
package com.taltelin.mobile.pharmacy.refillslist;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefillsFromListPresenterImpl_Factory implements Factory<RefillsFromListPresenterImpl> {
  /**
   * Supplies the repo handed to the presenter's constructor, read once for each get call.
   */
  private final Provider<PharmacyUserRepo> userRepoProvider;

  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<Telemeter> telemeterProvider;

  public RefillsFromListPresenterImpl_Factory(Provider<PharmacyUserRepo> userRepoProvider,
      Provider<TaltelinContext> taltelinContextProvider, Provider<Telemeter> telemeterProvider) {
    this.userRepoProvider = userRepoProvider;
    this.taltelinContextProvider = taltelinContextProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public RefillsFromListPresenterImpl get() {
    // The presenter is built with the repo and then gets its field injections. Without them,
    // taltelinContext and telemeter stay null.
    RefillsFromListPresenterImpl instance = newInstance(userRepoProvider.get());
    // Each provider is asked once for each presenter built, so whether two presenters share a
    // context or telemeter depends only on what the providers return.
    RefillsFromListPresenterImpl_MembersInjector.injectTaltelinContext(instance, taltelinContextProvider.get());
    RefillsFromListPresenterImpl_MembersInjector.injectTelemeter(instance, telemeterProvider.get());
    return instance;
  }

  public static RefillsFromListPresenterImpl_Factory create(
      Provider<PharmacyUserRepo> userRepoProvider, Provider<TaltelinContext> taltelinContextProvider,
      Provider<Telemeter> telemeterProvider) {
    return new RefillsFromListPresenterImpl_Factory(userRepoProvider, taltelinContextProvider, telemeterProvider);
  }

  /**
   * Builds the presenter with the constructor only. Callers must inject taltelinContext and
   * telemeter themselves.
   */
  public static RefillsFromListPresenterImpl newInstance(PharmacyUserRepo pharmacyUserRepo) {
    return new RefillsFromListPresenterImpl(pharmacyUserRepo);
  }
}
