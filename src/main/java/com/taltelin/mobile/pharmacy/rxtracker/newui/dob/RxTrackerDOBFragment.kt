/*
 * Asks a guest for the date of birth their tracker link needs. A fragment-scoped view model
 * handles the submit, its progress and its errors, and the activity's tracker view model supplies
 * the link and receives the outcome. Continue submits the typed text with that link. Each result
 * the submit publishes goes to the tracker view model's onResult, which moves the host to status,
 * an alert, the error message or this screen again. The sign-in and enroll buttons record their
 * analytics before leaving.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.dob

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsMessage
import com.taltelin.mobile.R
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginActivity
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerViewModel
import com.taltelin.mobile.util.IntentUtil
import javax.inject.Inject

/**
 * Asks the guest for the date of birth a tracker link needs, or offers to sign in instead.
 */
class RxTrackerDOBFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<RxTrackerDOBViewModel> { viewModelFactory }

    /**
     * Activity scope shares the instance RxTrackerActivity uses, which holds the link and renders
     * the results.
     */
    private val trackerViewModel by activityViewModels<RxTrackerViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.rxtracker_dob, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dobEditText = view.findViewById<EditText>(R.id.dob_edit_text)
        val invalidMessage = view.findViewById<KdsMessage>(R.id.dob_invalid_message)
        val progress = view.findViewById<View>(R.id.progress_bar)
        val continueBtn = view.findViewById<Button>(R.id.dob_continue_btn)

        view.findViewById<ImageView>(R.id.banner_logo).setImageResource(viewModel.bannerLogo)
        // The first name comes from the arguments set in build. When it is missing, the greeting
        // gets an empty string.
        view.findViewById<TextView>(R.id.dob_welcome_header).text =
            getString(R.string.rx_tracker_dob_welcome_header, arguments?.getString(ARG_FIRST_NAME).orEmpty())
        view.findViewById<TextView>(R.id.dob_edit_text_title).setText(R.string.rx_tracker_dob_title)
        dobEditText.setHint(R.string.rx_tracker_dob_hint)
        continueBtn.setText(R.string.rx_tracker_dob_continue)
        // A signed-in pharmacy user is not offered sign in or enrollment.
        view.findViewById<View>(R.id.dob_sign_in_group).visibility =
            if (viewModel.isPharmacyUserSignedIn) View.GONE else View.VISIBLE

        continueBtn.setOnClickListener {
            // In the status flow trackerLink is null, so a tap does nothing.
            trackerViewModel.trackerLink?.let { link -> viewModel.submitDob(link, dobEditText.text.toString()) }
        }
        view.findViewById<Button>(R.id.dob_sign_in_btn).setOnClickListener {
            viewModel.onSignIn()
            startActivity(PharmacyLoginActivity.build(requireContext(), false))
        }
        view.findViewById<Button>(R.id.dob_enroll_btn).setOnClickListener {
            viewModel.onCreateAccount()
            try {
                startActivity(IntentUtil.buildIntentForOpeningWebpage(getString(R.string.faq_pharmacy_url_mobile_account_setup)))
            } catch (exception: ActivityNotFoundException) {
                // No browser: nothing to open.
            }
        }

        // While a submit runs, the progress shows and Continue is disabled, so a second tap cannot
        // start another submit.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            progress.visibility = if (loading) View.VISIBLE else View.GONE
            continueBtn.isEnabled = !loading
        }
        // A null error hides the message. Otherwise the text is resolved with this context, shown,
        // and passed to onErrorShown with the error.
        viewModel.dobError.observe(viewLifecycleOwner) { error ->
            if (error == null) {
                invalidMessage.visibility = View.GONE
            } else {
                val message = error.message.asString(requireContext())
                invalidMessage.messageLabel = message
                invalidMessage.visibility = View.VISIBLE
                viewModel.onErrorShown(message, error)
            }
        }
        // Each result is forwarded, and the screen the host then shows may replace this fragment.
        viewModel.result.observe(viewLifecycleOwner) { trackerViewModel.onResult(it) }
    }

    companion object {
        const val TAG = "RxTrackerDOBFragment"
        private const val ARG_FIRST_NAME = "ARG_FIRST_NAME"

        /**
         * The name travels in the arguments, so a recreated fragment still has it.
         */
        fun build(firstName: String): RxTrackerDOBFragment = RxTrackerDOBFragment().apply {
            arguments = Bundle().apply { putString(ARG_FIRST_NAME, firstName) }
        }
    }
}
