package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import javax.inject.Inject

/**
 * The item is visible only when none of the [disabledFeatures] are enabled.
 *
 * Use [InverseBootstrapVisibilityPolicyFactory] instead of calling it directly.
 */
internal class InverseBootstrapVisibilityPolicy @Inject constructor(
    private val configuration: ConfigurationComponent,
    private vararg val disabledFeatures: BootstrapFeature
) : VisibilityPolicy {
    override val visible: Boolean
        get() = disabledFeatures.none { configuration.isBootstrapFeatureEnabled(it) }
}
