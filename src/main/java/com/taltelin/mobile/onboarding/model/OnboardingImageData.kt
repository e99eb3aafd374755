package com.taltelin.mobile.onboarding.model

import androidx.annotation.DrawableRes

/**
 * Data class for an image object.
 *
 * @property imageResourceName the resource id of the actual image
 */

data class OnboardingImageData(@DrawableRes var imageResourceName: Int)
