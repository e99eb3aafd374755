/*
 * A toggle resolved by querying a ConfigurationComponent for its enabled state and optional value.
 */
package com.taltelin.mobile.toggle

import com.taltelin.mobile.configuration.ConfigurationComponent

interface ConfigurationToggle : Toggle {
    fun isEnabled(configurationComponent: ConfigurationComponent): Boolean
    fun getValue(configurationComponent: ConfigurationComponent): String?
}
