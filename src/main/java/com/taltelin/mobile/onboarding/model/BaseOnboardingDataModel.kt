package com.taltelin.mobile.onboarding.model

import androidx.annotation.DrawableRes

/**
 * Data model for the Onboarding Fragment.
 *
 * @property instructions the resource id of the instructions prop
 * @property title the resource id of the title prop
 * @property backgroundImage the resource id of the background image prop
 * @property images the resource id of the logo images
 * @property primaryButton data class of button props
 * @property secondaryButton data class of button props
 */
@Deprecated("Do not use for new on boarding implementations")
data class BaseOnboardingDataModel(
    val instructions: Array<Int>?,
    val title: Int?,
    @DrawableRes val backgroundImage: Int,
    val images: Array<OnboardingImageData>?,
    val primaryButton: OnboardingButtonData,
    val secondaryButton: OnboardingButtonData,
    val contentDescriptions: Array<Int>?,
)
