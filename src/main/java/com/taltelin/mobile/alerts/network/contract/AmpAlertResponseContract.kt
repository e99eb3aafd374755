/*
 * Pairs a required Schema with the AlertMessageResponse that holds alert items.
 */
package com.taltelin.mobile.alerts.network.contract

import com.taltelin.mobile.espot.network.Schema

data class AmpAlertResponseContract(
    val schema: Schema,
    val data: AlertMessageResponse
)
