/*
 * Turns the contract form of an indoor map into a domain model and wraps it in an
 * IndoorImdfEntity. Each feature collection becomes its own optional GeoJson value, converted
 * separately, while the manifest is required. toEntity then pairs the finished model with the
 * version taken from that manifest.
 */
package com.taltelin.mobile.polygongeofences.domain

import com.taltelin.mobile.polygongeofences.domain.contracts.ImdfContract

/**
 * Every feature collection may be null, but manifest is not, so every model has a version for
 * toEntity to read.
 */
data class Imdf(
    val address: GeoJson?,
    val aislemarker: GeoJson?,
    val amenity: GeoJson?,
    val anchor: GeoJson?,
    val bay: GeoJson?,
    val building: GeoJson?,
    val detail: GeoJson?,
    val fixture: GeoJson?,
    val footprint: GeoJson?,
    val geofence: GeoJson?,
    val kiosk: GeoJson?,
    val level: GeoJson?,
    val manifest: Manifest,
    val occupant: GeoJson?,
    val opening: GeoJson?,
    val relationship: GeoJson?,
    val section: GeoJson?,
    val unit: GeoJson?,
    val venue: GeoJson?
) {
    companion object {
        /**
         * Each GeoJson field is converted on its own, and the manifest goes through
         * Manifest.fromContract, which is the only conversion whose result type is non-null.
         */
        fun fromContract(contract: ImdfContract): Imdf = Imdf(
            address = GeoJson.fromContract(contract.address),
            aislemarker = GeoJson.fromContract(contract.aislemarker),
            amenity = GeoJson.fromContract(contract.amenity),
            anchor = GeoJson.fromContract(contract.anchor),
            bay = GeoJson.fromContract(contract.bay),
            building = GeoJson.fromContract(contract.building),
            detail = GeoJson.fromContract(contract.detail),
            fixture = GeoJson.fromContract(contract.fixture),
            footprint = GeoJson.fromContract(contract.footprint),
            geofence = GeoJson.fromContract(contract.geofence),
            kiosk = GeoJson.fromContract(contract.kiosk),
            level = GeoJson.fromContract(contract.level),
            manifest = Manifest.fromContract(contract.manifest),
            occupant = GeoJson.fromContract(contract.occupant),
            opening = GeoJson.fromContract(contract.opening),
            relationship = GeoJson.fromContract(contract.relationship),
            section = GeoJson.fromContract(contract.section),
            unit = GeoJson.fromContract(contract.unit),
            venue = GeoJson.fromContract(contract.venue)
        )

        /**
         * The version comes from the model's own manifest, not from a separate argument, so the
         * entity's version always matches the model it wraps.
         */
        fun toEntity(imdf: Imdf): IndoorImdfEntity = IndoorImdfEntity(
            imdf.manifest.version,
            imdf
        )
    }
}
