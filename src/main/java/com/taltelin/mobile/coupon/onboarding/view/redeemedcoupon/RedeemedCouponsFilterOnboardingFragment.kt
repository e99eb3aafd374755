/*
 * Shows the redeemed coupons filter onboarding as a dialog fragment. onCreateView inflates the
 * layout, then onViewCreated picks a red or blue background image from the injected banner's color
 * and hands button taps to the activity's back handling. The banner must be injected before
 * onViewCreated runs, because that is where it is first read.
 */
package com.taltelin.mobile.coupon.onboarding.view.redeemedcoupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import com.taltelin.mobile.R
import com.taltelin.mobile.context.BannerColor
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.ui.dialog.AbstractDialogFragment

import javax.inject.Inject

/**
 * The UI component that shows the redeemed coupons filter onboarding screen.
 */
class RedeemedCouponsFilterOnboardingFragment : AbstractDialogFragment() {

    /**
     * Field-injected, so reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var banner: TaltelinBanner

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_redeemed_coupons_filter_onboarding,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only RED selects the red image; every other banner color falls back to the blue one.
        val backgroundDrawableId = if (banner.bannerColor == BannerColor.RED) {
            R.drawable.redeemed_coupons_filter_onboarding_red
        } else {
            R.drawable.redeemed_coupons_filter_onboarding_blue
        }

        // The safe call skips setting the image if the layout has no such view.
        view
            .findViewById<ImageView>(R.id.redeemed_coupons_filter_onboarding_background)
            ?.setImageResource(backgroundDrawableId)

        val button = view.findViewById<Button>(R.id.redeemed_coupons_filter_onboarding_button)
        button.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
