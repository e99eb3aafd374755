/*
 * Shows the first security question from the activity-wide PharmacyLoginViewModel state and sends
 * the typed answer to a fragment-scoped SecurityQuestionsViewModel. The answer state drives the
 * view: Checking disables submit, InvalidAnswer shows the error under the answer field, and Done
 * hands its LoginState back to the shared login ViewModel, which decides what comes next. If the
 * shared state is not SecurityQuestions or holds no question, the fragment reports Failure instead
 * of drawing anything.
 */
package com.taltelin.mobile.pharmacy.newlogin.ui.securityquestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PharmacyLoginSecurityQuestionFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginViewModel
import javax.inject.Inject

/**
 * Asks the first security question of the sign-in; the device can be remembered so it is not asked
 * again.
 */
class SecurityQuestionsFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<SecurityQuestionsViewModel> { viewModelFactory }
    /**
     * Scoped to the activity, so this fragment reads and updates the same login state as the host
     * and the other sign-in steps.
     */
    private val loginViewModel by activityViewModels<PharmacyLoginViewModel> { viewModelFactory }

    private var _binding: PharmacyLoginSecurityQuestionFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PharmacyLoginSecurityQuestionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = loginViewModel.loginState.value as? PharmacyLoginViewModel.LoginState.SecurityQuestions
        val question = state?.questions?.firstOrNull()
        if (state == null || question == null) {
            loginViewModel.onLoginState(PharmacyLoginViewModel.LoginState.Failure)
            return
        }
        // Runs only on first creation, so a rotation does not record the page a second time.
        if (savedInstanceState == null) viewModel.onShown()
        binding.pharmacyLoginSecurityQuestionText.text = question.question
        binding.pharmacyLoginSecurityQuestionSubmitButtonId.setOnClickListener {
            viewModel.validateAnswer(
                question,
                binding.pharmacyLoginSecurityAnswerText.text,
                state.userId,
                binding.pharmacyLoginSecurityQuestionDeviceTrustId.isChecked
            )
        }
        // Tied to the view's lifecycle: the observer goes away with the view and, when re-added,
        // gets the latest state at once.
        viewModel.answerState.observe(viewLifecycleOwner) { answer ->
            val invalid = answer is SecurityQuestionsViewModel.AnswerState.InvalidAnswer
            // Set to an empty string for every other state, so an old error does not stay after a
            // retry.
            binding.pharmacyLoginSecurityAnswerText.messageLabel =
                if (invalid) getString(R.string.pharmacy_login_security_answer_invalid) else ""
            binding.pharmacyLoginSecurityAnswerText.showValidationMessage(invalid)
            // Disabled while a check runs, so a second tap cannot start another request.
            binding.pharmacyLoginSecurityQuestionSubmitButtonId.isEnabled =
                answer !is SecurityQuestionsViewModel.AnswerState.Checking
            if (answer is SecurityQuestionsViewModel.AnswerState.Done) loginViewModel.onLoginState(answer.loginState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // old view hierarchy.
        _binding = null
    }

    companion object {
        const val TAG = "SecurityQuestionsFragment"
        fun newInstance() = SecurityQuestionsFragment()
    }
}
