package com.taltelin.mobile.pharmacy.guestrefill.util

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.guestrefill.service.model.QuerySuccessResultWrapper
import javax.inject.Inject

/**
 * Keeps what the guest entered and what the query returned while the guest refill flow is open,
 * so the entry and submit screens share it.
 */
@ActivityScope
class GuestRefillDataManager @Inject constructor() {

    data class GuestRefillEntryData(
        val patientPhoneNumber: String,
        val pharmacyPhoneNumber: String,
        val rxList: List<String>
    )

    private var entryData: GuestRefillEntryData? = null

    @set:JvmName("updateQuerySuccessResult")
    var querySuccessResult: QuerySuccessResultWrapper? = null

    /** The latest query result, as trimmed by the submit screen. */
    val queryResult: QuerySuccessResultWrapper? get() = querySuccessResult

    fun getGuestRefillEntryData(): GuestRefillEntryData? = entryData

    fun setGuestRefillEntryData(patientPhoneNumber: String, pharmacyPhoneNumber: String, rxNumbers: Set<String>) {
        entryData = GuestRefillEntryData(patientPhoneNumber, pharmacyPhoneNumber, rxNumbers.toList())
    }

    fun setQuerySuccessResult(result: QuerySuccessResultWrapper) {
        querySuccessResult = result
    }
}
