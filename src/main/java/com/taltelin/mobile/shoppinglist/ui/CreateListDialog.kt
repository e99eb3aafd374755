/*
 * A dialog fragment that asks for a list name to create, rename or duplicate a shopping list. The
 * companion factory functions pass the mode, the starting name and a from-cart flag to it as
 * fragment arguments. On view creation it shows the keyboard, wires the text field and buttons,
 * attaches observers and then hands the arguments to the view model. The view model answers with a
 * DialogMode that sets the title, button text and prefilled name. Each text change goes to the
 * view model, whose validation result enables or disables Done.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.mobile.shoppinglist.databinding.DialogCreateListBinding
import com.taltelin.mobile.shoppinglist.ui.model.DialogMode
import com.taltelin.mobile.shoppinglist.viewmodel.CreateListDialogViewModel
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * Dialog to create, rename or duplicate lists.
 */
class CreateListDialog :
    ViewBindingDialogFragment<DialogCreateListBinding>(DialogCreateListBinding::inflate) {

    /**
     * This factory must be injected before viewModel is first read, which happens in
     * onViewCreated.
     */
    @Inject
    internal lateinit var viewModelProvider: ViewModelProvider.Factory

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel by viewModels<CreateListDialogViewModel> { viewModelProvider }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GUIUtil.showSoftKeyboard(binding.etListName)
        setActionable()
        startObservers()
        initDialog()
    }

    private fun setActionable() {
        binding.apply {
            // Only onTextChanged forwards text to the view model; the other two callbacks do
            // nothing.
            val mentionWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.handleOnTextChanged(s.toString())
                }
                override fun afterTextChanged(s: Editable?) = Unit
            }
            binding.etListName.addTextChangedListener(mentionWatcher)
            binding.btnCancel.setSafeOnClickListener {
                safelyDismiss()
            }
            binding.btnDone.setSafeOnClickListener {
                // The Editable is passed as is, and the dialog closes right away without waiting
                // for any result.
                viewModel.performDoneClick(binding.etListName.text)
                safelyDismiss()
            }
            // Done stays disabled until textValidation emits true.
            binding.btnDone.setEnabledState(false)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // The dialog spans the full width, and its height fits the content.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // Taps outside the dialog do not close it, so it is closed through Cancel or Done.
            setCanceledOnTouchOutside(false)
        }
    }

    private fun startObservers() {
        viewModel.dialogMode.observe(viewLifecycleOwner) { dialogMode ->
            updateDialog(dialogMode)
        }
        viewModel.textValidation.observe(viewLifecycleOwner) { isValid ->
            binding.btnDone.setEnabledState(isValid)
        }
    }

    private fun updateDialog(dialogMode: DialogMode) {
        binding.apply {
            btnDone.setText(dialogMode.positiveButtonText)
            // Setting the text also fires the watcher, so a prefilled name is validated too.
            etListName.text = dialogMode.listNameDisplay.orEmpty()
            etListName.requestFocus()
            // This places the cursor after the name, so a name such as "Milk" puts it at position
            // 4.
            etListName.setSelection(dialogMode.listNameDisplay.orEmpty().length)
            tvTitle.text = getString(dialogMode.dialogTitle)
        }
    }

    private fun initDialog() {
        arguments?.run {

                // A missing mode reads as 0, which matches none of CREATE, RENAME or DUPLICATE.
                val listMode = getInt(EXTRA_DIALOG_MODE)
                val listName = getString(EXTRA_LIST_NAME)
                val isFromCart = getBoolean(EXTRA_FROM_CART, false)
                viewModel.setDialogMode(listMode, listName.orEmpty(), isFromCart)
        } ?: run {
            // With no arguments the mode is unknown, so the dialog closes itself.
            safelyDismiss()
        }
    }

    companion object {
        private const val EXTRA_DIALOG_MODE = "dialogMode"
        private const val EXTRA_LIST_NAME = "listName"
        private const val EXTRA_FROM_CART = "fromCart"

        /**
         * Create new instance of the dialog
         */
        private operator fun invoke(
            dialogMode: Int,
            listName: String = "",
            isFromCart: Boolean = false
        ): CreateListDialog {
            // The constructor helper is private, so callers must use one of the three mode
            // functions below.
            val dialog = CreateListDialog()
            val bundle = Bundle().apply {
                putInt(EXTRA_DIALOG_MODE, dialogMode)
                putString(EXTRA_LIST_NAME, listName)
                putBoolean(EXTRA_FROM_CART, isFromCart)
            }
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Only create mode takes isFromCart, and it starts with an empty name.
         */
        fun newListMode(isFromCart: Boolean = false) = invoke(CREATE, isFromCart = isFromCart)

        /**
         * Rename and duplicate prefill the current name and leave isFromCart false.
         */
        fun renameListMode(listName: String) = invoke(RENAME, listName)

        fun duplicateListMode(listName: String) = invoke(DUPLICATE, listName)

        const val TAG = "CreateListDialog"

        /**
         * These codes are stored under EXTRA_DIALOG_MODE and passed to setDialogMode as Int.
         */
        const val CREATE = 1
        const val RENAME = 2
        const val DUPLICATE = 3
    }
}
