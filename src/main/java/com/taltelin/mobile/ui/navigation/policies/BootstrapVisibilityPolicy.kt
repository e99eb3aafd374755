package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import javax.inject.Inject

/**
 * Determines the visibility of a navigation item from the enabled state of bootstrap [features],
 * combined with [booleanOperation].
 *
 * Use [BootstrapVisibilityPolicyFactory] instead of calling it directly.
 */
internal class BootstrapVisibilityPolicy @Inject constructor(
    private val configuration: ConfigurationComponent,
    private val booleanOperation: Operation,
    private vararg val features: BootstrapFeature
) : VisibilityPolicy {
    override val visible: Boolean
        get() = features.map { configuration.isBootstrapFeatureEnabled(it) }.reduce(booleanOperation)
}
