/*
 * Describes how a menu entry is gated: not at all, by a bootstrap feature, or by a feature-set
 * toggle. The latter two each carry a reversed flag that defaults to false.
 */
package com.taltelin.mobile.pharmacy.newhome.ui

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper

internal sealed class PharmacyMenuToggleWrapper {
    object NoToggle : PharmacyMenuToggleWrapper()

    data class BootstrapToggle(
        val bootstrapToggle: BootstrapFeatureWrapper.BootstrapFeature,
        val reversed: Boolean = false
    ) : PharmacyMenuToggleWrapper()

    data class FeatureToggle(
        val featureToggle: FeatureSet.FeatureToggle,
        val reversed: Boolean = false
    ) : PharmacyMenuToggleWrapper()
}
