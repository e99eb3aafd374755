/*
 * Builds lists of Experiment values from stored configurations. Each public method queries
 * experimentRepo by status, narrows the result through the private banner, assigned-variant and
 * server-only filters, and maps each remaining configuration to an Experiment whose variant comes
 * from assignedVariantRepo or the winning variant. Any failure in the chain is logged as a
 * RetrieveExperimentListException and returns an empty list instead of propagating.
 */
package com.taltelin.mobile.abacus.internal

import android.content.Context
import com.taltelin.mobile.abacus.Experiment
import com.taltelin.mobile.abacus.Logger
import com.taltelin.mobile.abacus.R
import com.taltelin.mobile.abacus.RetrieveExperimentListException
import com.taltelin.mobile.abacus.Status
import com.taltelin.mobile.abacus.toVariant

/**
 * Helps in maintaining analytics data
 * @constructor Creates [AnalyticsController] with given [context], banner, logger, [experimentRepo] and [assignedVariantRepo]
 */
internal class AnalyticsController(
    private val context: Context,
    private val banner: String,
    private val logger: Logger,
    private val experimentRepo: ExperimentRepo,
    private val assignedVariantRepo: SharedPreferencesAssignedVariantRepo
) {

    /**
     * @return Running experiments and their assigned variants from given [banner].
     */
    internal fun getAllRunningExperiments(): List<Experiment> {
        return try {
            getExperimentsByStatus(listOf(Status.RUNNING))
                .byBanner(banner)
                .hasAssignedVariant()
                .map {
                    // Here the variant comes only from the stored assignment, parsed regardless of
                    // case by toVariant.
                    Experiment(
                        it.id,
                        it.origin,
                        assignedVariantRepo[it.id].toVariant(context)
                    )
                }
        } catch (e: Throwable) {
            logger.error(
                RetrieveExperimentListException(
                    context.getString(R.string.error_retrieving_experiments_for_analytics_metadata),
                    e
                ))
            // A single failure, such as one unknown variant string, discards the whole list rather
            // than dropping one entry.
            return listOf()
        }
    }

    /**
     * @return A list of [Experiment]s that is:
     *   1. running or finished,
     *   2. provided from server
     *   3. and currently assigned to the user
     */
    internal fun getServerExperiments(): List<Experiment> {
        return try {
            // FINISHED is included along with RUNNING, unlike getAllRunningExperiments.
            getExperimentsByStatus(listOf(Status.RUNNING, Status.FINISHED))
                .byBanner(banner)
                .hasAssignedVariant()
                .serverOnly()
                .map {
                    // A non-null winningVariant takes precedence over the stored assignment, so
                    // winningVariant B with stored "a" yields B.
                    Experiment(
                        it.id,
                        it.origin,
                        it.winningVariant ?: assignedVariantRepo[it.id].toVariant(context)
                    )
                }
        } catch (e: Throwable) {
            logger.error(
                RetrieveExperimentListException(
                    context.getString(R.string.error_retrieving_experiments_for_header),
                    e
                )
            )
            return listOf()
        }
    }

    private fun List<ExperimentConfiguration>.hasAssignedVariant(): List<ExperimentConfiguration> =
        filter {
            // Keeps a configuration if the user has a stored assignment or the configuration
            // forces a winning variant.
            assignedVariantRepo.exists(it.id) || it.winningVariant != null
        }

    private fun List<ExperimentConfiguration>.byBanner(bannerToFilterBy: String): List<ExperimentConfiguration> =
        filter {
            // An empty banners list matches every banner, so [] passes for any banner, while [X,
            // Y] passes only for X or Y.
            it.banners.isEmpty() || it.banners.contains(bannerToFilterBy)
        }

    private fun List<ExperimentConfiguration>.serverOnly(): List<ExperimentConfiguration> =
        filter {
            it.isServerExperiment
        }

    private fun getExperimentsByStatus(statuses: List<Status>): List<ExperimentConfiguration> =
        experimentRepo.getExperimentsByStatuses(statuses)
}
