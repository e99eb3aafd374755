package com.taltelin.mobile.customerfeedback.domain

/**
 * [dailyHours] list of daily hours
 * [closedMessage] amp client message
 */
data class CustomerServiceHoursDataContract(
    val dailyHours: List<CustomerServiceDailyHour>,
    val closedMessage: String
)
