/*
 * Builds AbacusVisibilityPolicy objects from five providers: an Abacus, a bootstrap feature, an
 * experiment, the item's Variant and an inverse flag. On each call, get() reads every provider
 * once in constructor order and hands the values to newInstance, which calls the policy
 * constructor directly.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.abacus.Variant;
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.krogerabacus.AbacusExperiment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbacusVisibilityPolicy_Factory implements Factory<AbacusVisibilityPolicy> {
  private final Provider<Abacus> abacusProvider;

  private final Provider<BootstrapFeatureWrapper.BootstrapFeature> featureProvider;

  private final Provider<AbacusExperiment> experimentProvider;

  private final Provider<Variant> itemVariantProvider;

  // Holds a Provider of Boolean, while newInstance takes a primitive boolean. The value is
  // therefore unboxed inside get(), and a provider returning null would throw NullPointerException
  // there.
  private final Provider<Boolean> inverseProvider;

  public AbacusVisibilityPolicy_Factory(Provider<Abacus> abacusProvider,
      Provider<BootstrapFeatureWrapper.BootstrapFeature> featureProvider,
      Provider<AbacusExperiment> experimentProvider, Provider<Variant> itemVariantProvider,
      Provider<Boolean> inverseProvider) {
    this.abacusProvider = abacusProvider;
    this.featureProvider = featureProvider;
    this.experimentProvider = experimentProvider;
    this.itemVariantProvider = itemVariantProvider;
    this.inverseProvider = inverseProvider;
  }

  @Override
  public AbacusVisibilityPolicy get() {
    // The argument order must match newInstance and the constructor. Each of the five parameters
    // has a distinct type, so a misordered call fails to compile instead of silently swapping
    // values.
    return newInstance(abacusProvider.get(), featureProvider.get(), experimentProvider.get(), itemVariantProvider.get(), inverseProvider.get());
  }

  public static AbacusVisibilityPolicy_Factory create(Provider<Abacus> abacusProvider,
      Provider<BootstrapFeatureWrapper.BootstrapFeature> featureProvider,
      Provider<AbacusExperiment> experimentProvider, Provider<Variant> itemVariantProvider,
      Provider<Boolean> inverseProvider) {
    return new AbacusVisibilityPolicy_Factory(abacusProvider, featureProvider, experimentProvider, itemVariantProvider, inverseProvider);
  }

  public static AbacusVisibilityPolicy newInstance(Abacus abacus,
      BootstrapFeatureWrapper.BootstrapFeature feature,
      AbacusExperiment experiment, Variant itemVariant, boolean inverse) {
    return new AbacusVisibilityPolicy(abacus, feature, experiment, itemVariant, inverse);
  }
}
