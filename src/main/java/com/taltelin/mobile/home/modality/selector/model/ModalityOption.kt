/*
 * Describes one selectable modality row, with its texts, zip code, drawable image and flags;
 * isSelected is its only mutable property, so selection can change in place.
 */
package com.taltelin.mobile.home.modality.selector.model

import androidx.annotation.DrawableRes
import com.taltelin.mobile.modality.ModalityType

data class ModalityOption(
    val modalityType: ModalityType,
    val modalityAvailability: String,
    val modalityTimeSlot: String,
    val pdpTimeSlotDescription: String,
    val modalityFee: String,
    val isEnabled: Boolean = true,
    var isSelected: Boolean = false,
    val hasReservation: Boolean = false,
    val zipCode: String,
    @DrawableRes val modalityImage: Int,
    val hasModalityPreferences: Boolean = false
)
