package com.taltelin.mobile.mobileserviceselector.client.dto

/**
 * One configuration entry: a feature toggle or a bootstrap feature, with its state and value.
 */
data class ConfigurationFeature @JvmOverloads constructor(
    val configurationKey: String,
    val featureType: FeatureType = FeatureType.BOOLEAN,
    val configurationValue: String? = null,
    val isEnabled: Boolean = false,
) {
    /**
     * Whether a feature is a plain on/off switch or also carries a value.
     */
    enum class FeatureType(val typeName: String) {
        BOOLEAN("boolean"),
        VALUE("value");

        companion object {
            /**
             * The type stored under [typeName]; an unknown or missing name is a [BOOLEAN].
             */
            @JvmStatic
            fun toFeatureType(typeName: String?): FeatureType =
                values().firstOrNull { it.typeName == typeName } ?: BOOLEAN
        }
    }
}
