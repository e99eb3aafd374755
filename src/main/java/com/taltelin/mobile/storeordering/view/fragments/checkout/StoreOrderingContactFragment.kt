/*
 * Renders the checkout contact card from the view model's displayState and writes what the
 * customer typed back to the view model. State is collected only while the view is at least
 * STARTED, and each value goes to show(), which picks spinner or card by state type and fills the
 * fields only for Ready. onPause hands off to saveContact. That call writes nothing unless the
 * card was filled from a Ready state, and then either clears the contact or stores the on-screen
 * values.
 */
package com.taltelin.mobile.storeordering.view.fragments.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.taltelin.mobile.storeordering.view.databinding.FragmentStoreOrderingContactBinding
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingContactViewModel.StoreOrderingContactState
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The checkout's contact card: shows the name, phone, email and opt-ins the
 * [StoreOrderingContactViewModel] loads (a saved contact, else the customer's profile) and saves
 * what the customer enters as the order's contact when the screen is left.
 */
class StoreOrderingContactFragment :
    ViewBindingFragment<FragmentStoreOrderingContactBinding>(FragmentStoreOrderingContactBinding::inflate) {

    /**
     * Must be injected before contactViewModel is first read, because the viewModels delegate
     * builds the view model through this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, scoped to this fragment, and kept across configuration
     * changes.
     */
    private val contactViewModel: StoreOrderingContactViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels the collector when the view drops below STARTED and restarts
        // it on the next start, so no view is touched while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                contactViewModel.displayState.collect { show(it) }
            }
        }
        // Called on every view creation; the collector above shows whatever states the load
        // produces.
        contactViewModel.loadContact()
    }

    private fun show(state: StoreOrderingContactState) = with(binding) {
        // Only Loading shows the spinner and only Ready shows the card; any other state hides
        // both.
        loadingIndicator.visibility = if (state is StoreOrderingContactState.Loading) View.VISIBLE else View.GONE
        contactCard.visibility = if (state is StoreOrderingContactState.Ready) View.VISIBLE else View.GONE
        if (state is StoreOrderingContactState.Ready) {
            contactInfoName.text = state.name
            contactInfoPhoneField.text = state.phoneNumber
            contactEmailAddress.text = state.emailAddress
            contactInfoEmailOptinCheckbox.isChecked = state.emailOptIn
            contactInfoSmsOptinCheckbox.isChecked = state.smsOptIn
            contactInfoSmsOptinCheckbox.visibility = if (state.smsAvailable) View.VISIBLE else View.GONE
            // The carrier-charges note copies the SMS checkbox's visibility, so both vanish
            // together when SMS is not available.
            carrierChargesTextView.visibility = contactInfoSmsOptinCheckbox.visibility
        }
    }

    override fun onPause() {
        // Saved before super.onPause, so leaving the screen or sending the app to the background
        // keeps the latest edits.
        saveContact()
        super.onPause()
    }

    /** Saves what the card shows as the order's contact; a blank name or phone saves none. */
    fun saveContact() {
        // Without a Ready state the fields were never filled from loaded data, and binding is only
        // read while the view exists.
        if (contactViewModel.displayState.value !is StoreOrderingContactState.Ready || view == null) return
        with(binding) {
            // Blank includes whitespace-only text, so a name of "  " clears the contact. The email
            // text is never passed on; only name, phone and the two opt-ins are.
            if (contactInfoName.text.isBlank() || contactInfoPhoneField.text.isBlank()) {
                contactViewModel.clearContact()
            } else {
                contactViewModel.setContactInfo(
                    name = contactInfoName.text,
                    phoneNumber = contactInfoPhoneField.text,
                    smsOptIn = contactInfoSmsOptinCheckbox.isChecked,
                    emailOptIn = contactInfoEmailOptinCheckbox.isChecked,
                )
            }
        }
    }

    companion object {
        const val FRAGMENT_TAG = "STORE_ORDERING_CONTACT_TAG"

        fun newInstance() = StoreOrderingContactFragment()
    }
}
