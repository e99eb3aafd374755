/*
 * Represents one IMDF dataset, where each field carries a GeoJsonContract for one feature group
 * and manifest carries a ManifestContract. Code reading this class must check the nullable groups
 * before use.
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

/**
 * Only manifest is non-nullable in Kotlin; every other feature group may be null.
 */
data class ImdfContract(
    val address: GeoJsonContract?,
    val aislemarker: GeoJsonContract?,
    val amenity: GeoJsonContract?,
    val anchor: GeoJsonContract?,
    val bay: GeoJsonContract?,
    val building: GeoJsonContract?,
    val detail: GeoJsonContract?,
    val fixture: GeoJsonContract?,
    val footprint: GeoJsonContract?,
    val geofence: GeoJsonContract?,
    val kiosk: GeoJsonContract?,
    val level: GeoJsonContract?,
    val manifest: ManifestContract,
    val occupant: GeoJsonContract?,
    val opening: GeoJsonContract?,
    val relationship: GeoJsonContract?,
    val section: GeoJsonContract?,
    val unit: GeoJsonContract?,
    val venue: GeoJsonContract?
)
