package com.taltelin.mobile.coupon.onboarding.model

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An [OnboardingFeature] to show, with the arguments its pages get (null: none).
 */
@Parcelize
data class OnboardingFeatureWithArguments<T : FeatureOnboardingAction>(
    val feature: OnboardingFeature<T>,
    val arguments: Bundle?
) : Parcelable
