/*
 * Inflates the last cash back onboarding page. A boolean argument picks the label of the final
 * button, but both labels send the same ViewCashBackDeals action. The close icon sends Exit, and
 * analytics uses CashbackOnboardingStep3.
 */
package com.taltelin.mobile.coupon.onboarding.view.cashback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.coupon.onboarding.model.CashBackAwarenessOnboardingAction
import com.taltelin.mobile.coupon.onboarding.model.FeatureOnboardingAction
import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingHost
import com.taltelin.mobile.ui.dialog.AbstractDialogFragment

class CashBackAwarenessFragmentThree : AbstractDialogFragment(), FeatureOnboardingHost.WithAnalytics {
    override lateinit var listener: (action: FeatureOnboardingAction) -> Unit
    override val appPageName: AppPageName = AppPageName.CashbackOnboardingStep3
    override val pageName: AnalyticsPageName.Cashback.CashbackOnboardingStep3 =
        AnalyticsPageName.Cashback.CashbackOnboardingStep3

    /**
     * Read once, on first use, from the arguments Bundle. It is false when there are no arguments
     * or the key is absent, because getBoolean returns false for a missing key. The Bundle must be
     * attached before the view is created, as getItem does.
     */
    private val isManuallyStarted: Boolean by lazy {
        arguments?.getBoolean("ARG_IS_MANUALLY_STARTED") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_cash_back_awareness_three, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With isManuallyStarted true, the label is view_cash_back_deals; otherwise it is
        // coupon_cash_back_onboarding_final_action.
        requireView().findViewById<Button>(R.id.cash_back_awareness_final_button)
            .setText(if (isManuallyStarted) R.string.view_cash_back_deals else R.string.coupon_cash_back_onboarding_final_action)
        // The click action does not depend on the label chosen above, so the host sees
        // ViewCashBackDeals in both cases.
        requireView().findViewById<Button>(R.id.cash_back_awareness_final_button)
            .setOnClickListener { listener(CashBackAwarenessOnboardingAction.ViewCashBackDeals) }
        requireView().findViewById<ImageView>(R.id.close_cash_back_awareness)
            .setOnClickListener { listener(CashBackAwarenessOnboardingAction.Exit) }
    }
}
