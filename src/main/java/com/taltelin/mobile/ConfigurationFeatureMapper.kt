/*
 * Converts configuration features to and from ContentValues using the keys name, selected, value
 * and type, so both methods must use the same keys.
 */
package com.taltelin.mobile

import android.content.ContentValues
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature

object ConfigurationFeatureMapper {

    fun toContentValues(configurationFeature: ConfigurationFeature) =
        ContentValues(4).apply {
            put("name", configurationFeature.configurationKey)
            put("selected", configurationFeature.isEnabled)
            put("value", configurationFeature.configurationValue)
            put("type", configurationFeature.featureType.typeName)
        }

    fun fromContentValues(values: ContentValues): ConfigurationFeature {
        val name = values.getAsString("name")
        // The type is stored as its typeName text and resolved back through toFeatureType.
        val type =
            ConfigurationFeature.FeatureType.toFeatureType(values.getAsString("type"))
        val value = values.getAsString("value")
        // ContentValues.getAsBoolean yields null if the column is missing or cannot be converted.
        val enabled = values.getAsBoolean("selected")
        return ConfigurationFeature(name, type, value, enabled)
    }
}
