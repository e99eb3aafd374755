package com.taltelin.mobile.customerfeedback.domain

import com.taltelin.mobile.amp.domain.common.AmpSchema

/**
 * [schema] Amp details of the api response
 * [data] data contract class for customer care hours
 */
data class CustomerServiceDailyHour(
    val schema: AmpSchema,
    val data: DailyHours
)
