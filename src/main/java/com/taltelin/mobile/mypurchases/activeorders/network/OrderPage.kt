/*
 * One page of order view data, plus whether more pages follow.
 */
package com.taltelin.mobile.mypurchases.activeorders.network

import com.taltelin.mobile.purchasehistory.model.OrderViewData

data class OrderPage(val orderViewData: List<OrderViewData>, val isLastPage: Boolean)
