package com.taltelin.mobile.alayer

import com.google.gson.annotations.Expose

/**
 * This is the base response in case of an error from ALayer
 *
 * @property errors is the value that gets returned from ALayer in case of an error
 */
data class ALayerErrorResponse(
    @Expose
    val errors: Errors
)
