/*
 * Shows the locked-account step of the pharmacy sign-in. The lock message comes from the arguments
 * that newInstance sets, with a default text when the message is null. The three buttons dial the
 * pharmacy support number, open the bannerized reset-questions page, or continue as a guest. Its
 * view model only builds the dial intent and bannerizes links.
 */
package com.taltelin.mobile.pharmacy.newlogin.ui.accountlocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PharmacyLoginNewLockedBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.guestrefill.ui.GuestRefillActivity
import com.taltelin.mobile.util.IntentUtil
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Shown when the pharmacy account is locked: why, and the ways on.
 */
@FlowPreview
@ExperimentalCoroutinesApi
class PharmacyAccountLockedFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This view model is scoped to the fragment, not to the login activity, and holds no login
     * state.
     */
    private val viewModel by viewModels<PharmacyAccountLockedViewModel> { viewModelFactory }

    private var _binding: PharmacyLoginNewLockedBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PharmacyLoginNewLockedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // When the argument is missing or null, the default locked-account text is shown.
            pharmacyLockedReasonText.messageLabel =
                arguments?.getString(ARG_MESSAGE) ?: getString(R.string.pharmacy_login_account_locked)
            // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
            pharmacyLockedCallSupportCenterButtonId.setOnClickListener { startActivity(viewModel.callSupportIntent()) }
            pharmacyLockedResetQuestionsId.setOnClickListener {
                startActivity(
                    IntentUtil.buildIntentForOpeningWebpage(
                        viewModel.bannerize(getString(R.string.pharmacy_login_reset_questions_url))
                    )
                )
            }
            pharmacyLockedContinueAsGuestButtonId.setOnClickListener {
                startActivity(GuestRefillActivity.build(requireContext()))
                // Finishing the login activity lets guest refills take its place, so going back
                // does not return to the locked step.
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view.
        _binding = null
    }

    companion object {
        const val TAG = "PharmacyAccountLockedFragment"
        private const val ARG_MESSAGE = "ARG_MESSAGE"

        /**
         * message may be null. putString stores the null, and the fallback in onViewCreated
         * applies.
         */
        fun newInstance(message: String?) = PharmacyAccountLockedFragment().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
