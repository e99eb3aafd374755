/*
 * Shows a dismiss-only alert dialog for a failed check-in, choosing its title and message by the
 * kind of failure.
 */
package com.taltelin.mobile.checkin.view

import android.content.Context
import com.taltelin.mobile.checkin.R
import com.taltelin.mobile.checkin.network.CheckInResult
import com.taltelin.mobile.ui.extensions.openAlertDialog
import com.taltelin.mobile.ui.extensions.openAlertDialogWithStrings

/**
 * Opens the dialog on the given context and returns nothing; a failure kind not matched below
 * shows no dialog.
 */
fun showErrorAlert(failure: CheckInResult.Failure, context: Context) {
    when (failure) {
        is CheckInResult.Failure.Generic -> {
            // Generic and TooEarly use fixed text, so they pass resource IDs and let the dialog
            // helper resolve them.
            context.openAlertDialog(
                titleID = R.string.did_not_submit_title,
                messageID = R.string.did_not_submit_message,
                positiveTextID = R.string.common_dismiss
            )
        }
        is CheckInResult.Failure.TooEarly -> {
            context.openAlertDialog(
                titleID = R.string.check_in_too_early_title,
                messageID = R.string.check_in_too_early_message,
                positiveTextID = R.string.common_dismiss
            )
        }
        is CheckInResult.Failure.TooLate -> {
            // TooLate needs formatted text, so the strings are resolved here, and the phone number
            // and pickup-window end fill the message's format arguments in that order.
            context.openAlertDialogWithStrings(
                title = context.getString(R.string.check_in_too_late_title),
                message = context.getString(
                    R.string.check_in_too_late_message,
                    failure.phoneNumber,
                    failure.endOfPickupWindow
                ),
                positiveText = context.getString(R.string.common_dismiss)
            )
        }
    }
}
