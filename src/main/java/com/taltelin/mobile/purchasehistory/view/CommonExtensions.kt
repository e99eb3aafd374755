/*
 * Builds a driving-directions intent for an address by passing both street lines, the city, state,
 * postal code and the app's primary color to IntentUtil.
 */
package com.taltelin.mobile.purchasehistory.view

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.firstStreetAddressLine
import com.taltelin.mobile.alayer.address.secondStreetAddressLine
import com.taltelin.mobile.util.IntentUtil

/**
 * Builds an intent to drive directions to the address.
 */
fun AddressContract.buildNavigationIntent(ctx: Context): Intent {
    // The primary color is resolved through ctx when the intent is built, so it follows that
    // context's resources.
    return IntentUtil.buildIntentForDrivingDirectionsToLocation(
        firstStreetAddressLine(),
        secondStreetAddressLine(),
        cityTown,
        stateProvince,
        postalCode,
        ContextCompat.getColor(ctx, R.color.colorPrimary)
    )
}
