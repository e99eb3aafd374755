/*
 * Resolves toggles against the injected ConfigurationComponent; only ConfigurationToggle instances
 * are queried, and any other Toggle yields disabled with no value.
 */
package com.taltelin.mobile.toggle

import com.taltelin.mobile.configuration.ConfigurationComponent
import javax.inject.Inject

class ProductionToggles @Inject constructor(
    private val configurationComponent: ConfigurationComponent
) : Toggles {
    override fun get(toggle: Toggle): ToggleData {
        if (toggle is ConfigurationToggle) {
            return ToggleData(
                toggle.isEnabled(configurationComponent),
                value = toggle.getValue(configurationComponent)
            )
        }

        return ToggleData(false, null)
    }
}
