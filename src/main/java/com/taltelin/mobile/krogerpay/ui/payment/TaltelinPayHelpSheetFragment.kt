/*
 * Shows a bottom sheet that opens fully expanded, with a button that closes it and a tinted
 * details text that opens the FAQ screen. The view model comes from the host activity through an
 * injected factory, so the factory must be set before the lazy property is first read. The view
 * model is notified when the view is created and when the details text is tapped, and the sheet
 * dismisses itself whenever it pauses.
 */
package com.taltelin.mobile.krogerpay.ui.payment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.TaltelinPayHelpSheetBinding
import com.taltelin.mobile.krogerpay.viewmodel.TaltelinPayHelpSheetViewModel
import com.taltelin.mobile.menu.faq.FaqDetailFragmentActivity
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import com.taltelin.mobile.ui.util.TextViewHelper
import javax.inject.Inject

/**
 * Bottom sheet with help about Taltelin Pay and a link to its FAQs
 */
class TaltelinPayHelpSheetFragment :
    ViewBindingBottomSheetDialogFragment<TaltelinPayHelpSheetBinding>(TaltelinPayHelpSheetBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy initializer for [TaltelinPayHelpSheetViewModel]
     */
    private val viewModel: TaltelinPayHelpSheetViewModel by lazy {
        // Scoped to the host activity, so the instance outlives this sheet and is shared with
        // anything else in that activity asking for the same class.
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TaltelinPayHelpSheetViewModel::class.java)
    }

    override fun getTheme(): Int {
        return R.style.TaltelinPayHelpBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container can only be looked up once the dialog is showing; forcing
        // STATE_EXPANDED here keeps it from opening at its collapsed peek height.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from<View>(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendInitAppAnalytic()
        binding.kpHelpBtn.setOnClickListener {
            dismiss()
        }

        // Joins the two strings and tints only the second with the action colour, yet the listener
        // below makes the whole text view tappable.
        binding.kpHelpDetails.text = TextViewHelper.appendTextWithColorizedText(
            getString(R.string.kp_help_details1),
            getString(R.string.kp_help_details2),
            ContextCompat.getColor(requireContext(), R.color.kds_ink_color_action_800)
        )
        binding.kpHelpDetails.setOnClickListener {
            viewModel.onFAQsClicked()
            navigateToTaltelinPayFAQs()
        }
    }

    override fun onPause() {
        super.onPause()
        // Starting the FAQ activity pauses this screen, so the sheet is already gone when the user
        // comes back.
        dismiss()
    }

    /**
     * Navigates to FAQ about Taltelin Pay
     */
    private fun navigateToTaltelinPayFAQs() {
        startActivity(
            FaqDetailFragmentActivity.buildFaqDetailIntent(
                requireActivity(),
                getString(R.string.faq_topic_krogerpay),
                true
            )
        )
    }

    companion object {
        const val TAG = "taltelin_pay_help_sheet_fragment"
    }
}
