/*
 * Pairs an optional Schema with optional text data; both default to null.
 */
package com.taltelin.mobile.alerts.network.contract

import com.taltelin.mobile.espot.network.Schema

data class AlertText(
    val schema: Schema? = null,
    val data: AlertItemTextData? = null
)
