package com.taltelin.mobile.modality.domain.contract.laf

/**
 * Contract of Source for LAF object
 */
data class Source(
    val storeId: String,
    val facilityId: String
)
