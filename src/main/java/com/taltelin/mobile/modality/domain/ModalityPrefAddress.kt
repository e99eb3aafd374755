/*
 * Holds an optional postal code for a modality preference address.
 */
package com.taltelin.mobile.modality.domain

data class ModalityPrefAddress(val postalCode: String? = null)
