package com.taltelin.mobile.chooseDestiny.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.addressbook.ui.AddressBookActivity
import com.taltelin.mobile.chooseDestiny.databinding.ChooseDestinyActivityBinding
import com.taltelin.mobile.chooseDestiny.domain.ChooseDestinyView
import com.taltelin.mobile.ui.ViewBindingActivity
import javax.inject.Inject

/**
 * Hosts the "link your card" flow: the chooser, linking a physical card, creating a virtual card,
 * and the completion / max-attempts screens. The screens share [ChooseDestinyViewModel] and ask
 * for the next screen through [ChooseDestinyViewModel.switchScreen]; this activity shows it.
 */
class ChooseDestinyActivity :
    ViewBindingActivity<ChooseDestinyActivityBinding>(ChooseDestinyActivityBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ChooseDestinyViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getLoyaltyCardView().observe(this) { showScreen(it) }
        if (savedInstanceState == null) {
            showScreen(ChooseDestinyView.Initial)
        }
    }

    private fun showScreen(view: ChooseDestinyView) {
        when (view) {
            ChooseDestinyView.Initial -> replace(ChooseDestinyFragment(), null)
            ChooseDestinyView.PhysicalCard -> replace(PhysicalCardLinkFragment(), PhysicalCardLinkFragment.TAG)
            ChooseDestinyView.VirtualCard -> replace(CreateVirtualCardFragment(), CreateVirtualCardFragment.TAG)
            is ChooseDestinyView.Success -> {
                // The flow is done: earlier screens leave the back stack.
                supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                replace(
                    LoyaltyLinkCompleteFragment().apply {
                        arguments = bundleOf(LoyaltyLinkCompleteFragment.IS_VIRTUAL_CARD to view.isVirtualCard)
                    },
                    null
                )
            }
            ChooseDestinyView.FailedMaxAttempts -> replace(MaxRegisterCardAttemptsFragment(), null)
            // Addresses are kept in the address book; the profile's home address comes back
            // through the active profile when the shopper returns.
            ChooseDestinyView.Address, ChooseDestinyView.AddressListView ->
                startActivity(AddressBookActivity.buildViewIntent(this))
        }
    }

    /** Shows [fragment]; a screen with a [backStackName] can be left with Back. */
    private fun replace(fragment: Fragment, backStackName: String?) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(binding.chooseDestinyContainer.id, fragment, backStackName)
        if (backStackName != null) transaction.addToBackStack(backStackName)
        transaction.commit()
    }

    companion object {
        /** Opens the card linking flow. */
        @JvmStatic
        fun buildChooseDestinyActivity(context: Context): Intent =
            Intent(context, ChooseDestinyActivity::class.java)
    }
}
