/*
 * Resolves which experiment variant this user sees. It reads experiment configurations from
 * ExperimentRepo and stores each assignment in SharedPreferencesAssignedVariantRepo, so a running
 * experiment returns the same variant on every later call. The first assignment happens lazily in
 * coordinateVariantRetrieval: the traffic assigner decides inclusion, the variant assigner picks
 * by allocation, and the result is saved before it is returned. fetchExperiments refreshes the
 * repository, getVariant and the bulk server assignment read from it, and cleanupLocalExperiments
 * prunes assignments whose experiments are neither running nor paused. Every public method catches
 * Throwable and logs it, returning a fallback instead of throwing.
 */
package com.taltelin.mobile.abacus.internal

import android.content.Context
import com.taltelin.mobile.abacus.ExperimentCleanupJobException
import com.taltelin.mobile.abacus.ExperimentJsonParseException
import com.taltelin.mobile.abacus.Logger
import com.taltelin.mobile.abacus.R
import com.taltelin.mobile.abacus.RetrieveExperimentException
import com.taltelin.mobile.abacus.Status
import com.taltelin.mobile.abacus.Status.FINISHED
import com.taltelin.mobile.abacus.Status.PAUSED
import com.taltelin.mobile.abacus.Status.RUNNING
import com.taltelin.mobile.abacus.Variant
import com.taltelin.mobile.abacus.toVariant
import kotlinx.coroutines.CoroutineDispatcher

internal class ExperimentController(
    private val context: Context,
    private val banner: String,
    private val logger: Logger,
    private val experimentRepo: ExperimentRepo,
    private val assignedVariantRepo: SharedPreferencesAssignedVariantRepo,
    private val variantAssigner: RandomVariantAssigner,
    private val trafficAssigner: RandomTrafficAssigner,
) {

    /**
     * Base log metadata that tags entries with this controller's banner. Callers merge their own
     * keys onto it with +, which builds a new map and leaves this one unchanged.
     */
    private val logMetadata: Map<String, String> by lazy {
        mapOf("banner" to banner)
    }

    suspend fun fetchExperiments(
        authToken: String,
        appVersion: String,
        dispatcher: CoroutineDispatcher
    ) {
        // Any failure is logged and swallowed, so the caller never sees a failed fetch.
        try {
            experimentRepo.fetchExperiments(
                authToken = authToken,
                appVersion = appVersion,
                dispatcher = dispatcher
            )
        } catch (t: Throwable) {
            logger.error(t)
        }
    }

    fun getVariant(
        experimentId: String,
        defaultVariant: Variant = Variant.A,
    ): Variant {
        return try {
            val experimentConfig = experimentRepo.getExperiment(experimentId)
            // This local copy shadows the property only inside the try block, so the catch below
            // sees the banner-only property and adds experimentId itself.
            val logMetadata = logMetadata + mapOf(
                "status" to "${experimentConfig.status}",
                "experimentId" to experimentId
            )
            // An empty banner list means the experiment applies to every banner. Otherwise, a
            // banner missing from the list gets defaultVariant without any stored assignment being
            // read or created.
            if (experimentConfig.banners.isNotEmpty() && !experimentConfig.banners.contains(banner)) {
                logger.warning(
                    context.getString(R.string.experiment_not_configured_for_banner, experimentId, banner),
                    logMetadata
                )
                defaultVariant
            } else {
                // PAUSED and any other status fall to the else branch and return defaultVariant.
                // Here the stored assignment is neither read nor removed.
                when (experimentConfig.status) {
                    RUNNING -> {
                        val variant = coordinateVariantRetrieval(experimentConfig)
                        logger.debug(
                            context.getString(R.string.experiment_running, variant),
                            logMetadata + mapOf("variant" to variant.toString())
                        )
                        variant
                    }
                    FINISHED -> {
                        val variant = getVariantForFinishedExperiment(experimentConfig, defaultVariant)
                        logger.debug(
                            context.getString(R.string.experiment_finished, variant),
                            logMetadata + mapOf("variant" to variant.toString())
                        )
                        variant
                    }
                    else -> {
                        logger.debug(
                            context.getString(R.string.experiment_status_not_running, experimentId, experimentConfig.status),
                            logMetadata + mapOf("variant" to defaultVariant.toString())
                        )
                        defaultVariant
                    }
                }
            }
        } catch (t: Throwable) {
            // Any failure, including a lookup of an unknown experiment, is wrapped and logged, and
            // the caller still gets defaultVariant.
            logger.error(
                RetrieveExperimentException(context.getString(R.string.error_retrieving_variant), t),
                logMetadata + mapOf("experimentId" to experimentId)
            )
            defaultVariant
        }
    }

    fun assignVariantsForRunningServerExperiments() {
        try {
            val experiments = experimentRepo.getExperimentsByStatuses(listOf(RUNNING))
            // map is used only for its side effect of assigning and saving a variant for each
            // server experiment, and its results are discarded. Because the catch wraps the whole
            // loop, an exception on one experiment stops the remaining ones.
            experiments.filter { it.isServerExperiment }.map(this::coordinateVariantRetrieval)
        } catch (t: Throwable) {
            logger.error(
                RetrieveExperimentException(context.getString(R.string.error_retrieving_variant), t),
                logMetadata
            )
        }
    }

    /**
     * Any lookup failure, such as an unknown id, is reported as DOES_NOT_EXIST instead of an
     * error.
     */
    fun getStatus(experimentId: String): Status =
        try {
            experimentRepo.getExperiment(experimentId).status
        } catch (t: Throwable) {
            Status.DOES_NOT_EXIST
        }

    fun getAvailableVariants(experimentId: String): List<Variant> =
        try {
            experimentRepo.getExperiment(experimentId).variants.map { it.variant }
        } catch (t: Throwable) {
            listOf()
        }

    fun cleanupLocalExperiments(force: Boolean) {
        try {
            logger.debug(context.getString(R.string.local_cleanup_job_start))
            // force wipes every stored assignment, whatever its experiment's status.
            if (force) {
                assignedVariantRepo.removeAll()
            } else {
                // Assignments survive only for experiments that are currently RUNNING or PAUSED.
                // For example, stored keys e1, e2 and e3 with only e1 running removes e2 and e3.
                // An empty-string key is never removed.
                val startedAndFinishedExperiments = experimentRepo.getExperimentsByStatuses(listOf(
                    RUNNING, PAUSED))
                val removeExperiments = assignedVariantRepo.getAll()
                    .filterKeys { experimentId ->
                        startedAndFinishedExperiments.none { it.id == experimentId }
                    }
                    .filterKeys { experimentId -> experimentId != "" }.keys.toList()
                logger.debug(context.getString(
                    R.string.experiment_cleanup_job_remove_experiment, removeExperiments))
                assignedVariantRepo.removeAll(removeExperiments)
            }
            logger.debug(context.getString(R.string.local_cleanup_job_complete))
        } catch (t: Throwable) {
            // The metadata carries the failing experimentId only when the cause is an
            // ExperimentJsonParseException.
            logger.error(
                ExperimentCleanupJobException(context.getString(R.string.local_cleanup_job_error), t),
                when (t) {
                    is ExperimentJsonParseException -> mapOf("experimentId" to t.experimentId)
                    else -> mapOf()
                }
            )
        }
    }

    private fun getVariantForFinishedExperiment(experimentConfiguration: ExperimentConfiguration, defaultVariant: Variant): Variant {
        // A finished experiment without a winningVariant logs a warning and falls back to the
        // caller's default.
        return experimentConfiguration.winningVariant ?: run {
            logger.warning(
                context.getString(R.string.default_variant_returned_finished_variant_not_set, experimentConfiguration.id)
            )
            defaultVariant
        }
    }

    private fun coordinateVariantRetrieval(experimentConfiguration: ExperimentConfiguration): Variant {
        val variant = assignedVariantRepo.get(experimentConfiguration.id)
        // A blank stored value means this experiment has never been assigned on this device.
        return when {
            variant.isBlank() -> {
                // Exclusion is saved like a real variant, so an excluded user stays excluded on
                // later calls instead of being drawn again. For example, traffic 30 with a draw of
                // 45 stores EXCLUDED_FROM_EXPERIMENT.
                val assignedVariant = if (trafficAssigner.isUserIncludedInExperiment(experimentConfiguration.traffic)) {
                    variantAssigner.assign(experimentConfiguration)
                } else {
                    Variant.EXCLUDED_FROM_EXPERIMENT
                }
                saveAssignedVariant(experimentConfiguration.id, assignedVariant)
                assignedVariant
            }
            else -> variant.toVariant(context)
        }
    }

    private fun saveAssignedVariant(experimentId: String, variant: Variant) {
        // The variant is stored as its toString form, which is later read back through
        // toVariant(context).
        assignedVariantRepo.save(experimentId, variant.toString())
        logger.debug(
            context.getString(R.string.saved_variant, variant.toString()),
            logMetadata + mapOf("experimentId" to experimentId)
        )
    }
}
