/*
 * Builds AbacusVisibilityPolicy instances that share the injected Abacus, so callers pass only the
 * feature, the experiment and the expected variant.
 */
package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.abacus.Variant
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.krogerabacus.AbacusExperiment
import javax.inject.Inject

/**
 * Builds [AbacusVisibilityPolicy]s.
 */
internal class AbacusVisibilityPolicyFactory @Inject constructor(
    private val abacus: Abacus
) {
    /**
     * With inverse left false, the item shows when the variant matches; with true, it shows for
     * any other variant.
     */
    fun get(
        feature: BootstrapFeature,
        experiment: AbacusExperiment,
        itemVariant: Variant,
        inverse: Boolean = false
    ): AbacusVisibilityPolicy {
        return AbacusVisibilityPolicy(abacus, feature, experiment, itemVariant, inverse)
    }
}
