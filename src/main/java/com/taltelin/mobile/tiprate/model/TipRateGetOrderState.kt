/*
 * States of fetching an order for tip and rate. Only Success carries data: the isOver40 flag and
 * an initial tip.
 */
package com.taltelin.mobile.tiprate.model

sealed class TipRateGetOrderState {
    object Loading : TipRateGetOrderState()
    data class Success(val isOver40: Boolean, val initialTip: Double) : TipRateGetOrderState()
    object Failure : TipRateGetOrderState()
    object Invalid : TipRateGetOrderState()
    object Expired : TipRateGetOrderState()
    object NeedsPayment : TipRateGetOrderState()
    object NotDelivered : TipRateGetOrderState()
}
