/*
 * Builds a modality preference request from an optional postal code and coordinates, creating each
 * nested part only when its inputs are present.
 */
package com.taltelin.mobile.modality.domain

data class ModalityPreferenceRequest(
    val address: ModalityPrefAddress? = null,
    val location: ModalityPrefLocation? = null
) {
    companion object {
        fun build(
            postalCode: String? = null,
            lat: Double? = null,
            lng: Double? = null
        ): ModalityPreferenceRequest {
            // Both coordinates are needed, so lat 1.0 with a null lng gives no location.
            val location = if (lat != null && lng != null) ModalityPrefLocation(lat, lng) else null
            val address = if (postalCode != null) ModalityPrefAddress(postalCode) else null
            return ModalityPreferenceRequest(address, location)
        }
    }
}
