/*
 * Holds a latitude and longitude pair used as a preference location.
 */
package com.taltelin.mobile.modality.domain

data class ModalityPrefLocation(val lat: Double = 0.0, val lng: Double = 0.0)
