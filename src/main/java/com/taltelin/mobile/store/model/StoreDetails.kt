/*
 * Models one store as a Room row and a Parcelable value, built from a StoreDetailsContract through
 * fromContract. Data enters through fromContract, which copies most fields straight across,
 * reshapes the address, departments and store type, and stamps cacheDate with the current time.
 * The derived properties isPickupEnabled and isDeliveryEnabled and the storeId helper only read
 * stored fields. Equality and hashing are hand-written so that two snapshots of the same store
 * taken at different times still compare equal.
 */
package com.taltelin.mobile.store.model

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.store.CapabilitiesContract
import com.taltelin.mobile.alayer.store.DepartmentsContract
import com.taltelin.mobile.alayer.store.FormattedHoursContract
import com.taltelin.mobile.alayer.store.FulfillmentMethodsContract
import com.taltelin.mobile.alayer.store.OnlineServicesContract
import com.taltelin.mobile.alayer.store.PharmacyDetailsContract
import com.taltelin.mobile.alayer.store.StoreDetailsContract
import com.taltelin.mobile.store.room.StoreDetailsConverter
import com.taltelin.mobile.store.utils.StoreContractConverter
import java.sql.Date
import kotlinx.parcelize.Parcelize

/**
 * The table is keyed by locationId. Address and pharmacy columns are embedded with address_ and
 * pharmacy_ prefixes so their same-named columns stay apart, while location is embedded without a
 * prefix. Fields Room cannot store on its own, such as the contract lists, go through the
 * registered StoreDetailsConverter.
 */
@Entity(tableName = "storeDetails")
@Parcelize
@TypeConverters(StoreDetailsConverter::class)
data class StoreDetails(
    @Embedded(prefix = "address_") val address: AddressContract? = null,
    val banner: String? = null,
    val brand: String? = null,
    val divisionNumber: String? = null,
    val vanityName: String? = null,
    val facilityName: String? = null,
    val legalName: String? = null,
    val loyaltyDivisionNumber: String? = null,
    val open24Hours: Boolean = false,
    val phoneNumber: String? = null,
    val timeZone: String? = null,
    val tz: String? = null,
    val daylightSavingsTimeFlag: Boolean = false,
    val departmentsList: List<DepartmentsContract>? = null,
    @PrimaryKey @NonNull val locationId: String = "",
    val storeNumber: String? = null,
    val storeType: FacilityType,
    val latLong: String? = null,
    val county: String? = null,
    @Embedded val location: com.taltelin.mobile.alayer.address.Location? = null,
    val searchOriginDistance: Double? = null,
    val searchRelevancyScore: Int? = null,
    val managementDivisionNumber: String? = null,
    val capabilities: List<CapabilitiesContract>? = null,
    val onlineServices: List<OnlineServicesContract>? = null,
    val fulfillmentMethods: List<FulfillmentMethodsContract>? = null,
    val openStatus: String? = null,
    val openText: String? = null,
    val formattedHours: List<FormattedHoursContract>? = null,
    @Embedded(prefix = "pharmacy_") val pharmacy: PharmacyDetailsContract? = null,
    val cacheDate: Date = Date(System.currentTimeMillis())
) : Parcelable {

    // True when any department in departmentsList has the pickup code. A null or empty list gives
    // false, and because firstOrNull stops at the first match, duplicate departments make no
    // difference.
    val isPickupEnabled: Boolean
        get() = this.departmentsList?.firstOrNull { it.code == PICKUP_DEPT_CODE } != null

    // Same lookup as isPickupEnabled, checked against the delivery code.
    val isDeliveryEnabled: Boolean
        get() = this.departmentsList?.firstOrNull { it.code == DELIVERY_DEPT_CODE } != null

    // Pairs divisionNumber and storeNumber into a StoreId only when both are non-null. If either
    // is null the result is null, so callers must handle a store without an id. Empty strings
    // still count as present.
    fun storeId(): StoreId? {
        return if (divisionNumber != null && storeNumber != null) {
            StoreId(
                division = divisionNumber,
                store = storeNumber
            )
        } else {
            null
        }
    }

    // cacheDate is deliberately left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit before the field-by-field comparison.
        if (this === other) return true
        // A null other fails here because null has no class to match.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail after the class check above.
        other as StoreDetails

        // Embedded values such as address, location and pharmacy compare through their own equals
        // implementations.
        if (address != other.address) return false
        if (banner != other.banner) return false
        if (brand != other.brand) return false
        if (divisionNumber != other.divisionNumber) return false
        if (vanityName != other.vanityName) return false
        if (facilityName != other.facilityName) return false
        if (legalName != other.legalName) return false
        if (loyaltyDivisionNumber != other.loyaltyDivisionNumber) return false
        if (open24Hours != other.open24Hours) return false
        if (phoneNumber != other.phoneNumber) return false
        if (timeZone != other.timeZone) return false
        if (tz != other.tz) return false
        if (daylightSavingsTimeFlag != other.daylightSavingsTimeFlag) return false
        // List fields compare element by element through List.equals, so element order matters and
        // each element's own equals decides.
        if (departmentsList != other.departmentsList) return false
        if (locationId != other.locationId) return false
        if (storeNumber != other.storeNumber) return false
        if (storeType != other.storeType) return false
        if (latLong != other.latLong) return false
        if (county != other.county) return false
        if (location != other.location) return false
        if (searchOriginDistance != other.searchOriginDistance) return false
        if (searchRelevancyScore != other.searchRelevancyScore) return false
        if (managementDivisionNumber != other.managementDivisionNumber) return false
        if (capabilities != other.capabilities) return false
        if (onlineServices != other.onlineServices) return false
        if (fulfillmentMethods != other.fulfillmentMethods) return false
        if (openStatus != other.openStatus) return false
        if (openText != other.openText) return false
        if (formattedHours != other.formattedHours) return false
        if (pharmacy != other.pharmacy) return false

        return true
    }

    // Folds every field that equals compares into one Int using the multiply-by-31 scheme, with
    // each null field adding 0, so equal objects hash alike. For example, if address is null and
    // banner hashes to 5, result is 31*0+5 = 5 after the second step. Int overflow simply wraps
    // around.
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (divisionNumber?.hashCode() ?: 0)
        result = 31 * result + (vanityName?.hashCode() ?: 0)
        result = 31 * result + (facilityName?.hashCode() ?: 0)
        result = 31 * result + (legalName?.hashCode() ?: 0)
        result = 31 * result + (loyaltyDivisionNumber?.hashCode() ?: 0)
        result = 31 * result + open24Hours.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + (tz?.hashCode() ?: 0)
        result = 31 * result + daylightSavingsTimeFlag.hashCode()
        result = 31 * result + (departmentsList?.hashCode() ?: 0)
        result = 31 * result + locationId.hashCode()
        result = 31 * result + (storeNumber?.hashCode() ?: 0)
        result = 31 * result + storeType.hashCode()
        result = 31 * result + (latLong?.hashCode() ?: 0)
        result = 31 * result + (county?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (searchOriginDistance?.hashCode() ?: 0)
        // An Int is its own hash, so the value is added directly. A null score adds 0, the same as
        // a score of 0.
        result = 31 * result + (searchRelevancyScore ?: 0)
        result = 31 * result + (managementDivisionNumber?.hashCode() ?: 0)
        result = 31 * result + (capabilities?.hashCode() ?: 0)
        result = 31 * result + (onlineServices?.hashCode() ?: 0)
        result = 31 * result + (fulfillmentMethods?.hashCode() ?: 0)
        result = 31 * result + (openStatus?.hashCode() ?: 0)
        result = 31 * result + (openText?.hashCode() ?: 0)
        result = 31 * result + (formattedHours?.hashCode() ?: 0)
        result = 31 * result + (pharmacy?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * Department codes matched exactly and case-sensitively against DepartmentsContract.code
         * by the two derived properties.
         */
        private const val PICKUP_DEPT_CODE = "94"
        private const val DELIVERY_DEPT_CODE = "0E"

        const val STATUS_CLOSED = "Closed"
        const val STATUS_OPEN = "Open"

        /**
         * Maps a contract to a new entity. The address is taken from the contract's nested address
         * object, departments come through StoreContractConverter, and the raw store type goes
         * through FacilityType.valueOfOrUnknown rather than being copied. cacheDate is not passed,
         * so it takes the moment of construction and records when this copy was made.
         */
        fun fromContract(storeDetailsContract: StoreDetailsContract): StoreDetails {
            return StoreDetails(
                address = storeDetailsContract.address.address,
                banner = storeDetailsContract.banner,
                brand = storeDetailsContract.brand,
                divisionNumber = storeDetailsContract.divisionNumber,
                vanityName = storeDetailsContract.vanityName,
                facilityName = storeDetailsContract.facilityName,
                legalName = storeDetailsContract.legalName,
                loyaltyDivisionNumber = storeDetailsContract.loyaltyDivisionNumber,
                open24Hours = storeDetailsContract.open24Hours,
                phoneNumber = storeDetailsContract.phoneNumber,
                timeZone = storeDetailsContract.timeZone,
                tz = storeDetailsContract.tz,
                daylightSavingsTimeFlag = storeDetailsContract.daylightSavingsTimeFlag,
                departmentsList = StoreContractConverter.getDepartmentList(storeDetailsContract),
                locationId = storeDetailsContract.locationId,
                storeNumber = storeDetailsContract.storeNumber,
                storeType = FacilityType.valueOfOrUnknown(storeDetailsContract.storeType),
                latLong = storeDetailsContract.latLong,
                county = storeDetailsContract.county,
                location = storeDetailsContract.location,
                searchOriginDistance = storeDetailsContract.searchOriginDistance,
                searchRelevancyScore = storeDetailsContract.searchRelevancyScore,
                managementDivisionNumber = storeDetailsContract.managementDivisionNumber,
                capabilities = storeDetailsContract.capabilities,
                onlineServices = storeDetailsContract.onlineServices,
                fulfillmentMethods = storeDetailsContract.fulfillmentMethods,
                openStatus = storeDetailsContract.openStatus,
                openText = storeDetailsContract.openText,
                formattedHours = storeDetailsContract.formattedHours,
                pharmacy = storeDetailsContract.pharmacy,
            )
        }
    }
}
