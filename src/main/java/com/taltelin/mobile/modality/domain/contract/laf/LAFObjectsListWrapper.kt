package com.taltelin.mobile.modality.domain.contract.laf

/**
 * Unwrapping layer for LAF contract
 */
data class LAFObjectsListWrapper(
    val lafObjects: List<LafObject>
)
