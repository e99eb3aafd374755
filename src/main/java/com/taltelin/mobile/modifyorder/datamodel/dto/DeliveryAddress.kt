package com.taltelin.mobile.modifyorder.datamodel.dto

/**
 * Data transfer object for a delivery address.
 */

data class DeliveryAddress(
    override val streetAddress: String?,
    override val city: String?,
    override val postalCode: String?,
    override val county: String?,
    override val addressLine2: String?,
    override val state: String?
) : AbstractAddress
