package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Model used for describing [Monetization] details.
 *
 * | Property Name                      | Description                                   |
 * |------------------------------------|-----------------------------------------------|
 * | [Monetization.impressionID]        | The identifier of the advertising impression. |
 * | [Monetization.monetizationPayload] | The raw monetization payload.                 |
 * | [Monetization.placementID]         | The identifier of the ad placement.           |
 */
@Parcelize
@Serializable
data class Monetization(
    val impressionID: String? = null,
    val monetizationPayload: String? = null,
    val placementID: String? = null
) : Parcelable, Validatable {
    /**
     * Every field is optional and free-form, so no value, including an all-null instance, yields
     * an error; validation always returns an empty list regardless of the path passed in, leaving
     * nothing here to nest under currentPath.
     */
    override fun validate(currentPath: String) = emptyList<ValidationError>()
}
