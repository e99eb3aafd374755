/*
 * Holds a feature's name, selection, value and type; with no type, typeStr is null and isValueType
 * false.
 */
package com.taltelin.mobile.mobileserviceselector.client.dto

data class Feature(
    val name: String,
    val isSelected: Boolean = false,
    val value: String? = null,
    val type: ConfigurationFeature.FeatureType? = null
) {

    val typeStr: String? get() = type?.typeName

    val isValueType: Boolean
        get() = type == ConfigurationFeature.FeatureType.VALUE
}
