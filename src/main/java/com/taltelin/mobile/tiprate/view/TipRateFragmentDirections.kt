/*
 * Builds the navigation actions leaving the tip screen. Each factory returns an
 * ActionOnlyNavDirections that carries only a destination action id and no arguments. The private
 * constructor leaves the companion object as the only entry point.
 */
package com.taltelin.mobile.tiprate.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.tiprate.R

class TipRateFragmentDirections private constructor() {
    companion object {
        fun tipRateToTipRateOtherAction(): NavDirections =
            ActionOnlyNavDirections(R.id.tip_rate_to_tip_rate_other_action)

        fun tipRateToReportProblemFragment(): NavDirections = ActionOnlyNavDirections(R.id.tip_rate_to_report_problem_fragment)

        fun tipRateToReportPoorServiceFragment(): NavDirections = ActionOnlyNavDirections(R.id.tip_rate_to_report_poor_service_fragment)

        fun tipRateToLeaveCommentsFragment(): NavDirections = ActionOnlyNavDirections(R.id.tip_rate_to_leave_comments_fragment)
    }
}
