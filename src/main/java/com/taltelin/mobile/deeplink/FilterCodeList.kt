package com.taltelin.mobile.deeplink

import java.util.Locale

/**
 * The store services that a store locator promo link can filter by, each written in the link as
 * one character (e.g. "SLK1PF": the store locator, filtered to stores with a pharmacy and fuel).
 */
object FilterCodeList {

    private val filterCodeList = mapOf(
        "P" to "PHARMACY",
        "F" to "FUEL",
        "C" to "PICKUP",
        "D" to "DELIVERY",
        "B" to "BAKERY",
        "L" to "DELI",
        "O" to "FLORAL"
    )

    /**
     * The store service of [filterCode], or "" when the code names no service.
     */
    fun getStoreServiceForFilterCode(filterCode: String): String =
        filterCodeList[filterCode.uppercase(Locale.ENGLISH)] ?: ""
}
