/*
 * Closed set of survey kinds, each mapping to the string resource for its description; being
 * sealed lets a when over it stay exhaustive without an else branch.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.survey

import androidx.annotation.StringRes

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R

sealed interface SurveyType {
    /**
     * Marks the getter's Int as a string resource ID.
     */
    @get:StringRes
    val titleRes: Int

    object InStore : SurveyType {
        override val titleRes: Int
            get() = R.string.purchase_details_survey_description_instore
    }

    object Rating : SurveyType {
        override val titleRes: Int
            get() = R.string.purchase_details_survey_description_rating
    }

    object Instacart : SurveyType {
        override val titleRes: Int
            get() = R.string.purchase_details_survey_description_instacart
    }
}
