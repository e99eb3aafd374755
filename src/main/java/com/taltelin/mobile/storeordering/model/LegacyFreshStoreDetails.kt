package com.taltelin.mobile.storeordering.model

/**
 * LF store details
 * @property divisionId: Id of division
 * @property storeId: Id of store
 * @property vanityName: name of the store
 * @property address: address of store
 * @property city: city of store
 * @property state: state of store
 * @property zipCode: zip code of store
 * @property nonKpsStore: value of non kps store
 * @property latLng: latitude and longitude of store
 */
data class LegacyFreshStoreDetails(
    val divisionId: String,
    val storeId: String,
    val vanityName: String,
    val address: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val nonKpsStore: Boolean,
    val latLng: Pair<Double, Double>,
)
