package com.taltelin.mobile.coupon.onboarding.model

/**
 * Onboarding actions for the redeemed coupons onboardings.
 */
sealed class RedeemedCouponsOnboardingAction(
    override val closeOnboarding: Boolean = false
) : FeatureOnboardingAction {

    /**
     * The user has read the onboarding and closes it.
     */
    object GotIt : RedeemedCouponsOnboardingAction(true)
}
