/*
 * Parcelable model of the bootstrap features payload that Gson fills, exposing the feature list in
 * forms that are never null.
 */
package com.taltelin.mobile.bootstrap.network

import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class BootstrapFeaturesResponse(
    val features: List<BootstrapFeatureWrapper>?,
    @SerializedName(value = "isSupportedVersion", alternate = ["supportedVersion"])
    private val isSupportedVersion: Boolean?
) : Parcelable {
    /**
     * The backing field accepts either isSupportedVersion or supportedVersion as its JSON name and
     * stays null when both are missing.
     */
    fun isSupportedVersion(): Boolean? = isSupportedVersion
    /**
     * Copies each wrapper's featureId, isEnabled and value into a ConfigurationFeature; a null
     * list gives an empty list.
     */
    fun getBootstrapConfigurationFeatures() =
        features?.map {
            ConfigurationFeature(
                configurationKey = it.featureId,
                isEnabled = it.isEnabled,
                configurationValue = it.value,
            )
        } ?: emptyList()

    fun getSafeFeatures(): List<BootstrapFeatureWrapper> = features ?: emptyList()
}
