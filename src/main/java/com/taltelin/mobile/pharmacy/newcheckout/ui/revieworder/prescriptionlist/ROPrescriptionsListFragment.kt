/*
 * Shows a bottom sheet that lists the prescription wrappers passed in through its arguments, with
 * a pluralized count of the prescription entries above the list. newInstance stores the list in
 * the argument bundle. onViewCreated reads it back and hands it to the adapter. The view binding
 * lives from onCreateView until onDestroy.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.prescriptionlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.ReviewOrderPrescriptionListBottomSheetBinding
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment

class ROPrescriptionsListFragment : AbstractBottomSheetDialogFragment() {
    private var _binding: ReviewOrderPrescriptionListBottomSheetBinding? = null
    /**
     * Throws when read while _binding is null, so it may only be used between onCreateView and
     * onDestroy.
     */
    private val binding get() = _binding!!
    /**
     * Created on first use and then reused for the life of this fragment instance.
     */
    private val adapter by lazy { ROPrescriptionsListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the frameless bottom-sheet theme is in place before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReviewOrderPrescriptionListBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.adapter = adapter
            arguments?.let {
                // The inner let ends in an assignment, so it yields Unit only when the list is
                // present. A missing bundle or a missing list both yield null, and then the run
                // branch below hides the count, divider and list.
                it.getParcelableArrayList<ROPrescriptionListWrapper>(EXTRA_PRESCRIPTIONS_LIST)
                    ?.let { prescriptionList ->
                        val count = prescriptionList.count { wrapper ->
                            wrapper is ROPrescriptionListWrapper.PrescriptionWrapper
                        }
                        // Only PrescriptionWrapper entries are counted: a list of five wrappers
                        // with three of that type shows the plural text for 3. If the fragment has
                        // no context, the text is set to null.
                        prescriptionCount.text = context?.resources?.getQuantityString(
                            R.plurals.prescriptions_count_text,
                            count,
                            count
                        )
                        adapter.setPrescriptionsList(prescriptionList)
                        prescriptionCount.isVisible = true
                        divider.isVisible = true
                        recyclerView.isVisible = true
                    }
            } ?: run {
                prescriptionCount.isVisible = false
                divider.isVisible = false
                recyclerView.isVisible = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        const val TAG = "ROPrescriptionsListFragment"
        private const val EXTRA_PRESCRIPTIONS_LIST = "EXTRA_PRESCRIPTIONS_LIST"

        fun newInstance(map: ArrayList<ROPrescriptionListWrapper>) =
            ROPrescriptionsListFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXTRA_PRESCRIPTIONS_LIST, map)
                }
            }
    }
}
