package com.taltelin.mobile.abacus.internal

import com.taltelin.mobile.abacus.AllocatedVariant
import com.taltelin.mobile.abacus.Status
import com.taltelin.mobile.abacus.Variant
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so missing JSON keys fall back to them. A missing id stays empty and
 * is not rejected here.
 */
@JsonClass(generateAdapter = true)
internal data class ExperimentConfiguration(
    /**
     * Experiment ID, required
     */
    val id: String = "",

    /**
     * The origin of the experiment, required
     * Ex. "Prod/NewRelic/PDPExperiment"
     */
    val origin: String = "",

    /**
     * Is this a server experiment
     */
    val isServerExperiment: Boolean = false,

    /**
     * The status of the experiment
     */
    val status: Status = Status.NOT_STARTED,

    /**
     * The traffic of the experiment, defaults to 100
     */
    val traffic: Int = 100,

    /**
     * The apps this experiment applies to
     */
    val banners: List<String> = listOf(),

    /**
     * Variant that is dedicated to a slot of users to whom
     * an experiment will be force applied.
     */
    val winningVariant: Variant? = null,

    /**
     * The allocation of variants
     */
    val variants: List<AllocatedVariant> = listOf()
)
