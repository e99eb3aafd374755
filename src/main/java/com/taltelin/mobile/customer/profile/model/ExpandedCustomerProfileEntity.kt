package com.taltelin.mobile.customer.profile.model

import androidx.room.Embedded
import androidx.room.Relation
import com.taltelin.mobile.store.model.Address
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Expanded version of the customer profile with its related addresses, preferences and alternate ids.
 */
data class ExpandedCustomerProfileEntity(
    @Embedded
    val customerProfile: CustomerProfileEntity
) : CustomerProfileEntityContract {

    /**
     * All [AddressEntity] objects related to [customerProfile]. See [CustomerProfileEntity.id]
     * and [AddressEntity.customerProfileId].
     */
    @Relation(parentColumn = "id", entityColumn = "customer_profile_id")
    lateinit var addresses: List<AddressEntity>

    /**
     * All [AdvertisingPreferencesEntity] objects related to [customerProfile]. See
     * [CustomerProfileEntity.id] and
     * [AdvertisingPreferencesEntity.customerProfileId].
     */
    @Relation(parentColumn = "id", entityColumn = "customer_profile_id")
    lateinit var advertisingPreferences: List<AdvertisingPreferencesEntity>

    /**
     * All [AlternateIdEntity] objects related to [customerProfile]. See
     * [CustomerProfileEntity.id] and [AlternateIdEntity.customerProfileId].
     */
    @Relation(parentColumn = "id", entityColumn = "customer_profile_id")
    lateinit var alternateIds: List<AlternateIdEntity>

    /**
     * All [EmailPreferencesEntity] objects related to [customerProfile]. See
     * [CustomerProfileEntity.id] and
     * [EmailPreferencesEntity.customerProfileId].
     */
    @Relation(parentColumn = "id", entityColumn = "customer_profile_id")
    lateinit var emailPreferences: List<EmailPreferencesEntity>

    /**
     * Convenience method for getting the correct [AddressEntity] for a
     * [Address.Type] of `HOME`.
     */
    fun getHomeAddress(): AddressEntity? {
        // If several addresses resolve to HOME, the first in list order wins. Reading this before
        // Room fills the relation throws UninitializedPropertyAccessException.
        return addresses.firstOrNull { it.resolvedAddressType == Address.Type.HOME }
    }

    /**
     * Convenience method for getting the correct [AddressEntity]s for a
     * [Address.Type] of `DELIVERY`.
     */
    fun getDeliveryAddresses(): List<AddressEntity> {
        // Returns an empty list, never null, when no address resolves to DELIVERY.
        return addresses.filter { it.resolvedAddressType == Address.Type.DELIVERY }
    }

    /**
     * @return whether `loyaltyCardNumber` is non-`null` and non-blank
     */
    val authenticatedWithShopperCard: Boolean
        get() = loyaltyCardNumber != null && !loyaltyCardNumber.isNullOrBlank()

    /**
     * @return whether `dateMobilePhoneVerified` holds a parseable date
     */
    val isMobilePhoneVerified: Boolean
        get() = mobilePhoneVerificationDate() != null

    /**
     * @return if the phone number is verified, returns the date it was verified
     */
    fun mobilePhoneVerificationDate(): Date? {
        // A null stored string and an unparseable one both give null, which isVerified reads as
        // not verified.
        return dateMobilePhoneVerified?.let {
            try {
                // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13
                // roll over instead of failing. Only a ParseException yields null.
                SimpleDateFormat(PROFILE_DATE_FORMAT, Locale.US).parse(it)
            } catch (e: ParseException) {
                null
            }
        }
    }

    /**
     * If needed, returns the date the password was most recently updated.
     *
     * @return `Date` object set to the date the password was most recently
     * updated
     */
    fun passwordUpdatedDate(): Date? {
        // Same format and null rules as mobilePhoneVerificationDate.
        return dateLastPasswordChange?.let {
            try {
                SimpleDateFormat(PROFILE_DATE_FORMAT, Locale.US).parse(it)
            } catch (e: ParseException) {
                null
            }
        }
    }

    /**
     * If needed, returns the date the registration was confirmed.
     *
     * @return `Date` object set to the date that the registration was
     * confirmed
     */
    fun registrationConfirmationDate(): Date? {
        // Same format and null rules as mobilePhoneVerificationDate.
        return dateRegistrationConfirmed?.let {
            try {
                SimpleDateFormat(PROFILE_DATE_FORMAT, Locale.US).parse(it)
            } catch (e: ParseException) {
                null
            }
        }
    }

    /**
     * This method and every property below delegate to the embedded row. The related lists do not
     * affect any of them.
     */
    override val isActive: Boolean
        get() = customerProfile.isActive

    override val userId: String?
        get() = customerProfile.userId

    override val cardBanner: String?
        get() = customerProfile.cardBanner

    override val firstName: String?
        get() = customerProfile.firstName

    override val lastName: String?
        get() = customerProfile.lastName

    override val emailAddress: String?
        get() = customerProfile.emailAddress

    override val homePhoneNumber: String?
        get() = customerProfile.homePhoneNumber

    override val mobilePhoneNumber: String?
        get() = customerProfile.mobilePhoneNumber
    /**
     * authenticatedWithShopperCard calls this getter twice, so it relies on customerProfile
     * returning the same value each time.
     */
    override val loyaltyCardNumber: String?
        get() = customerProfile.loyaltyCardNumber

    override val dateLastPasswordChange: String?
        get() = customerProfile.dateLastPasswordChange

    override val dateMobilePhoneVerified: String?
        get() = customerProfile.dateMobilePhoneVerified

    override val dateRegistrationConfirmed: String?
        get() = customerProfile.dateRegistrationConfirmed

    override val monthOfBirth: String?
        get() = customerProfile.monthOfBirth

    override val bannerSpecificDetails: BannerSpecificDetailsEntity?
        get() = customerProfile.bannerSpecificDetails

    override val preferredDivisionNumber: String?
        get() = customerProfile.preferredDivisionNumber

    override val preferredStoreNumber: String?
        get() = customerProfile.preferredStoreNumber

    override val isEmailConfirmed: Boolean?
        get() = customerProfile.isEmailConfirmed

    override val relevantAdsOptInt: Boolean?
        get() = customerProfile.relevantAdsOptInt

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandedCustomerProfileEntity) return false

        // Equality and hashCode look only at customerProfile, so two instances with different
        // loaded addresses or preferences still compare equal. Keep hashCode in line with this.
        if (customerProfile != other.customerProfile) return false

        return true
    }

    override fun hashCode(): Int {
        return customerProfile.hashCode()
    }

    /**
     * Like equals, this leaves out the related lists, so log output never shows addresses or ids.
     */
    override fun toString(): String {
        return "ExpandedCustomerProfileEntity(customerProfile=$customerProfile)"
    }

    companion object {
        /**
         * Each parse call builds its own SimpleDateFormat, because that class is not thread-safe
         * and must not be shared. Locale.US keeps parsing independent of the device locale.
         * Example value: "03/14/2021 09:05:07.123".
         */
        private const val PROFILE_DATE_FORMAT = "MM/dd/yyyy' 'HH:mm:ss.SSS"
    }
}
