package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.abacus.Variant
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.krogerabacus.AbacusExperiment
import javax.inject.Inject

/**
 * Shows a navigation item when the user's variant of [experiment] is [itemVariant]; with
 * [inverse], when it is not.
 *
 * Use [AbacusVisibilityPolicyFactory] instead of calling it directly.
 */
internal class AbacusVisibilityPolicy @Inject constructor(
    private val abacus: Abacus,
    private val feature: BootstrapFeature,
    private val experiment: AbacusExperiment,
    private val itemVariant: Variant,
    private val inverse: Boolean
) : VisibilityPolicy {
    override val visible: Boolean
        get() = (abacus.getVariant(experiment, feature) == itemVariant) != inverse
}
