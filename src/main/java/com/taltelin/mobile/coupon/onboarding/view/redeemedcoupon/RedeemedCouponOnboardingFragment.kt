/*
 * Shows a single onboarding page whose one button reports the GotIt action to the listener set by
 * the onboarding. GotIt closes the onboarding, so the pager skips the rest of this feature's
 * pages.
 */
package com.taltelin.mobile.coupon.onboarding.view.redeemedcoupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.onboarding.model.FeatureOnboardingAction
import com.taltelin.mobile.coupon.onboarding.model.RedeemedCouponsOnboardingAction
import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingHost

/**
 * The onboarding page that introduces the redeemed coupons tab; its button closes the onboarding.
 */
class RedeemedCouponOnboardingFragment : Fragment(), FeatureOnboardingHost {

    /**
     * Must be assigned before the button is clicked, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var listener: (FeatureOnboardingAction) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_redeemed_coupon_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every click sends the same action. GotIt does not implement the analytics interface, so
        // the action carries no onboarding event of its own.
        view.findViewById<Button>(R.id.redeemed_coupon_onboarding_button).setOnClickListener {
            listener(RedeemedCouponsOnboardingAction.GotIt)
        }
    }
}
