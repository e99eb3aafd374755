package com.taltelin.mobile.alerts.network.contract

/**
 * data is nullable, so an item may carry only its schema.
 */
data class AlertItem(
    val schema: Schema,
    val data: AlertItemData?
)
