/*
 * Holds an address together with its location, used as a modality's optional handoff address.
 */
package com.taltelin.mobile.modality.domain.contract.laf

import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.Location

data class HandOffAddress(
    val address: AddressContract,
    val location: Location
)
