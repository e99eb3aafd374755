package com.taltelin.mobile.abacus

import com.squareup.moshi.JsonClass

/**
 * Contains a Variant & its configured traffic allocation
 */
@JsonClass(generateAdapter = true)
data class AllocatedVariant(val variant: Variant, val allocation: Float = 0.0f)
