/*
 * Body of an order-fetch error response, holding one required error message.
 */
package com.taltelin.mobile.tiprate.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetOrderErrorDTO(val message: TipRateErrorMessage)
