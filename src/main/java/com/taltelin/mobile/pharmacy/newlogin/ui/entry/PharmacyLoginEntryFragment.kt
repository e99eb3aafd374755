/*
 * Runs the first pharmacy sign-in step. Its own view model performs the sign-in, and each result
 * it emits is forwarded to the activity-scoped PharmacyLoginViewModel, whose state the login
 * activity turns into the next screen. The biometric flag travels from the activity's intent into
 * this fragment's arguments and then into signIn.
 */
package com.taltelin.mobile.pharmacy.newlogin.ui.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.PharmacyLoginEntryBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginViewModel
import javax.inject.Inject

/**
 * The sign-in's first step: starts the pharmacy sign-in and hands its outcome to the login screen.
 */
class PharmacyLoginEntryFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<PharmacyLoginEntryViewModel> { viewModelFactory }
    /**
     * This is the same instance the login activity observes, because activityViewModels scopes it
     * to the host activity.
     */
    private val loginViewModel by activityViewModels<PharmacyLoginViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PharmacyLoginEntryBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results are forwarded only while the view exists, because the observer is bound to the
        // view lifecycle.
        viewModel.signInResult.observe(viewLifecycleOwner) { loginViewModel.onLoginState(it) }
        // The sign-in starts only on first creation, so recreating the fragment does not start a
        // second sign-in.
        if (savedInstanceState == null) {
            // A missing argument counts as false.
            viewModel.signIn(arguments?.getBoolean(ARG_FROM_BIOMETRIC_AUTH, false) ?: false)
        }
    }

    companion object {
        const val TAG = "PharmacyLoginEntryFragment"
        private const val ARG_FROM_BIOMETRIC_AUTH = "ARG_FROM_BIOMETRIC_AUTH"

        fun newInstance(fromBiometricAuth: Boolean) = PharmacyLoginEntryFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_FROM_BIOMETRIC_AUTH, fromBiometricAuth) }
        }
    }
}
