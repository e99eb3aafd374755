/*
 * Turns a store-details service response into a display model. It picks a phone number to show and
 * turns the weekly schedule into a multi-line hours string. toPharmacyStoreDetails copies the
 * simple fields and passes the schedule's non-null hours, in order, to combineStoreHoursToString.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

data class PharmacyStoreDetails(
    val facilityId: String,
    val name: String?,
    val address: StoreAddress,
    val phoneNumber: String?,
    val timeZone: String?,
    val operatingHours: String?,
    val onlinePaymentEnabled: Boolean,
    val isRetail: Boolean?
) {
    companion object {
        fun toPharmacyStoreDetails(store: PharmacyStoreDetailsResponse): PharmacyStoreDetails =
            PharmacyStoreDetails(
                facilityId = store.facilityId,
                name = store.legalName,
                address = store.address,
                phoneNumber = if (store.phoneNumber?.areaCode.isNullOrEmpty() || store.phoneNumber?.phoneNumber.isNullOrEmpty()) {
                    store.phoneNumber?.autoRefillPhone?.formatPhoneNumber()
                } else {
                    store.phoneNumber?.formatPhoneNumber()
                },
                timeZone = store.timeZone,
                operatingHours = combineStoreHoursToString(store.schedule?.toHours()?.filterNotNull()),
                onlinePaymentEnabled = store.onlinePaymentsEnabled,
                isRetail = store.isRetail
            )

        /**
         * Collapses consecutive days sharing the same hours into "start - end: hours" lines.
         */
        fun combineStoreHoursToString(storeHours: List<Hours>?): String? {
            // Trace: Mon 9-5, Tue 9-5, Wed 10-2 gives "Mon - Tue: 9-5" and "Wed: 10-2". Only
            // adjacent days merge, so equal hours on days that are not adjacent become separate
            // lines.
            val result = mutableListOf<String>()
            var startDay = storeHours?.firstOrNull()?.dayString
            storeHours?.forEachIndexed { index, hour ->
                val nextHours: Hours? = storeHours.getOrNull(index.plus(1))
                if (hour.hours != nextHours?.hours) {
                    if (startDay != hour.dayString) {
                        result.add("$startDay - ${hour.dayString}: ${hour.hours}")
                    } else {
                        result.add("${hour.dayString}: ${hour.hours}")
                    }
                    // The next run starts at the following day; after the last entry this becomes
                    // null and goes unused.
                    startDay = nextHours?.dayString
                }
            }
            // A null list returns null, while an empty list returns an empty string.
            return storeHours?.let {
                result.joinToString(System.lineSeparator())
            }
        }
    }
}
