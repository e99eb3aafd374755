/*
 * Shows a dialog for naming a new shopping list or renaming one, using a ShoppingListViewModel
 * shared with the host activity. The factory methods store an action code in the arguments.
 * onViewCreated subscribes to actionText and buttonState first and only then passes that code to
 * setAction, so the title, field text and Done button come from what the view model emits. Each
 * edit of the name field reports validity back to the view model, which drives the button's color
 * and enabled state. Done hands the typed text to doneClick, and both buttons hide the keyboard
 * and dismiss.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.databinding.FragmentAddShoppingListBinding
import com.taltelin.mobile.shoppinglist.viewmodel.ShoppingListViewModel
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

class AddShoppingListDialogFragment :
    ViewBindingDialogFragment<FragmentAddShoppingListBinding>(FragmentAddShoppingListBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * EDIT_ACTION and ADD_ACTION are stored under ACTION and passed unchanged to setAction.
         */
        const val EDIT_ACTION = 100
        const val ADD_ACTION = 101
        const val ACTION = "action"
        private const val EXTRA_FROM_MAP = "extra_from_map"
        /**
         * Maximum name length in characters, checked on the untrimmed text, so leading and
         * trailing spaces count toward it.
         */
        const val LIST_NAME_LENGTH = 150
        const val FRAGMENT_TAG = "AddShoppingListDialogFragment"

        /**
         * When addFromMap is true, onViewCreated tells the view model the dialog was opened from
         * the in-store map.
         */
        fun getAddListInstance(addFromMap: Boolean = false): AddShoppingListDialogFragment {
            val fragment = AddShoppingListDialogFragment()
            val bundle = Bundle()
            bundle.putInt(ACTION, ADD_ACTION)
            bundle.putBoolean(EXTRA_FROM_MAP, addFromMap)
            fragment.arguments = bundle
            return fragment
        }

        fun getRenameListInstance(): AddShoppingListDialogFragment {
            val fragment = AddShoppingListDialogFragment()
            val bundle = Bundle()
            bundle.putInt(ACTION, EDIT_ACTION)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The view model is scoped to the host activity, so this dialog works on the same instance as
     * the activity's other users of it.
     */
    private val viewModel: ShoppingListViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.actionText.observe(viewLifecycleOwner, Observer { it ->
            binding.tvTitle.text = getString(it.dialogTitle)
            val currentShoppingListName = it.currentShoppingListName
            binding.etListName.let {
                it.text = currentShoppingListName
                it.requestFocus()
                // Puts the cursor after the current name; a 5-character name gives selection 5.
                it.setSelection(currentShoppingListName.length)
            }
            binding.btnDone.text = getString(it.actionButtonText)
        })

        viewModel.buttonState.observe(viewLifecycleOwner, Observer {
            binding.btnDone.let { btn ->
                btn.setTextColor(requireContext().resolveColorAttribute(it.buttonTextColor))
                btn.isEnabled = it.isEnabled
            }
        })
        // Runs after both observers are attached. Without a bundle, setAction is never called.
        arguments?.let { bundle ->
            viewModel.setAction(bundle.getInt(ACTION))
            // Defaults to false, so the rename instance, which never stores this key, never sets
            // the navigation source.
            if (bundle.getBoolean(EXTRA_FROM_MAP, false)) {
                viewModel.setNavigatingFrom(NavigatingFrom.FromInStoreMap)
            }
        }
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.apply {
            btnCancel.setOnClickListener { dismissDialog(it) }
            btnDone.setOnClickListener {
                viewModel.doneClick(etListName.text)
                dismissDialog(it)
            }
            etListName.addTextChangedListener(object : TextWatcher {
                // A name of "   " trims to empty and is invalid. A nonblank name of 151 characters
                // fails the 150 limit.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.setNameValidity(
                        etListName.text.trim().isNotEmpty() && etListName.text.length <= LIST_NAME_LENGTH
                    )
                }
                override fun afterTextChanged(s: Editable?) { }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            })
            GUIUtil.showSoftKeyboard(etListName)
        }
    }

    private fun dismissDialog(view: View) {
        GUIUtil.hideSoftKeyboard(view)
        dismiss()
    }

    /**
     * The dialog has no title bar and ignores back presses and outside taps, so only the two
     * buttons close it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
