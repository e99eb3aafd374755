/*
 * Builds the Properties domain model from a PropertiesContract through the one factory,
 * fromContract, in the companion object. Plain nullable contract fields fall back through the
 * Elvis operator, and fields typed Any pass through the orElse extension with a fallback value.
 * The nested names and the display point go to their own fromContract factories, whose results may
 * be null.
 */
package com.taltelin.mobile.polygongeofences.domain

import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.polygongeofences.domain.contracts.PropertiesContract

/**
 * Fields typed Any keep whatever value the contract or its fallback supplies, so callers must
 * check the runtime type before use. altName, shortName and displayPoint stay nullable.
 */
data class Properties(
    val accessControl: Any,
    val accessibility: Any,
    val address: String,
    val addressId: String,
    val aisle: String,
    val altName: LocalizedName?,
    val anchorId: Any,
    val bay: String,
    val buildingIds: List<String>,
    val category: String,
    val correlation_id: Any,
    val country: String,
    val displayPoint: DisplayPoint?,
    val door: Any,
    val featureType: String,
    val hours: Any,
    val levelId: String,
    val locality: String,
    val name: String,
    val ordinal: Int,
    val outdoor: Boolean,
    val parents: Any,
    val phone: Any,
    val postalCode: String,
    val postalCodeExt: String,
    val postalCodeVanity: String,
    val province: String,
    val restriction: String,
    val shortName: LocalizedName?,
    val side: String,
    val unit: Any,
    val website: String
) {
    companion object {

        /**
         * Fallbacks for a missing levelId or ordinal. A stored ordinal of 0 therefore cannot be
         * told apart from a contract that had no ordinal.
         */
        const val DEFAULT_LEVEL_ID = ""
        const val DEFAULT_ORDINAL = 0

        /**
         * featureType is never read from the contract, so only the caller can set it; leaving it
         * out gives an empty string.
         */
        fun fromContract(contract: PropertiesContract, featureType: String = ""): Properties {
            // Only the en entry of the contract's name is kept. A null name and a name with no en
            // entry both give an empty string.
            return Properties(
                accessControl = contract.accessControl.orElse(""),
                accessibility = contract.accessibility.orElse(""),
                address = contract.address ?: "",
                addressId = contract.addressId ?: "",
                aisle = contract.aisle ?: "",
                altName = LocalizedName.fromContract(contract.altName),
                anchorId = contract.anchorId.orElse(""),
                bay = contract.bay ?: "",
                buildingIds = contract.buildingIds ?: listOf(),
                category = contract.category ?: "",
                correlation_id = contract.correlation_id.orElse(""),
                country = contract.country ?: "",
                displayPoint = DisplayPoint.fromContract(contract.displayPoint),
                door = contract.door.orElse(""),
                featureType = featureType,
                hours = contract.hours.orElse(""),
                levelId = contract.levelId ?: DEFAULT_LEVEL_ID,
                locality = contract.locality ?: "",
                name = contract.name?.en ?: "",
                ordinal = contract.ordinal ?: DEFAULT_ORDINAL,
                outdoor = contract.outdoor.orElse(false),
                parents = contract.parents.orElse(listOf<Any>()),
                phone = contract.phone.orElse(""),
                postalCode = contract.postalCode ?: "",
                postalCodeExt = contract.postalCodeExt ?: "",
                postalCodeVanity = contract.postalCodeVanity ?: "",
                province = contract.province ?: "",
                restriction = contract.restriction ?: "",
                shortName = LocalizedName.fromContract(contract.shortName),
                side = contract.side ?: "",
                unit = contract.unit.orElse(""),
                website = contract.website ?: ""
            )
        }
    }
}
