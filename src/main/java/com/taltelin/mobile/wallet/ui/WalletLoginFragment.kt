/*
 * Sign-in form driven by a WalletLoginContract.Presenter: the fragment attaches itself when its
 * view is made and detaches when the view is destroyed, so presenter callbacks reach only a live
 * view. Clicks pass the typed email and password to the presenter, and progress, errors and
 * success come back through the View methods. For a timed-out session it shows the timeout message
 * and signs the old session out once.
 */
package com.taltelin.mobile.wallet.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.databinding.WalletLoginFragmentBinding
import com.taltelin.mobile.forgotpassword.ui.ForgotPasswordActivity
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.home.logout.SignOutManager
import android.content.Intent
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The wallet's sign-in form. When the session has timed out ([ARG_SESSION_TIMEOUT]) it says so and
 * clears the old session first; a successful sign-in finishes the host with RESULT_OK.
 */
class WalletLoginFragment : AbstractFragment(), WalletLoginContract.View {

    @Inject
    lateinit var presenter: WalletLoginContract.Presenter

    @Inject
    lateinit var signOutManager: SignOutManager

    private var _binding: WalletLoginFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the View callbacks, which can come later,
     * use _binding with safe calls instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WalletLoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        // Missing arguments or a missing key count as no timeout.
        val sessionTimedOut = arguments?.getBoolean(ARG_SESSION_TIMEOUT, false) == true
        binding.checkoutLoginSessionTimeoutMessage.visibility = if (sessionTimedOut) View.VISIBLE else View.GONE
        binding.checkoutLoginVerifyAccountMessage.visibility = View.GONE
        // savedInstanceState is null only on first creation, so a rotation doesn't sign out again;
        // the sign-out runs in the view's lifecycle scope and is cancelled if the view goes first.
        if (sessionTimedOut && savedInstanceState == null) {
            viewLifecycleOwner.lifecycleScope.launch { signOutManager.signOut() }
        }
        // Prefilled from the active profile; empty when there is none.
        binding.walletLoginEmailField.text = presenter.profileEmail
        binding.walletLoginSignInButton.setOnClickListener {
            presenter.signIn(binding.walletLoginEmailField.text, binding.walletLoginPasswordField.text)
        }
        binding.loginForgotPassword.setOnClickListener {
            startActivity(Intent(requireContext(), ForgotPasswordActivity::class.java))
        }
    }

    /**
     * Detaching before the binding is cleared stops presenter callbacks from reaching a half
     * torn-down view.
     */
    override fun onDestroyView() {
        presenter.detach()
        _binding = null
        super.onDestroyView()
    }

    /**
     * The button is disabled while a sign-in runs, which blocks a second submit.
     */
    override fun showProgress(show: Boolean) {
        _binding?.walletLoginSignInButton?.isEnabled = !show
    }

    override fun showError(message: String) {
        _binding?.checkoutLoginVerifyAccountMessage?.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    override fun onSignedIn() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        const val ARG_SESSION_TIMEOUT = "ARG_SESSION_TIMEOUT"
    }
}
