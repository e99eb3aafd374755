/*
 * Maps a customer profile onto one Room row in the customer_profile table, from either a contract
 * object through the secondary constructor or a CustomerProfile through from(). Both paths copy
 * the same scalar fields and differ only in how the single embedded banner record is picked.
 * Banner data is stored flat in the same row, in columns prefixed with banner_, and is null when
 * no banner source exists.
 */
package com.taltelin.mobile.customer.profile.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract
import com.taltelin.mobile.customer.profile.util.RoomConverters

/**
 * The unique index on is_active permits at most one row per value, so only one row can be true and
 * only one can be false; inserting a second row with the same flag fails or replaces, depending on
 * the DAO's conflict strategy. In SQLite, rows whose user_id is null do not clash under its unique
 * index.
 */
@Entity(
    tableName = "customer_profile",
    indices = [
        Index("is_active", unique = true),
        Index("user_id", unique = true)
    ]
)
/**
 * The listed converters apply to every field of this entity, including the embedded banner
 * columns.
 */
@TypeConverters(RoomConverters::class)
data class CustomerProfileEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val databaseId: Int = 0,
    @ColumnInfo(name = "is_active")
    override val isActive: Boolean = false,
    @ColumnInfo(name = "email_address")
    override var emailAddress: String? = null,
    @ColumnInfo(name = "user_id")
    override val userId: String? = null,
    @ColumnInfo(name = "loyalty_card_number")
    override val loyaltyCardNumber: String? = null,
    @ColumnInfo(name = "first_name")
    override var firstName: String? = null,
    @ColumnInfo(name = "last_name")
    override var lastName: String? = null,
    @ColumnInfo(name = "home_phone_number")
    override val homePhoneNumber: String? = null,
    @ColumnInfo(name = "mobile_phone_number")
    override val mobilePhoneNumber: String? = null,
    @ColumnInfo(name = "card_banner")
    override val cardBanner: String? = null,
    @ColumnInfo(name = "date_last_password_changed")
    override val dateLastPasswordChange: String? = null,
    @ColumnInfo(name = "date_mobile_phone_verified")
    override var dateMobilePhoneVerified: String? = null,
    @ColumnInfo(name = "date_registration_confirmed")
    override val dateRegistrationConfirmed: String? = null,
    @ColumnInfo(name = "is_email_confirmed")
    override val isEmailConfirmed: Boolean? = false,
    @ColumnInfo(name = "month_of_birth")
    override val monthOfBirth: String? = null,
    @ColumnInfo(name = "preferred_division_number")
    override val preferredDivisionNumber: String? = null,
    @ColumnInfo(name = "preferred_store_number")
    override val preferredStoreNumber: String? = null,
    @ColumnInfo(name = "relevant_ads_opt_in")
    override val relevantAdsOptInt: Boolean? = null,
    @Embedded(prefix = "banner_")
    override val bannerSpecificDetails: BannerSpecificDetailsEntity? = null
) :
    CustomerProfileEntityContract {
    constructor(
        contract: CustomerProfileContract,
        isDefault: Boolean,
        id: Int = 0,
        bannerKey: String? = null
    ) :
            this(
                databaseId = id,
                isActive = isDefault,
                emailAddress = contract.getEmailAddress(),
                userId = contract.getUserId(),
                loyaltyCardNumber = contract.getLoyaltyCardNumber(),
                firstName = contract.getFirstName(),
                lastName = contract.getLastName(),
                homePhoneNumber = contract.getHomePhoneNumber(),
                mobilePhoneNumber = contract.getMobilePhoneNumber(),
                cardBanner = contract.getCardBanner(),
                dateLastPasswordChange = contract.getDateLastPasswordChange(),
                dateMobilePhoneVerified = contract.getDateMobilePhoneVerified(),
                dateRegistrationConfirmed = contract.getDateRegistrationConfirmed(),
                isEmailConfirmed = contract.getIsEmailConfirmed(),
                monthOfBirth = contract.getMonthOfBirth(),
                preferredDivisionNumber = contract.getPreferredDivisionNumber(),
                preferredStoreNumber = contract.getPreferredStoreNumber(),
                relevantAdsOptInt = contract.isRelevantAdsOptIn(),
                bannerSpecificDetails =
                findBannerDetails(contract, bannerKey)?.let {
                    // When no banner entry is found, bannerSpecificDetails stays null, and Room
                    // writes null into every banner_ column.
                    BannerSpecificDetailsEntity(it)
                }
            )

    // Exact match on banner wins before the fallback. For entries with banners A and B, bannerKey
    // B yields B, while bannerKey C yields A. A null bannerKey first looks for an entry whose
    // banner is null, and an empty list yields null.
    companion object {
        // Falls back to the first banner entry when none matches bannerKey.
        private fun findBannerDetails(
            contract: CustomerProfileContract,
            bannerKey: String?
        ): CustomerProfileContract.BannerSpecificDetailsContract? =
            contract.getBannerSpecificDetails().find { it.banner == bannerKey }
                ?: contract.getBannerSpecificDetails()?.firstOrNull()

        // Unlike the secondary constructor, this path takes the profile's single banner details
        // object as is, with no key lookup. The caller supplies both the row id and the active
        // flag.
        fun from(id: Int, isActive: Boolean, customerProfile: CustomerProfile): CustomerProfileEntity =
            CustomerProfileEntity(
                databaseId = id,
                isActive = isActive,
                emailAddress = customerProfile.getEmailAddress(),
                userId = customerProfile.getUserId(),
                loyaltyCardNumber = customerProfile.getLoyaltyCardNumber(),
                firstName = customerProfile.getFirstName(),
                lastName = customerProfile.getLastName(),
                homePhoneNumber = customerProfile.getHomePhoneNumber(),
                mobilePhoneNumber = customerProfile.getMobilePhoneNumber(),
                cardBanner = customerProfile.getCardBanner(),
                dateLastPasswordChange = customerProfile.getDateLastPasswordChange(),
                dateMobilePhoneVerified = customerProfile.getDateMobilePhoneVerified(),
                dateRegistrationConfirmed = customerProfile.getDateRegistrationConfirmed(),
                isEmailConfirmed = customerProfile.getIsEmailConfirmed(),
                monthOfBirth = customerProfile.getMonthOfBirth(),
                preferredDivisionNumber = customerProfile.getPreferredDivisionNumber(),
                preferredStoreNumber = customerProfile.getPreferredStoreNumber(),
                relevantAdsOptInt = customerProfile.relevantAdsOptIn,
                bannerSpecificDetails =
                customerProfile.getBannerSpecificDetails()?.let {
                    // The arguments are positional, so their order must follow the
                    // BannerSpecificDetailsEntity constructor parameters. Reordering either side
                    // would silently store values in the wrong banner_ columns.
                    BannerSpecificDetailsEntity(
                        it.getBannerKey(),
                        it.isCommunityRewardsEnabled(),
                        it.getPreferredStoreDivisionNumber(),
                        it.getPreferredStoreNumber(),
                        it.getPreferredStore(),
                        it.getPickupStoreDivisionNumber(),
                        it.getPickupStoreNumber()
                    )
                }
            )
    }
}
