/*
 * Maps one network experiment record to an ExperimentConfiguration by deriving its status, winner
 * and traffic split from the raw fields. Status and winner both depend on whether the winner field
 * is non-blank, and the split string is turned into variants by position.
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.taltelin.mobile.abacus.AllocatedVariant
import com.taltelin.mobile.abacus.Environment
import com.taltelin.mobile.abacus.Status
import com.taltelin.mobile.abacus.Variant
import com.taltelin.mobile.abacus.internal.ExperimentConfiguration

/**
 * Responsible for converting a network response into an experiment usable by the application
 */
internal class AmpExperimentConverter(private val environment: Environment) {
    fun convert(experiment: AmpExperiment): ExperimentConfiguration {
        // Checks run in order: a winner means FINISHED even outside production; any non-production
        // environment is RUNNING; in production the active flag chooses RUNNING or NOT_STARTED.
        val status =
            when {
                experiment.data.winner.isNotBlank() -> Status.FINISHED
                environment != Environment.PRODUCTION -> Status.RUNNING
                experiment.data.active -> Status.RUNNING
                else -> Status.NOT_STARTED
            }

        val winner =
            if (experiment.data.winner.isNotBlank()) {
                // The winner name is uppercased before lookup, so an unknown name throws
                // IllegalArgumentException.
                Variant.valueOf(experiment.data.winner.uppercase())
            } else {
                null
            }

        // Segments pair with Variant constants by index, so "50:50" gives the first two constants
        // at 50.0 each; more segments than constants, or a non-numeric segment, throws.
        val variants = experiment
            .data
            .split
            .trim()
            .split(":")
            .mapIndexed { index, s ->
                AllocatedVariant(
                    Variant.values()[index],
                    s.toFloat()
                )
            }

        val testId = experiment.data.testID
        val domain = experiment.data.domain
        // A null banner becomes an empty string.
        val banner = experiment.data.banner.orEmpty()
        val isServerExperiment = experiment.data.isServerExperiment
        val traffic = experiment.data.traffic

        return ExperimentConfiguration(
            testId,
            domain,
            isServerExperiment,
            status,
            traffic,
            banner,
            winner,
            variants
        )
    }
}
