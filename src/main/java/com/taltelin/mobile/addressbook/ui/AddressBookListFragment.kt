/*
 * Shows the address book as a list and passes add, edit, delete and select actions to an
 * AddressBookViewModel shared with the host activity. The adapter is built in onCreate from the
 * view model's action type, then attached to the recycler in onViewCreated, so the injected
 * factory must be set before onCreate runs. The fragment observes three LiveData streams from the
 * view model: progress messages open or close a blocking dialog, save failures show an error
 * toast, and address state fills the list or the empty view.
 */
package com.taltelin.mobile.addressbook.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.mobile.addressbook.R
import com.taltelin.mobile.addressbook.databinding.FragmentAddressListBinding
import com.taltelin.mobile.addressbook.ui.AddressBookActivity.AddressAction
import com.taltelin.mobile.addressbook.ui.AddressBookViewModel.SaveResult
import com.taltelin.mobile.addressbook.util.AddressBookAdapter
import com.taltelin.mobile.customer.profile.model.AddressEntity
import com.taltelin.mobile.customer.profile.model.toLegacyAddress
import com.taltelin.mobile.productcatalog.productdetails.ui.ItemOffsetDecoration
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment
import com.taltelin.mobile.ui.extensions.resourceIdFromAttribute
import javax.inject.Inject

/**
 * This fragment displays a list of addresses.
 * The view will support add, edit, delete and selection actions.
 * For a list of supported actions, see [AddressAction].
 */
class AddressBookListFragment :
    ViewBindingFragment<FragmentAddressListBinding>(FragmentAddressListBinding::inflate),
    AddressBookAdapter.AdapterHost {

    /**
     * Built once in onCreate, so it outlives view recreation; onViewCreated attaches the same
     * instance to each new recycler.
     */
    private lateinit var addressBookAdapter: AddressBookAdapter

    /**
     * Holds the most recently shown dialog; each show replaces this reference, so hide can only
     * dismiss the latest one.
     */
    private var progressDialog: ProgressDialogFragment? = null

    /**
     * Read lazily by viewModel, which is first accessed in onCreate, so injection has to happen
     * before that call.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so its state is shared with other fragments of the same
     * activity.
     */
    private val viewModel by activityViewModels<AddressBookViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rows are selectable only for SELECT or ADD; any other action type gives a list without
        // selection.
        val isSelectable = viewModel.actionType == AddressAction.SELECT ||
            viewModel.actionType == AddressAction.ADD
        addressBookAdapter = AddressBookAdapter(this, isSelectable)
    }

    /**
     * Opens the progress dialog right away, then sends the converted legacy address and the same
     * message to the view model.
     */
    override fun onAddressSelected(address: AddressEntity, position: Int) {
        showProgressDialogFragment(getString(R.string.address_book_please_wait_progress))
        val retailerAddress = address.toLegacyAddress()
        viewModel.addressSelected(
            retailerAddress,
            getString(R.string.address_book_please_wait_progress)
        )
    }

    override fun onMenuOptionSelected(view: View, address: AddressEntity, selectable: Boolean) {
        val menu = PopupMenu(requireActivity(), view)
        menu.inflate(R.menu.menu_address_options)
        // Delete is offered only for rows the adapter reports as not selectable; edit is always
        // shown.
        menu.menu.findItem(R.id.menu_delete_address).isVisible = !selectable
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_edit_address -> viewModel.editAddress(
                    address.toLegacyAddress()
                )
                R.id.menu_delete_address -> {
                    // Asks for confirmation first; delete runs only on the positive button, while
                    // cancel or dismissal does nothing.
                    AlertDialogFragment.alertDialogFragment(
                        getString(R.string.common_delete),
                        getString(R.string.address_book_delete_dialog_message)
                    )
                        .withCancelButton(getString(R.string.common_cancel))
                        .withCancelable(true)
                        .withTitle(getString(R.string.address_entry_delete))
                        .withClickListener({ _, which: Int ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                viewModel.deleteExistingAddress(
                                    address.toLegacyAddress(),
                                    getString(R.string.address_book_deleting_progress),
                                    getString(R.string.error_updating_personal_info)
                                )
                            }
                        }, 0)
                        .build()
                        .showIn(requireActivity())
                }
            }
            // Returns true for every item, including ids not handled above, marking the click as
            // consumed.
            true
        }
        menu.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.address_book_title)
        binding.recycler.apply {
            adapter = addressBookAdapter
            addItemDecoration(
                ItemOffsetDecoration(
                    requireContext(),
                    requireContext().resourceIdFromAttribute(R.attr.space_8)
                )
            )
        }

        viewModel.progressDialogLiveData.observe(
            viewLifecycleOwner,
            {
                // A null message closes the dialog; any non-null message opens a new dialog with
                // that text.
                if (it == null) hideProgressDialogFragment() else showProgressDialogFragment(it)
            }
        )

        viewModel.saveResultEvents.observe(
            viewLifecycleOwner,
            Observer {
                // Only failures reach the user; other results are ignored here.
                if (it is SaveResult.Failure) {
                    KdsToast(this, view, 0).show(
                        "", getString(R.string.error_updating_personal_info), ToastState.ERROR
                    )
                }
            }
        )

        viewModel.addressState.observe(
            viewLifecycleOwner,
            Observer { addressState ->
                binding.recycler.isVisible = addressState.addresses.isNotEmpty()
                binding.addNewAddressButton.isVisible = addressState.addresses.isNotEmpty()
                binding.emptyView.isVisible = addressState.addresses.isEmpty()
                // The adapter gets the list even when it is empty, so old rows are replaced.
                addressBookAdapter.addresses = addressState.addresses
            }
        )

        binding.apply {
            addNewAddressButton.setOnClickListener {
                viewModel.addAddress()
            }
            // Both buttons call the same action, so adding works whether the list is empty or not.
            addNewAddressButtonEmptyView.setOnClickListener {
                viewModel.addAddress()
            }
        }
    }

    private fun showProgressDialogFragment(message: String) {
        progressDialog = ProgressDialogFragment.buildProgressDialogFragment(message, false)
        // Shown through the activity's fragment manager under a fixed tag rather than this
        // fragment's child manager.
        progressDialog?.show(requireActivity().supportFragmentManager, "ProgressDialog")
    }

    private fun hideProgressDialogFragment() {
        progressDialog?.dialog?.isShowing
        // Safe calls make this do nothing when no dialog was shown or its dialog is not yet
        // created.
        progressDialog?.dialog?.dismiss()
    }

    companion object {
        const val TAG = "AddressBookListFragment"

        /**
         * Takes no arguments; the action type comes from the shared view model instead.
         */
        fun build(): AddressBookListFragment {
            return AddressBookListFragment()
        }
    }
}
