package com.taltelin.mobile.customerfeedback.domain

import com.taltelin.mobile.amp.domain.common.AmpSchema

/**
 * Data class for customer care hours api response.
 *
 * @property schema Amp details of the api response
 * @property data data contract class for customer care hours
 */
data class CustomerServiceHoursResponseContract(
    val schema: AmpSchema,
    val data: CustomerServiceHoursDataContract
)
