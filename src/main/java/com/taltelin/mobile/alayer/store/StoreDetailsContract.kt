/*
 * Holds one store's details as an immutable value, nesting the address and Location types, lists
 * of capability, online service, fulfillment method and formatted hours contracts, and optional
 * pharmacy details.
 */
package com.taltelin.mobile.alayer.store

import com.google.gson.JsonObject
import com.taltelin.mobile.alayer.address.AddressContractHolder
import com.taltelin.mobile.alayer.address.Location

/**
 * Nine properties have no default and must always be passed; the rest default to null, or to false
 * for the two flags, so a store built with only those nine has no hours, services or pharmacy.
 * Departments stays an untyped JsonObject.
 */
data class StoreDetailsContract(
    val address: AddressContractHolder,
    val banner: String,
    val brand: String,
    val divisionNumber: String,
    val vanityName: String,
    val facilityName: String? = null,
    val legalName: String? = null,
    val loyaltyDivisionNumber: String? = null,
    val open24Hours: Boolean = false,
    val phoneNumber: String? = null,
    val timeZone: String? = null,
    val tz: String? = null,
    val daylightSavingsTimeFlag: Boolean = false,
    val departments: JsonObject? = null,
    val locationId: String,
    val storeNumber: String,
    val storeType: String,
    val latLong: String? = null,
    val county: String? = null,
    val location: Location,
    val searchOriginDistance: Double? = null,
    val searchRelevancyScore: Int? = null,
    val managementDivisionNumber: String? = null,
    val capabilities: List<CapabilitiesContract>? = null,
    val onlineServices: List<OnlineServicesContract>? = null,
    val fulfillmentMethods: List<FulfillmentMethodsContract>? = null,
    val openStatus: String? = null,
    val openText: String? = null,
    val formattedHours: List<FormattedHoursContract>? = null,
    val pharmacy: PharmacyDetailsContract? = null
)
