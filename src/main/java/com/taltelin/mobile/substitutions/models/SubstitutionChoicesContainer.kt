package com.taltelin.mobile.substitutions.models

import com.squareup.moshi.JsonClass

/**
 * Class for holding all available substitution choices
 */
@JsonClass(generateAdapter = true)
data class SubstitutionChoicesContainer(
    val choices: List<SubstitutionChoice>
)
