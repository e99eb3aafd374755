/*
 * Holds an alert link's optional schema and link data, both defaulting to null.
 */
package com.taltelin.mobile.alerts.network.contract

import com.taltelin.mobile.espot.network.Schema

data class Link(
    val schema: Schema? = null,
    val data: AlertItemLinkData? = null
)
