package com.taltelin.mobile.alerts.network.contract

/**
 * Both fields default to null, so a link payload missing either part still deserializes.
 */
data class Link(
    val schema: Schema? = null,
    val data: AlertItemLinkData? = null
)
