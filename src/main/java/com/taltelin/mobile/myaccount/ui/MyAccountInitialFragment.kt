/*
 * Shows one of two states based on the user manager's authentication flag, set once when the view
 * is created and again each time the shared view model emits a profile. A null profile only
 * refreshes that state and leaves the texts as they were. Each account row asks the shared
 * MyAccountViewModel to switch screens, and MyAccountActivity observes that request to replace or
 * stack fragments. The address book row starts its activity directly, and the wallet, payment,
 * shopper card and sign-in rows call navAction. The card number from the last shown profile
 * decides where the shopper card row leads.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.addressbook.ui.AddressBookActivity
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.action.MyAccountNavigationAction
import com.taltelin.mobile.myaccount.databinding.MyAccountInitialFragmentBinding
import com.taltelin.mobile.myaccount.domain.MyAccountView
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * The account summary of [MyAccountActivity]: signed in, the profile (name, email, phone, shopper
 * card) and the links to each account screen; signed out, the sign-in link alone.
 */
class MyAccountInitialFragment :
    ViewBindingFragment<MyAccountInitialFragmentBinding>(MyAccountInitialFragmentBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var taltelinUserManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var banner: TaltelinBanner

    @Inject
    internal lateinit var navAction: MyAccountNavigationAction

    /**
     * Scoped to the activity, so this fragment and MyAccountActivity share one instance and a
     * switchScreen call here reaches the activity's observer.
     */
    private val viewModel: MyAccountViewModel by activityViewModels { viewModelFactory }

    /** The shown profile's card (a fresh activeProfileLiveData() holds no value until observed). */
    private var shownCardNumber: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.profileShoppingCardLabel.text = banner.loyaltyCardProgramName
        // Applied before any profile arrives, so the rows are shown or hidden correctly even if
        // the observer never fires.
        showSignedIn(taltelinUserManagerComponent.isAuthenticated)
        viewModel.activeProfileLiveData().observe(viewLifecycleOwner) { profile ->
            showSignedIn(taltelinUserManagerComponent.isAuthenticated)
            profile?.let { showProfile(it) }
        }
        setUpListeners()
    }

    /**
     * Rows not in this list, such as the push and advertising settings rows, keep whatever
     * visibility the layout gives them in both states.
     */
    private fun showSignedIn(signedIn: Boolean) {
        val accountItems = if (signedIn) View.VISIBLE else View.GONE
        with(binding) {
            listOf(
                profile, nameField, emailField, phoneNumberField, passwordField, shopperCardField,
                paymentInfoField, myAccountWallet, biometricSettingsField, subscriptionsField, smsField, addressBookField,
                profileSectionDivider, profileDivider
            ).forEach { it.visibility = accountItems }
            // The sign-in row is always the opposite of the account rows.
            login.visibility = if (signedIn) View.GONE else View.VISIBLE
        }
    }

    private fun showProfile(profile: ExpandedCustomerProfileEntity) {
        // Cached for the shopper card click, which runs later and reads this value rather than the
        // live data.
        shownCardNumber = profile.loyaltyCardNumber
        with(binding) {
            // Example: firstName "Ana" with lastName null gives "Ana", with no trailing space; if
            // both are null, the name is empty.
            profileName.text = listOfNotNull(profile.firstName, profile.lastName).joinToString(" ")
            profileEmail.text = profile.emailAddress.orEmpty()
            profilePhoneNumber.text = profile.mobilePhoneNumber.orEmpty()
        }
    }

    private fun setUpListeners() {
        with(binding) {
            nameField.setOnClickListener { viewModel.switchScreen(MyAccountView.Name) }
            emailField.setOnClickListener { viewModel.switchScreen(MyAccountView.EmailAddress) }
            passwordField.setOnClickListener { viewModel.switchScreen(MyAccountView.ChangePassword) }
            // The activity handles this view by starting the phone verification activity rather
            // than stacking a fragment.
            phoneNumberField.setOnClickListener { viewModel.switchScreen(MyAccountView.VerifyMobilePhoneNumber) }
            biometricSettingsField.setOnClickListener { viewModel.switchScreen(MyAccountView.Biometrics) }
            subscriptionsField.setOnClickListener { viewModel.switchScreen(MyAccountView.EmailPreferences) }
            smsField.setOnClickListener { viewModel.switchScreen(MyAccountView.SmsPreferences) }
            settingsPushPreferences.setOnClickListener { viewModel.switchScreen(MyAccountView.PushSettings) }
            settingsAdvertisingPreferences.setOnClickListener {
                viewModel.switchScreen(MyAccountView.AdvertisingPreferences)
            }
            addressBookField.setOnClickListener { startActivity(AddressBookActivity.buildViewIntent(requireContext())) }
            myAccountWallet.setOnClickListener { navAction.loadWalletActivity(requireActivity()) }
            paymentInfoField.setOnClickListener { navAction.loadCardManagementActivity(requireActivity()) }
            shopperCardField.setOnClickListener {
                // Without a card on the profile the user is offered to add one.
                val cardNumber = shownCardNumber
                // isNullOrEmpty treats an empty card number like a missing one, and before any
                // profile arrives shownCardNumber is null, so that path is taken too.
                if (cardNumber.isNullOrEmpty()) {
                    navAction.loadChooseYourDestinyActivity(requireActivity())
                } else {
                    navAction.loadLoyaltyCardActivity(requireActivity(), cardNumber)
                }
            }
            login.setOnClickListener {
                (activity as? MyAccountActivity)?.let {
                    navAction.navigateToLoginActivity(
                        it,
                        R.string.my_account_sign_in_instructions,
                        R.string.action_bar_my_account_description
                    )
                }
            }
        }
    }
}
