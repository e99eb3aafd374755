package com.taltelin.mobile.modality.domain.contract.laf

/**
 * Parent layer of LAF contract response
 */
data class LAFResponseContract(
    val data: LAFObjectsListWrapper
)
