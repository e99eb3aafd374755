/*
 * Takes a new mobile number on the profile page and saves it only after the code sent to it is
 * verified. Before the OTP page opens, the typed digits are stored in the activity's shared view
 * model. When this fragment resumes after that page, savePhoneNumberIfVerified sends the number if
 * verification succeeded. The phoneNumberUpdateState flow brings the outcome back to the message
 * line. While typing, the input also marks or clears the mobile section as having unsaved edits.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.databinding.MyProfilePhoneNumberFragmentBinding
import com.taltelin.mobile.myaccount.ui.MyNewAccountViewModel.MyAccountSection
import com.taltelin.mobile.myaccount.ui.MyNewAccountViewModel.PersonalInfoUpdateState
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The mobile phone part of the profile page ([MyProfileInformationFragment]): shows the number,
 * and a new one is saved once the code sent to it is verified on the OTP page.
 */
class MyProfilePhoneNumberFragment :
    ViewBindingFragment<MyProfilePhoneNumberFragmentBinding>(MyProfilePhoneNumberFragmentBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Takes the activity's instance, so the pending number and the verification flag outlive this
     * fragment's view while the OTP page is shown.
     */
    private val viewModel: MyNewAccountViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            currentPhoneNumber.text = viewModel.getPhoneNumber()
            phoneNumberInput.doAfterTextChanged { text ->
                val digits = text?.filter { it.isDigit() }?.toString().orEmpty()
                val changed = digits.isNotEmpty() && digits != viewModel.getPhoneNumber()
                // Enabled only for exactly ten digits that differ from the current number; any
                // differing input, of whatever length, still marks the mobile section as edited.
                verifyPhoneNumberButton.isEnabled = digits.length == PHONE_NUMBER_LENGTH && changed
                viewModel.updateActiveSection(MyAccountSection.MOBILE, changed)
            }
            verifyPhoneNumberButton.setOnClickListener {
                val digits = phoneNumberInput.text.filter { it.isDigit() }.toString()
                // The length is checked again here, since a click can arrive with input the
                // watcher has not enabled the button for.
                if (digits.length != PHONE_NUMBER_LENGTH) {
                    phoneNumberErrorMessage.text = getString(R.string.my_profile_phone_number_invalid)
                    phoneNumberErrorMessage.visibility = View.VISIBLE
                } else {
                    phoneNumberErrorMessage.visibility = View.GONE
                    viewModel.startPhoneNumberVerification(digits)
                    // The OTP action belongs to the profile page's destination, which is current
                    // while this fragment is shown inside it.
                    findNavController().navigate(MyProfileInformationFragmentDirections.navigateToOtpVerificationPage())
                }
            }
        }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed;
        // a new view receives the flow's current value first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.phoneNumberUpdateState.collect { state ->
                when (state) {
                    PersonalInfoUpdateState.NoState -> Unit
                    PersonalInfoUpdateState.SuccessState -> with(binding) {
                        // The pending number was cleared before the save, so getPhoneNumber now
                        // reads the profile's mobile number.
                        currentPhoneNumber.text = viewModel.getPhoneNumber()
                        phoneNumberInput.setText("")
                        phoneNumberErrorMessage.text = getString(R.string.my_profile_phone_number_saved)
                        phoneNumberErrorMessage.visibility = View.VISIBLE
                    }
                    is PersonalInfoUpdateState.ErrorState -> with(binding) {
                        // An empty message from the service is replaced by a generic save error.
                        phoneNumberErrorMessage.text = state.message.ifEmpty { getString(R.string.error_profile_info_save) }
                        phoneNumberErrorMessage.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the OTP page: a verified number is saved now.
        viewModel.savePhoneNumberIfVerified()
    }

    private companion object {
        const val PHONE_NUMBER_LENGTH = 10
    }
}
