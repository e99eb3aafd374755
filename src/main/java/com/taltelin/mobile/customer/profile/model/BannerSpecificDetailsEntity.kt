/*
 * Carries one banner's part of a customer profile as nullable values with Room column names, and
 * registers RoomConverters for type conversion. The secondary constructor maps a
 * BannerSpecificDetailsContract field by field and turns its preferred store into a Store through
 * Store.from.
 */
package com.taltelin.mobile.customer.profile.model

import androidx.room.ColumnInfo
import androidx.room.TypeConverters

import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract
import com.taltelin.mobile.customer.profile.util.RoomConverters
import com.taltelin.mobile.store.model.Store

/**
 * Customer details that belong to a single banner
 *
 * When built from a contract, the banner key defaults to the contract's banner unless a current banner is given
 *
 */
@TypeConverters(RoomConverters::class)
data class BannerSpecificDetailsEntity(

    @ColumnInfo(name = "banner_key")
    val bannerKey: String? = null,

    @ColumnInfo(name = "community_rewards_enabled")
    val communityRewardsEnabled: Boolean? = null,

    @ColumnInfo(name = "preferred_store_division_number")
    val preferredStoreDivisionNumber: String? = null,

    @ColumnInfo(name = "preferred_store_number")
    val preferredStoreNumber: String? = null,

    @ColumnInfo(name = "preferred_store")
    val preferredStore: Store? = null,

    @ColumnInfo(name = "pickup_store_division_number")
    val pickupStoreDivisionNumber: String? = null,

    @ColumnInfo(name = "pickup_store_number")
    val pickupStoreNumber: String? = null
) {
    /**
     * Every field is copied from the contract except the banner key, which takes currentBanner.
     * Passing null on purpose leaves the key null rather than falling back to contract.banner, and
     * a null preferred store stays null without calling Store.from.
     */
    constructor(
        contract: CustomerProfileContract.BannerSpecificDetailsContract,
        currentBanner: String? = contract.banner
    ) : this(
        bannerKey =  currentBanner,
        communityRewardsEnabled = contract.isCommunityRewardsEnabled,
        preferredStoreDivisionNumber = contract.preferredStoreDivisionNumber,
        preferredStoreNumber = contract.preferredStoreNumber,
        preferredStore = contract.preferredStore?.let { store -> Store.from(store) },
        pickupStoreDivisionNumber = contract.pickupStoreDivisionNumber,
        pickupStoreNumber = contract.pickupStoreNumber
    )
}
