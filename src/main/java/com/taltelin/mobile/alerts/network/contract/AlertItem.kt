/*
 * Pairs a Schema with alert content, which may be null.
 */
package com.taltelin.mobile.alerts.network.contract

import com.taltelin.mobile.espot.network.Schema

data class AlertItem(
    val schema: Schema,
    val data: AlertItemData?
)
