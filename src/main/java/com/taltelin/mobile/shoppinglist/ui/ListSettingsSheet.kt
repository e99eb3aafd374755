/*
 * Shows a bottom sheet of settings for one shopping list, fed by a view model shared with the
 * hosting activity. Once the view exists, it asks the view model to load settings data. Each time
 * that data changes, it rebinds the list name, the active-list toggle and which actions are
 * enabled. Each action closes the sheet first and then hands the request to the view model. Every
 * dismissal is reported back to the view model.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.FragmentListSettingsBinding
import com.taltelin.mobile.shoppinglist.viewmodel.ListLibraryViewModel
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import com.taltelin.mobile.ui.extensions.updateEnabledState
import javax.inject.Inject

class ListSettingsSheet : ViewBindingBottomSheetDialogFragment<FragmentListSettingsBinding>(
    FragmentListSettingsBinding::inflate
) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this sheet and its host share one instance. The injected factory
     * must be set before first access in onViewCreated.
     */
    private val viewModel: ListLibraryViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadSettingsData()
        viewModel.settingsData.observe(viewLifecycleOwner) { data ->
            binding.apply {
                btnCancel.setOnClickListener { dismissSheet() }
                tvListName.text = data.shoppingList.name
                // Clears the listener before setting isChecked. Otherwise the programmatic update
                // would call setSelectedListAsActive with the value just loaded.
                activeListToggle.setOnCheckedChangeListener(null)
                activeListToggle.isChecked = data.isActiveList
                activeListToggle.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.setSelectedListAsActive(isChecked)
                }
                activeListToggle.isEnabled = data.enableActiveListSwitch
                // content descriptions
                tvListName.contentDescription = data.shoppingList.name
                tvDelete.updateEnabledState(data.enableDeleteButton)
                tvShare.updateEnabledState(data.enableShareButton)
                tvPrint.updateEnabledState(data.enablePrint)
                tvRemoveAll.updateEnabledState(data.enableRemoveAll)

                chevronMark.setOnClickListener { dismissSheet() }
                tvDelete.setOnClickListener {
                    // Every action dismisses first, so onDismiss reports dialogDismissed before
                    // the view model opens the next dialog or starts the work.
                    dismissSheet()
                    viewModel.showDeleteDialog()
                }
                tvDuplicate.setOnClickListener {
                    dismissSheet()
                    viewModel.showDuplicateListDialog()
                }
                tvRename.setOnClickListener {
                    dismissSheet()
                    viewModel.showRenameListDialog()
                }
                tvShare.setOnClickListener {
                    dismissSheet()
                    viewModel.shareList()
                }
                tvPrint.setOnClickListener {
                    dismissSheet()
                    viewModel.printList(data.shoppingList)
                }
                tvRemoveAll.setOnClickListener {
                    dismissSheet()
                    viewModel.showRemoveDialog(data.shoppingList)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for any dismissal, whether by button, chevron or the system.
        viewModel.dialogDismissed()
        super.onDismiss(dialog)
    }

    /**
     * Dismisses this sheet
     */
    private fun dismissSheet() {
        (parentFragmentManager.findFragmentByTag(TAG) as? ListSettingsSheet)?.dismiss()
    }

    companion object {

        /**
         * Creates the [ListSettingsSheet]
         */
        operator fun invoke(): ListSettingsSheet {
            return ListSettingsSheet()
        }

        /**
         * dismissSheet looks the sheet up by this tag in parentFragmentManager. If the sheet is
         * shown under another tag, the lookup returns null and the buttons leave it open.
         */
        const val TAG = "ListSettingsSheet"
    }
}
