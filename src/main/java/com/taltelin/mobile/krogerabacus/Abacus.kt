/*
 * Wraps an AbacusClient so the app can pick an experiment variant, build the A Layer request
 * header and refresh local experiment data. getVariant checks the bootstrap configuration first. A
 * VALUE-type feature can force a variant by its name, while any other feature type maps enabled or
 * disabled to B or A. housekeep refreshes server data, drops stale local experiments and assigns
 * variants, in that order, and then returns the client.
 */
package com.taltelin.mobile.krogerabacus

import com.google.gson.Gson
import com.taltelin.mobile.abacus.AbacusClient
import com.taltelin.mobile.abacus.Experiment
import com.taltelin.mobile.abacus.Variant
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A wrapper around [AbacusClient]
 */
class Abacus @Inject constructor(
    private val abacus: AbacusClient,
    private val gson: Gson,
    private val configurationClient: ConfigurationClient,
    private val appEnvironmentComponent: ApplicationEnvironmentComponent,
    private val appVersion: TaltelinVersion
) {

    /**
     * Get a particular [Variant] for the given [experiment]
     */
    fun getVariant(
        experiment: AbacusExperiment,
        bootstrapKey: BootstrapFeatureWrapper.BootstrapFeature?,
        defaultVariant: Variant = Variant.A
    ): Variant {
        // The value is read before the feature type is checked, and a null bootstrapKey is passed
        // to the configuration client as it is.
        val configurationValue = configurationClient.getBootstrapFeatureValue(bootstrapKey)
        if (bootstrapKey?.bootstrapType === ConfigurationFeature.FeatureType.VALUE) {
            // Only a single non-blank character counts as a forced variant name, so "B" gives
            // Variant.B. A blank or longer value falls through to the Abacus assignment below.
            if (configurationValue != null && configurationValue.isNotBlank() && configurationValue.length == 1) {
                try {
                    return Variant.valueOf(configurationValue)
                } catch (e: Throwable) {
                    // A single character that names no Variant falls back to A, not to
                    // defaultVariant.
                    return Variant.A
                }
            }
            // With no usable override, the variant comes from the client, which is given
            // defaultVariant as its fallback.
            return abacus.getVariant(experiment.id, defaultVariant)
        }

        // Non-VALUE features, and a null bootstrapKey, act as an on/off switch: enabled gives B,
        // otherwise A, and defaultVariant is not used.
        return if (configurationClient.isBootstrapFeatureEnabled(bootstrapKey)) Variant.B else Variant.A
    }

    /**
     * Get a JSON version of the header string for use with the A Layer
     */
    fun aLayerHeaderJson(): String {
        val experiments: List<Experiment> = abacus.getServerExperiments()
        // Each server experiment becomes an AlayerExperiment whose testVersion goes through
        // string(), so an excluded user reports "-1". The whole list is serialised as one JSON
        // array.
        return gson.toJson(experiments.map { experiment: Experiment ->
            AlayerExperiment(
                testOrigin = experiment.origin,
                testID = experiment.id,
                testVersion = experiment.assignedVariant.string()
            )
        })
    }

    /**
     * List of all current running Abacus experiments / variants for use in tagging
     */
    fun analyticsMetadata(): List<Experiment> {
        return abacus.getAllRunningExperiments()
    }

    /**
     * Perform housekeeping on Abacus
     */
    suspend fun housekeep(
        coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
    ): AbacusClient {
        // The three client calls run on the given dispatcher, IO by default, so the refresh does
        // not run on the caller's thread.
        return withContext(coroutineDispatcher) {
            abacus.refreshExperimentData(
                appEnvironmentComponent.getOption("mobileatlas"),
                appVersion.userAgentVersion
            )
            // Cleanup and assignment come after the refresh so that they act on the newly fetched
            // experiment data.
            abacus.cleanupLocalExperiments()
            abacus.assignVariantsForRunningServerExperiments()

            return@withContext abacus
        }
    }

    /**
     * Gson uses these property names as the JSON keys in the X-AB-TEST header value.
     */
    data class AlayerExperiment(val testOrigin: String, val testID: String, val testVersion: String)

    companion object {
        /**
         * Excluded users are reported as "-1", and every other variant uses its toString().
         */
        fun Variant.string(): String {
            return if (this === Variant.EXCLUDED_FROM_EXPERIMENT) { "-1" } else { this.toString() }
        }
    }
}
