/*
 * Inflates a cash back onboarding page whose two sub headers include the loyalty card program name
 * from an injected TaltelinBanner. The steps button sends NextTwo and the close icon sends Exit
 * through the host's listener. Analytics uses CashbackOnboardingStep2.
 */
package com.taltelin.mobile.coupon.onboarding.view.cashback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.coupon.onboarding.model.CashBackAwarenessOnboardingAction
import com.taltelin.mobile.coupon.onboarding.model.FeatureOnboardingAction
import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingHost
import com.taltelin.mobile.ui.dialog.AbstractDialogFragment
import com.taltelin.mobile.ui.extensions.setText
import javax.inject.Inject

class CashBackAwarenessFragmentTwo : AbstractDialogFragment() , FeatureOnboardingHost.WithAnalytics {
    /**
     * Set by the host after construction. A click before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var listener: (action: FeatureOnboardingAction) -> Unit
    override val appPageName: AppPageName = AppPageName.CashbackOnboardingStep2
    override val pageName: AnalyticsPageName.Cashback.CashbackOnboardingStep2 =
        AnalyticsPageName.Cashback.CashbackOnboardingStep2

    /**
     * Field injection must finish before onViewCreated runs, because the sub header text reads
     * taltelinBanner there. Otherwise lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var taltelinBanner: TaltelinBanner

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_cash_back_awareness_two, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The program name from taltelinBanner is formatted into each sub header string, so the copy
        // follows the current banner.
        view.findViewById<TextView>(R.id.cash_back_awareness_load_up_sub_header)
            .setText(
                R.string.load_cash_back_offers_to_your_shoppers_card,
                taltelinBanner.loyaltyCardProgramName
            )
        view.findViewById<TextView>(R.id.cash_back_awareness_cash_out_sub_header)
            .setText(
                R.string.transfer_your_earned_cash,
                taltelinBanner.loyaltyCardProgramName
            )
        // requireView() returns the same view as the view parameter used above, so the headers and
        // the handlers bind to one hierarchy. NextTwo moves on from this page, and Exit leaves the
        // flow through the same listener.
        requireView().findViewById<Button>(R.id.cash_back_awareness_steps_next_button).setOnClickListener {
            listener(CashBackAwarenessOnboardingAction.NextTwo)
        }
        requireView().findViewById<ImageView>(R.id.close_cash_back_awareness).setOnClickListener {
            listener(CashBackAwarenessOnboardingAction.Exit)
        }
    }
}
