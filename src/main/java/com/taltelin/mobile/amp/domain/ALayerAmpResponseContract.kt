package com.taltelin.mobile.amp.domain

/**
 * return type for API response
 */
data class ALayerAmpResponseContract(
    val data: ALayerAmpWrapper
)
