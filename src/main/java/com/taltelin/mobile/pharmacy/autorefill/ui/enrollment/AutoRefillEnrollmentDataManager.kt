/*
 * Accumulates the auto refill enrollment choices in one immutable wrapper, which each setter
 * replaces with a copy that changes only its own field, so the values can arrive in any order;
 * isValid then checks that both are present.
 */
package com.taltelin.mobile.pharmacy.autorefill.ui.enrollment

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Manages data collected during the auto refill enrollment flow.
 */
@ExperimentalCoroutinesApi
class AutoRefillEnrollmentDataManager @Inject constructor() {

    data class AutoRefillEnrollmentDataWrapper(
        val notificationType: AutoRefillEnrollmentViewModel.ContactAndNotificationData? = null,
        val facilityId: String? = null
    )

    private var dataManager = AutoRefillEnrollmentDataWrapper()

    fun setNotificationType(notificationType: AutoRefillEnrollmentViewModel.ContactAndNotificationData?) {
        dataManager = dataManager.copy(notificationType = notificationType)
    }

    fun setFacilityId(facilityId: String) {
        dataManager = dataManager.copy(facilityId = facilityId)
    }

    fun getFacilityId(): String? = dataManager.facilityId

    /**
     * A facility id of only spaces counts as missing, as does a null notification choice.
     */
    fun isValid(): Boolean {
        return dataManager.notificationType != null && !dataManager.facilityId.isNullOrBlank()
    }
}
