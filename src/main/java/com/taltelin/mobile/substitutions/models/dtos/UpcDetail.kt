/*
 * Holds one product's details as read from JSON; every property has a default, so a payload
 * missing any key still builds an instance.
 */
package com.taltelin.mobile.substitutions.models.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpcDetail(
    var customerFacingSize: String? = null,
    var description: String? = null,
    var imageUri: String? = null,
    var categoryCodes: List<String> = emptyList(),
    var deliveryEligible: Boolean = false,
    var pickupEligible: Boolean = false,
    var shipEligible: Boolean = false,
    var promoPrice: Double = 0.0,
    var modalityType: String? = null
)
