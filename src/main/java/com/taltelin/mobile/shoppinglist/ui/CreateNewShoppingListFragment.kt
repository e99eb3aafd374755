/*
 * Shows a dialog where the user names a new list, then asks the activity-scoped view model to
 * create it. The view model drives two things here: the enabled state and colour of the okay
 * button, and a loading status. A loading status of 1 calls the registered listener's onOkayClick.
 * showDialog registers a listener that, on success, replays a pending item action with the default
 * modality and closes the dialog, and on cancel calls onDataSetChange. A listener must be passed
 * to updateListener before showing the dialog, or both callbacks are skipped.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.databinding.FragmentCreateShoppinglistBinding
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.viewmodel.CreateNewShoppingListViewModel
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

/**
 *
 * This class represents a dialog that lets the user provide the name for the default list
 *
 * */
class CreateNewShoppingListFragment :
    ViewBindingDialogFragment<FragmentCreateShoppinglistBinding>(
        FragmentCreateShoppinglistBinding::inflate
    ) {
    /**
     * Set through updateListener; onCancel and loading status 1 skip it when it was never set,
     * as after recreation by the system.
     */
    private lateinit var createDialogListener: CreateDialogListener

    /**
     * Must be injected before createDialogViewModel is first read, because the lazy delegate
     * builds the view model with this factory at that point.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the hosting activity, so button state and loading status persist across recreation
     * of this dialog.
     */
    private val createDialogViewModel by activityViewModels<CreateNewShoppingListViewModel> {
        viewModelFactory
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the keyboard with the dialog and ignores outside touches, so the dialog can only
        // be cancelled, for example with back, or finished through the okay button.
        dialog?.apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            setCanceledOnTouchOutside(false)
        }
        binding.etDefaultListName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming makes a name of only spaces, such as "   ", count as invalid, so the
                // view model can disable the button for it.
                createDialogViewModel.setNameValidity(binding.etDefaultListName.text.trim().isNotEmpty())
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        GUIUtil.showSoftKeyboard(binding.etDefaultListName)

        createDialogViewModel.buttonState.observe(
            viewLifecycleOwner
        ) {
            binding.btnOkay.apply {
                // it.buttonTextColor is a theme attribute, so it is resolved against this context
                // before being applied.
                setTextColor(requireContext().resolveColorAttribute(it.buttonTextColor))
                isEnabled = it.isEnabled
            }
        }

        binding.btnOkay.setOnClickListener {
            // Checks again on click, so blank text never reaches createDefaultListCall, whatever
            // state the button is in.
            if (!binding.etDefaultListName.text.isBlank())
                createDialogViewModel.createDefaultListCall(binding.etDefaultListName.text)
        }

        createDialogViewModel.liveDataLoadingStatus.observe(viewLifecycleOwner, ::handleLoadingStatus)
    }

    private fun handleLoadingStatus(loadingStatus: Int) {
        // 0: creation started, 1: creation finished
        when (loadingStatus) {
            // Any status other than 0 or 1 leaves the spinner unchanged.
            0 -> {
                binding.createDefaultListLoadingSpinner.visibility = View.VISIBLE
            }

            1 -> {
                // The listener runs before the spinner is hidden. With the listener from
                // showDialog, that call also dismisses the dialog.
                if (::createDialogListener.isInitialized) createDialogListener.onOkayClick()
                binding.createDefaultListLoadingSpinner.visibility = View.GONE
            }
        }
    }

    fun onDismissDialog() {
        dismiss()
    }

    fun updateListener(listener: CreateDialogListener) {
        createDialogListener = listener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only genuine cancels reach here, not dismiss(), so onOkayClick and onCancelClick are
        // never both fired by one dismissal path.
        if (::createDialogListener.isInitialized) createDialogListener.onCancelClick()
    }

    interface CreateDialogListener {
        fun onOkayClick()
        fun onCancelClick()
    }

    companion object {
        fun getAddListInstance(): CreateNewShoppingListFragment {
            // Created with no arguments, so a copy rebuilt by the system has no listener and skips
            // both callbacks.
            return CreateNewShoppingListFragment()
        }

        fun showDialog(
            fragmentManager: FragmentManager,
            itemToBeAdded: ShoppingListInteractor.ItemActionData,
            onDataSetChange: () -> Unit,
            handleAction: (Int, Int, ItemAction, ModalityType?) -> Unit
        ) {
            val addListInstance = getAddListInstance()
                .apply {
                    updateListener(object : CreateDialogListener {
                        override fun onCancelClick() {
                            onDataSetChange()
                        }

                        override fun onOkayClick() {
                            // Forwards the captured item's quantity, position and action, always
                            // paired with ModalityType.defaultModalityType.
                            handleAction(
                                itemToBeAdded.quantity,
                                itemToBeAdded.position,
                                itemToBeAdded.itemAction,
                                ModalityType.defaultModalityType
                            )
                            onDismissDialog()
                        }
                    })
                }
            addListInstance.show(
                fragmentManager,
                "ShoppingListFragment"
            )
        }
    }
}
