package com.taltelin.mobile.addressbook.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.addressbook.R
import com.taltelin.mobile.addressbook.databinding.ActivityAddressBookBinding
import com.taltelin.mobile.addressbook.ui.AddressBookViewModel.AddressBookView
import com.taltelin.mobile.addressbook.util.OnBackPressListener
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.ui.ViewBindingActivity
import javax.inject.Inject

/**
 * Hosts the address book: the welcome screen, the list of the customer's saved addresses and the
 * entry form. Opened to pick an address, it returns the chosen one in [EXTRA_SELECTED_ADDRESS].
 */
class AddressBookActivity :
    ViewBindingActivity<ActivityAddressBookBinding>(ActivityAddressBookBinding::inflate) {

    /** What the caller opened the address book for. */
    enum class AddressAction {
        VIEW,
        SELECT,
        ADD
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var configurationComponent: ConfigurationComponent

    private val viewModel: AddressBookViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.address_book_title)

        // Keeps the saved addresses current for every screen of the book.
        viewModel.addressState.observe(this) { }
        viewModel.navigationEvents.observe(this) { navigate(it) }
        if (savedInstanceState == null) {
            viewModel.start(
                intent.getSerializableExtra(EXTRA_ACTION) as? AddressAction ?: AddressAction.VIEW,
                intent.getSerializableExtra(EXTRA_MODALITY_TYPE) as? ModalityType,
                intent.getBooleanExtra(EXTRA_ALLOW_SELECTION_WITHOUT_DELIVERY, false)
            )
        }
    }

    private fun navigate(view: AddressBookView) {
        when (view) {
            AddressBookView.Welcome -> showFragment(AddressBookWelcomeFragment(), false)
            AddressBookView.List -> showFragment(AddressBookListFragment.build(), false)
            is AddressBookView.Entry -> {
                val fragment = if (view.isEdit && view.address != null) {
                    AddressEntryFragment.buildForEditAddress(view.address)
                } else {
                    AddressEntryFragment.buildForAddAddress(view.address)
                }
                // The form stacks on the list, so back returns to it.
                showFragment(fragment, supportFragmentManager.findFragmentById(R.id.content_container) != null)
            }
            is AddressBookView.Selected -> {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SELECTED_ADDRESS, view.address))
                finish()
            }
        }
    }

    private fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // With unsaved changes, a child that implements OnBackPressListener gets the first chance at
        // back (it asks before discarding them); a saved or untouched form just goes back.
        val child = supportFragmentManager.findFragmentById(R.id.content_container)
        if (viewModel.showBackPressedDialog && child is OnBackPressListener && child.onBackPressed()) return
        super.onBackPressed()
    }

    companion object {
        const val EXTRA_ACTION = "EXTRA_ADDRESS_BOOK_ACTION"
        const val EXTRA_MODALITY_TYPE = "EXTRA_ADDRESS_BOOK_MODALITY_TYPE"
        const val EXTRA_ALLOW_SELECTION_WITHOUT_DELIVERY = "EXTRA_ALLOW_SELECTION_WITHOUT_DELIVERY"
        const val EXTRA_SELECTED_ADDRESS = "EXTRA_SELECTED_ADDRESS"

        /** Opens the address book to look at and manage the saved addresses. */
        @JvmStatic
        fun buildViewIntent(context: Context): Intent =
            Intent(context, AddressBookActivity::class.java)
                .putExtra(EXTRA_ACTION, AddressAction.VIEW)

        /** Opens the address book to pick an address for [modalityType]; the result carries it. */
        @JvmStatic
        fun buildSelectAddressIntent(
            context: Context,
            modalityType: ModalityType?,
            allowSelectionWithoutDelivery: Boolean = false
        ): Intent =
            Intent(context, AddressBookActivity::class.java)
                .putExtra(EXTRA_ACTION, AddressAction.SELECT)
                .putExtra(EXTRA_MODALITY_TYPE, modalityType)
                .putExtra(EXTRA_ALLOW_SELECTION_WITHOUT_DELIVERY, allowSelectionWithoutDelivery)
    }
}
