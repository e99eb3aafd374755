package com.taltelin.mobile.membership.enrollment.navigation

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.membership.enrollment.ui.EnrollmentLandingActivity

/**
 * Defines helper functions to invoke enrollment related features
 */
object MembershipEnrollmentInwardNavigator {
    /**
     * This function is used to start the membership enrollment feature
     * @param context that will be used to start .ui.EnrollmentLandingActivity
     */
    fun startMembershipEnrollment(context: Context) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity. Android rejects
        // starts from non-Activity contexts without that flag.
        Intent(context, EnrollmentLandingActivity::class.java).also {
            context.startActivity(it)
        }
    }
}
