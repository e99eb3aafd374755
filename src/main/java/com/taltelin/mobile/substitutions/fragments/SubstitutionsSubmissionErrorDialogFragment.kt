/*
 * Shows an alert dialog after a substitutions submission fails and routes the user's choice. The
 * hosting activity must implement SubstitutionsHost, which is checked on attach. The listener and
 * spinner callbacks are set by the caller as public fields and are skipped when null. Both buttons
 * send an analytics event through the activity-scoped view model. One button ends the flow by
 * posting DISMISS, and the other retries through the host's nextStep.
 */
package com.taltelin.mobile.substitutions.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.substitutions.R
import com.taltelin.mobile.substitutions.interfaces.SubstitutionsHost
import com.taltelin.mobile.substitutions.models.SubstitutionState
import com.taltelin.mobile.substitutions.viewmodels.SubstitutionsViewModel
import com.taltelin.mobile.ui.dialog.BaseDialogFragment
import javax.inject.Inject

class SubstitutionsSubmissionErrorDialogFragment : BaseDialogFragment() {
    /**
     * Set in onAttach from the context; the retry path calls it only through a safe call.
     */
    var host: SubstitutionsHost? = null
    var itemIndex = 0
    var substitutionsSubmissionErrorListener: SubstitutionsSubmissionErrorListener? = null
    var showSpinnerInterface: ShowSpinnerInterface? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily on first access, so viewModelFactory must be injected before any button is
     * pressed. It is scoped to the activity, so state posted here reaches the activity's
     * observers.
     */
    val viewModel: SubstitutionsViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time rather than letting a later retry silently do nothing through
        // host?.nextStep.
        when (context) {
            is SubstitutionsHost -> host = context
            else -> throw IllegalStateException("Substitutions Submission Error Dialog Fragment needs context to " +
                "implement Substitutions Host")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            AlertDialog.Builder(activity)
                .setMessage(R.string.substitutions_submit_error_body)
                .setTitle(R.string.substitutions_submit_error_title)
                .setNegativeButton(R.string.substitutions_submit_error_ok) { _: DialogInterface, _: Int ->
                    viewModel.currentState.postValue(SubstitutionState.DISMISS)
                    // postValue delivers DISMISS to observers on the main thread later, so this
                    // dismiss and the listener call run before they see it.
                    dismiss()
                    substitutionsSubmissionErrorListener?.nextStepFromSubstitutionSubmissionError()
                    viewModel.sendErrorClickedAnalytics(SUBS_TRY_AGAIN)
                }
                .setPositiveButton(R.string.substitutions_submit_error_try_again) { _: DialogInterface, _: Int ->
                    substitutionsSubmissionErrorListener?.dismissSubstitutionSubmissionError()
                    viewModel.sendErrorClickedAnalytics(SUBS_UPDATE_CURBSIDE)
                    handleRetry()
                }
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * Advances the host, then shows the spinner, then closes the dialog. Any null callback is
     * skipped.
     */
    private fun handleRetry() {
        host?.nextStep()
        showSpinnerInterface?.showSpinner()
        dismiss()
    }

    /**
     * TAG is a fixed identifier string for this dialog; the buttons send two of the SUBS_ strings
     * as analytics labels.
     */
    companion object {
        const val TAG = "SubstitutionsSubmissionErrorDialogFragment"
        const val SUBS_TRY_AGAIN = "try again"
        const val SUBS_UPDATE_CURBSIDE = "update at curbside"
        const val SUBS_SEE_YOU_CONTEXT = "see you there"
    }
}
