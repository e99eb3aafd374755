/*
 * Shows a confirmation that cannot be cancelled, with body text passed in the fragment arguments
 * as a StringResult. build() puts the text into the arguments. onViewCreated resolves the text
 * against the context, fires the init analytics and wires the done button. Done fires navigate
 * analytics, dismisses the dialog and passes the same text to the activity-wide RefillsViewModel
 * as the Confirmation step.
 */
package com.taltelin.mobile.pharmacy.refills.ui.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.refills.ui.RefillsViewModel
import com.taltelin.mobile.ui.dialog.BaseDialogFragment
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject

/**
 * Tells the user the refill order went through; done ends the refill flow.
 */
class RefillsOrderConfirmationDialog : BaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val refillsViewModel: RefillsViewModel by activityViewModels { viewModelFactory }

    /**
     * Read from the arguments on each access. An instance not made by build() throws here, either
     * from requireArguments() or from the !! on the missing key.
     */
    private val bodyText: StringResult
        get() = requireArguments().getParcelable(EXTRA_BODY_TEXT)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.refills_order_confirmation_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not dismiss the dialog, so the done button is the only
        // way out and the only way to the next step.
        isCancelable = false
        refillsViewModel.sendInitAppAnalytics()
        view.findViewById<TextView>(R.id.body_tv).text = bodyText.asString(requireContext())
        view.findViewById<View>(R.id.done_btn).setOnClickListener {
            refillsViewModel.sendStartNavigateAnalytics(USAGE_CONTEXT_DONE)
            dismiss()
            refillsViewModel.moveToNextStep(RefillsViewModel.Navigation.Confirmation(bodyText))
        }
    }

    companion object {
        private const val EXTRA_BODY_TEXT = "EXTRA_BODY_TEXT"
        private const val USAGE_CONTEXT_DONE = "done"

        fun build(bodyText: StringResult): RefillsOrderConfirmationDialog =
            RefillsOrderConfirmationDialog().apply { arguments = bundleOf(EXTRA_BODY_TEXT to bodyText) }
    }
}
