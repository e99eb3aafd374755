package com.taltelin.mobile.checkoutprovider.domain

import com.taltelin.mobile.util.app.ApplicationException

internal data class OrderResultWrapper(
    val orderResult: ReleaseOrderResult?,
    val exception: ApplicationException?,
    val httpStatusCode: Int?
) {
    /**
     * Success depends only on orderResult being present; exception and httpStatusCode are not
     * checked.
     */
    fun isSuccess() = orderResult != null
}
