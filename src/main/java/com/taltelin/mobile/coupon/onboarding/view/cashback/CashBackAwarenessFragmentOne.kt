/*
 * Inflates a cash back onboarding page and forwards its two clicks to the host's listener. The
 * next button sends NextOne and the close icon sends Exit. The page reports
 * CashbackOnboardingStep1 for both analytics page fields.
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

class CashBackAwarenessFragmentOne : AbstractDialogFragment() , FeatureOnboardingHost.WithAnalytics {
    /**
     * The host must assign this before any click; if a button is tapped while it is unset, Kotlin
     * throws UninitializedPropertyAccessException. FeatureOnboardingAdapter assigns it in getItem
     * and again in instantiateItem.
     */
    override lateinit var listener: (action: FeatureOnboardingAction) -> Unit
    override val appPageName: AppPageName = AppPageName.CashbackOnboardingStep1
    override val pageName: AnalyticsPageName.Cashback.CashbackOnboardingStep1 =
        AnalyticsPageName.Cashback.CashbackOnboardingStep1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_cash_back_awareness_one, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Handlers are attached after super.onViewCreated, when requireView returns the view that
        // onCreateView inflated.
        requireView().findViewById<Button>(R.id.cash_back_awareness_next_button).setOnClickListener {
            listener(CashBackAwarenessOnboardingAction.NextOne)
        }
        requireView().findViewById<ImageView>(R.id.close_cash_back_awareness).setOnClickListener {
            listener(CashBackAwarenessOnboardingAction.Exit)
        }
    }
}
