/*
 * Runs the contact-us form and sends it through the CustomerServiceViewModel it shares with the
 * activity. The store field asks the view model to show the store locator, and the store picked
 * there comes back through selectedStoreLiveData. Submit reads and trims the fields, checks them
 * with validate, builds a CustomerServiceRequest and passes it to the view model, which attaches
 * the store. The outcome returns through sendResultLiveData, where each Success or Error is
 * acknowledged before its dialog appears.
 */
package com.taltelin.mobile.customerfeedback.view

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.customerfeedback.OnBackPressListener
import com.taltelin.mobile.customerfeedback.R
import com.taltelin.mobile.customerfeedback.databinding.ContactUsFragmentBinding
import com.taltelin.mobile.customerfeedback.domain.CustomerFeedbackDeviceInformation
import com.taltelin.mobile.customerfeedback.domain.CustomerServiceFields
import com.taltelin.mobile.customerfeedback.domain.CustomerServiceRequest
import com.taltelin.mobile.customerfeedback.service.CustomerCommunicationServiceManager.CustomerServiceSendResult
import com.taltelin.mobile.customerfeedback.util.CustomerServiceView
import com.taltelin.mobile.customerfeedback.util.DeviceInfoAlertDialogFragment
import com.taltelin.mobile.customerfeedback.util.FeedbackReasons
import com.taltelin.mobile.customerfeedback.viewmodel.CustomerServiceViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * The contact-us form: the customer's details, a reason, a comment, an optional store and device
 * information, sent to customer service. Back returns to the customer service screen.
 */
class ContactUsFragment :
    ViewBindingFragment<ContactUsFragmentBinding>(ContactUsFragmentBinding::inflate),
    OnBackPressListener {

    /**
     * Must be injected before viewModel is first read, because the lazy delegate asks this factory
     * at that moment.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Shared with the host activity, which owns navigation, the store finder and the dialog. */
    internal val viewModel: CustomerServiceViewModel by activityViewModels { viewModelFactory }

    /**
     * Spinner position i stands for reasons[i], so the spinner's items must be built from this
     * same list in this order.
     */
    private val reasons = FeedbackReasons.values().toList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            customerServiceReasonSpinner.itemsArray = reasons.map { it.displayName }
            customerServiceStoreIdSelector.setSafeOnClickListener {
                viewModel.navigateTo(CustomerServiceView.StoreLocator)
            }
            customerServiceShareDeviceInfoExplanationId.setOnClickListener {
                DeviceInfoAlertDialogFragment.build().showIn(requireActivity())
            }
            customerServiceSubmit.setSafeOnClickListener { submit() }
        }
        viewModel.selectedStoreLiveData.observe(viewLifecycleOwner) { store ->
            if (store != null) {
                // Shows the vanity name, or the store number when there is none; a null store
                // keeps the previous text.
                binding.customerServiceStoreIdSelector.text = store.vanityName ?: store.storeNumber
            }
        }
        viewModel.sendResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is CustomerServiceSendResult.Success -> {
                    // Acknowledging first swaps the shared value for Acknowledged, so when the
                    // observer attaches again it reaches the else branch and the dialog isn't
                    // shown a second time.
                    viewModel.acknowledgeSendResult()
                    showMessage(getString(R.string.feedback_submit_success))
                    // On success the screen returns to the customer service view; on error the
                    // form stays so the user can try again.
                    viewModel.navigateTo(CustomerServiceView.CustomerService)
                }
                is CustomerServiceSendResult.Error -> {
                    viewModel.acknowledgeSendResult()
                    showMessage(result.message)
                }
                else -> Unit
            }
        }
    }

    /**
     * Always consumes back, so the activity never pops on its own; the view change goes through
     * the view model instead.
     */
    override fun onBackPressed(): Boolean {
        viewModel.navigateTo(CustomerServiceView.CustomerService)
        return true
    }

    private fun submit() {
        val fields = with(binding) {
            CustomerServiceFields(
                firstName = customerServiceFirstNameField.text.trim(),
                lastName = customerServiceLastNameField.text.trim(),
                email = customerServiceEmailField.text.trim(),
                loyaltyID = customerServiceCardNumberField.text.trim(),
                phoneNumber = customerServicePhoneField.text.trim(),
                reasonSpinnerPos = customerServiceReasonSpinner.getSelectedItemPosition(),
                commentText = customerServiceCommentField.text.trim()
            )
        }
        // Only the first failing check is shown, in one dialog, and nothing is sent.
        val error = validate(fields)
        if (error != null) {
            showMessage(getString(error))
            return
        }
        // The store stays null here; the view model fills it from the selected store, or marks the
        // request as storeless.
        val request = CustomerServiceRequest(
            customerFirstName = fields.firstName,
            customerLastName = fields.lastName,
            customerEmailAddress = fields.email,
            customerSubject = reasons[fields.reasonSpinnerPos].id,
            customerComment = fields.commentText,
            customerDeviceInformation = if (binding.customerServiceShareDeviceInfoId.isChecked) {
                // Device information is collected only when the share box is checked.
                CustomerFeedbackDeviceInformation()
            } else {
                null
            },
            customerPhoneNumber = fields.phoneNumber.ifEmpty { null },
            customerCardNumber = fields.loyaltyID.ifEmpty { null },
            customerTaltelinStore = null
        )
        // This string is the progress dialog's message while the request is in flight.
        viewModel.sendCustomerService(request, getString(R.string.feedback_submit_progress))
    }

    private fun showMessage(message: String) {
        AlertDialogFragment.alertDialogFragment(getString(R.string.common_ok), message)
            .withCancelable(true)
            .build()
            .showIn(requireActivity())
    }

    companion object {
        /**
         * The string of the first problem of the form, or null when it can be sent: names, a valid
         * email, a reason and a comment are required.
         */
        internal fun validate(fields: CustomerServiceFields): Int? = when {
            // The checks run in order. For example, first name "Ann" with an empty last name gives
            // feedback_name_required even when the email is also invalid.
            fields.firstName.isEmpty() || fields.lastName.isEmpty() -> R.string.feedback_name_required
            // The pattern must match the whole trimmed text, so an empty email fails here.
            !Patterns.EMAIL_ADDRESS.matcher(fields.email).matches() -> R.string.feedback_email_invalid
            // With N reasons, only positions 0 to N-1 pass; a negative position, meaning nothing
            // is selected, fails.
            fields.reasonSpinnerPos !in FeedbackReasons.values().indices -> R.string.feedback_reason_required
            fields.commentText.isEmpty() -> R.string.feedback_comment_required
            else -> null
        }
    }
}
