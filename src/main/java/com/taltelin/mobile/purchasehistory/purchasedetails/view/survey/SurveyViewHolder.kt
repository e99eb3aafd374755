/*
 * Hosts the survey composables in a view holder, replacing its ComposeView content on each bind
 * with the view for the given survey type.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.survey

import android.content.Context

import androidx.compose.ui.platform.ComposeView

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.ComposeViewHolder

class SurveyViewHolder(context: Context) :
    ComposeViewHolder(ComposeView(context)) {

    interface Host {
        fun onSurveyLinkClicked()
        fun onDeliveryRatingClicked(starsSelected: Int)
    }

    fun bind(
        surveyType: SurveyType,
        host: Host
    ) {
        // A recycled holder is rebound through setContent, so it shows only the latest type and
        // host.
        composeView.setContent {
            KdsTheme {
                when (surveyType) {
                    SurveyType.InStore ->
                        SurveyView(host::onSurveyLinkClicked)

                    // Instacart and Rating share OrderRatingView, which forwards the chosen star
                    // count to the host.
                    SurveyType.Instacart,
                    SurveyType.Rating ->
                        OrderRatingView(surveyType, host::onDeliveryRatingClicked)
                }
            }

        }
    }
}
