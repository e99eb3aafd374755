/*
 * Supplies MostRelevantCouponRepository instances for Dagger from a load interactor provider and a
 * remove interactor provider. Both providers are stored at construction and queried only in get().
 * get() passes their results, load first, to newInstance and so to the repository constructor,
 * producing a new repository on each call.
 */
package com.taltelin.mobile.couponsreformation.repository;

import com.taltelin.mobile.couponsreformation.interactor.MostRelevantCouponLoadInteractor;
import com.taltelin.mobile.couponsreformation.interactor.MostRelevantCouponRemoveInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MostRelevantCouponRepository_Factory implements Factory<MostRelevantCouponRepository> {
  private final Provider<MostRelevantCouponLoadInteractor> mostRelevantCouponLoadInteractorProvider;

  private final Provider<MostRelevantCouponRemoveInteractor> mostRelevantCouponRemoveInteractorProvider;

  public MostRelevantCouponRepository_Factory(
      Provider<MostRelevantCouponLoadInteractor> mostRelevantCouponLoadInteractorProvider,
      Provider<MostRelevantCouponRemoveInteractor> mostRelevantCouponRemoveInteractorProvider) {
    this.mostRelevantCouponLoadInteractorProvider = mostRelevantCouponLoadInteractorProvider;
    this.mostRelevantCouponRemoveInteractorProvider = mostRelevantCouponRemoveInteractorProvider;
  }

  @Override
  public MostRelevantCouponRepository get() {
    // The load interactor is requested before the remove interactor. If the load provider throws,
    // the remove provider is never called.
    return newInstance(mostRelevantCouponLoadInteractorProvider.get(), mostRelevantCouponRemoveInteractorProvider.get());
  }

  public static MostRelevantCouponRepository_Factory create(
      Provider<MostRelevantCouponLoadInteractor> mostRelevantCouponLoadInteractorProvider,
      Provider<MostRelevantCouponRemoveInteractor> mostRelevantCouponRemoveInteractorProvider) {
    return new MostRelevantCouponRepository_Factory(mostRelevantCouponLoadInteractorProvider, mostRelevantCouponRemoveInteractorProvider);
  }

  /**
   * Direct construction path for callers that already hold both interactors. It adds no checks, so
   * null arguments reach the repository constructor as given.
   */
  public static MostRelevantCouponRepository newInstance(
      MostRelevantCouponLoadInteractor mostRelevantCouponLoadInteractor,
      MostRelevantCouponRemoveInteractor mostRelevantCouponRemoveInteractor) {
    return new MostRelevantCouponRepository(mostRelevantCouponLoadInteractor, mostRelevantCouponRemoveInteractor);
  }
}
