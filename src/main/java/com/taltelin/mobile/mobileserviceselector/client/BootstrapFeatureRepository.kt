/*
 * Contract for writing, reading and watching bootstrap configuration features, with a change
 * callback registered through a Context.
 */
package com.taltelin.mobile.mobileserviceselector.client

import android.content.Context

import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature

interface BootstrapFeatureRepository {
    fun putBootstrapFeatures(features: List<ConfigurationFeature>)
    fun updateBootstrapFeatures(features: List<ConfigurationFeature>)
    fun observe(context: Context, onChange: () -> Unit)
    val bootstrapFeatures: Set<ConfigurationFeature>
}
