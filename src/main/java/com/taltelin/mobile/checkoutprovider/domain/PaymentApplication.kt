/*
 * Lists the payment applications; each constant's SerializedName equals its value, so Gson reads
 * and writes the same string that value exposes.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.SerializedName

enum class PaymentApplication(val value: String) {
    @SerializedName("scanbaggo") SCAN_BAG_GO("scanbaggo"),
    @SerializedName("Clicklist") CLICK_LIST("Clicklist"),
    @SerializedName("TaltelinPay") TALTELIN_PAY("TaltelinPay"),
    @SerializedName("TaltelinCash") TALTELIN_CASH("TaltelinCash")
}
