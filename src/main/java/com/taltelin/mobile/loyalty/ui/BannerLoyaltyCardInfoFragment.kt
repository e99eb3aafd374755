/*
 * Fills the plus card info page: once the view is created, a header and two bullet texts are set
 * from string resources passed with the injected banner through BannerizeHelper.bannerize. The
 * layout is supplied by getLayoutId rather than an onCreateView override. The banner field is read
 * in onViewCreated, so it must be injected before then.
 */
package com.taltelin.mobile.loyalty.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.taltelin.design.components.KdsBullet
import com.taltelin.mobile.R
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.fragments.common.AbstractFragment
import javax.inject.Inject

class BannerLoyaltyCardInfoFragment : AbstractFragment() {
    @Inject
    lateinit var banner: TaltelinBanner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each text is loaded from resources first, then bannerized with the same banner instance.
        requireView().findViewById<TextView>(R.id.plus_card_info_header).text =
            BannerizeHelper.bannerize(
                getString(R.string.your_taltelin_plus_card_helps_you),
                banner
            )

        requireView().findViewById<KdsBullet>(R.id.save_at_the_pump_bullet).bulletText = (
            BannerizeHelper.bannerize(
                getString(R.string.save_at_the_pump_with_fuel_points),
                banner
            )
        )

        requireView().findViewById<KdsBullet>(R.id.match_name_to_another_account_bullet)
            .bulletText = (
                BannerizeHelper.bannerize(
                    getString(R.string.match_your_name_and_address_to_another_plus_account),
                    banner
                )
            )
    }

    companion object {
        fun build(): BannerLoyaltyCardInfoFragment {
            return BannerLoyaltyCardInfoFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.banner_loyalty_card_info_fragment
}
