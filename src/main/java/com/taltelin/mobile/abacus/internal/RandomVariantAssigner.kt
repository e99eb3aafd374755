/*
 * Picks a variant from an experiment's configured variants. With none it yields Variant.A, with
 * one it yields that variant, and with several it compares a random draw against their cumulative
 * allocations. Each chosen variant is logged with the experiment id as metadata, except a random
 * pick that takes the last variant directly or falls back.
 */
package com.taltelin.mobile.abacus.internal

import android.content.Context
import com.taltelin.mobile.abacus.AllocatedVariant
import com.taltelin.mobile.abacus.Logger
import com.taltelin.mobile.abacus.R
import com.taltelin.mobile.abacus.Variant

internal class RandomVariantAssigner(
    private val context: Context,
    private val logger: Logger,
    private val randomizer: Randomizer
) {

    fun assign(experimentConfiguration: ExperimentConfiguration): Variant {
        val logMetadata: Map<String, String> = mapOf("experimentId" to experimentConfiguration.id)
        return when (experimentConfiguration.variants.size) {
            AVAILABLE_VARIANT_QUANTITY_ZERO -> returnDefaultVariant(logMetadata)
            AVAILABLE_VARIANT_QUANTITY_ONE -> returnOnlyAvailableVariant(experimentConfiguration, logMetadata)
            else -> returnRandomVariant(experimentConfiguration, logMetadata)
        }
    }

    /**
     * apply runs the log as a side effect and still returns Variant.A itself.
     */
    private fun returnDefaultVariant(logMetadata: Map<String, String>) =
        Variant.A.apply {
            logger.debug(context.getString(R.string.no_variants_available_for_assignment), logMetadata)
        }

    private fun returnOnlyAvailableVariant(
        experimentConfiguration: ExperimentConfiguration,
        logMetadata: Map<String, String>
    ): Variant =
        experimentConfiguration.variants.first().variant.apply {
            logger.debug(
                context.getString(
                    R.string.one_variant_available_for_assignment,
                    this.toString()
                ),
                logMetadata
            )
        }

    private fun returnRandomVariant(
        experimentConfiguration: ExperimentConfiguration,
        logMetadata: Map<String, String>
    ): Variant {
        // Draws start at 1, so the first range effectively begins at 1. For example, allocations
        // 50 and 50 give index 0 for draws 1 to 49 and index 1 for draws 50 and up.
        val rand = randomizer.getRandomInt(1, 100)
        // A draw of 100 returns the last variant directly, without logging.
        if (rand == 100) return experimentConfiguration.variants.last().variant
        // Walk the cumulative allocation ranges until one contains the random value
        var acc = 0
        // Each allocation is converted with toInt, and each range is half-open, starting at the
        // running total acc and ending just before acc plus the allocation.
        experimentConfiguration.variants.map(AllocatedVariant::allocation).forEachIndexed { index, allocation ->
            val max = acc + allocation.toInt()
            if (rand in acc until max) {
                // This returns the configured variant at the same position in the list.
                return experimentConfiguration.variants.elementAt(index).variant
                .apply {
                    logger.debug(context.getString(R.string.variant_randomly_assigned, this.toString()), logMetadata)
                }
            }
            acc = max
        }
        // Reached when the draw is at or past the sum of the allocations, returning Variant.A
        // without logging. For example, allocations 30 and 30 with a draw of 75 end here.
        return Variant.A
    }

    companion object {
        private const val AVAILABLE_VARIANT_QUANTITY_ZERO = 0
        private const val AVAILABLE_VARIANT_QUANTITY_ONE = 1
    }
}
