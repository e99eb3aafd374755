/*
 * Runs the payment-confirmation step of changing an order, driven by the activity-scoped
 * ModifyOrderViewModel that other steps share. onViewCreated wires the learn-more link, the
 * toolbar's proceed and cancel actions and the FAQ navigator, then subscribes to
 * confirmModifyState and runningTotal. Each state emission does one of three things: it toggles
 * the loading and success groups and fills the charge rows, it shows a dialog, or it navigates to
 * the complete or fallout destination through ModifyPaymentFragmentDirections. Observers are bound
 * to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.taltelin.mobile.modifyorder.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.taltelin.mobile.menu.faq.launcher.FaqNavigator
import com.taltelin.mobile.modifyorder.R
import com.taltelin.mobile.modifyorder.databinding.ModifyPaymentFragmentBinding
import com.taltelin.mobile.modifyorder.datamodel.state.ConfirmModifyState
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.ui.dialog.PriceDisclaimerDialog
import com.taltelin.mobile.ui.extensions.openAlertDialog
import com.taltelin.mobile.ui.util.TextViewHelper
import com.taltelin.mobile.util.app.FormatUtil
import javax.inject.Inject

class ModifyPaymentFragment :
    ViewBindingFragment<ModifyPaymentFragmentBinding>(ModifyPaymentFragmentBinding::inflate) {
    /**
     * The app's faq launcher
     */
    @Inject
    internal lateinit var faqNav: FaqNavigator

    /**
     * activityViewModels reads this factory lazily, so it must be injected before viewModel is
     * first touched in onViewCreated.
     */
    @Inject
    internal lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The Modify Order viewModel - activity scoped
     */
    private val viewModel: ModifyOrderViewModel by activityViewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the themed text opens the price disclaimer dialog through showLearnMore.
        TextViewHelper.createThemedTappableTextView(
            binding.modifyPaymentLearnMore,
            R.string.modify_payment_learn_more,
            R.string.modify_payment_learn_more
        ) { showLearnMore() }

        // Navigation to the complete screen happens before beginReleaseSequence is called. Because
        // the view model is activity-scoped, the sequence outlives this fragment.
        binding.modifyPaymentToolbar.setProceedClickListener {
            // Kickoff the complete flow
            findNavController().navigate(
                ModifyPaymentFragmentDirections
                    .actionModifyPaymentFragmentToModifyCompleteFragment()
            )
            viewModel.beginReleaseSequence()
        }

        // Passes true, while the isInstacart dialog's exit button passes false. The meaning of the
        // flag lies inside the view model.
        binding.modifyPaymentToolbar.setCancelClickListener { viewModel.cancelModifications(true) }

        binding.modifyPaymentToolbar.faqNav = faqNav
        // Must run after the view exists, because the observers read binding and
        // viewLifecycleOwner.
        setupObservers()
    }

    /**
     * Observe the viewmodel states
     */
    fun setupObservers() {
        viewModel.confirmModifyState.observe(viewLifecycleOwner) {
            when (it) {
                is ConfirmModifyState.Loading -> showConfirmModificationLoading()
                is ConfirmModifyState.NewAuthorization -> showConfirmModificationPayment(it)
                is ConfirmModifyState.Failure -> showConfirmModificationError()
                is ConfirmModifyState.CannotModify -> {
                    // CannotModify is split in two: the isInstacart case gets a dedicated dialog
                    // whose button leaves the flow, and every other case gets the generic error
                    // dialog.
                    if (viewModel.purchaseDetails.isInstacart) {
                        showInstacartNotModifiableError()
                    } else {
                        showConfirmModificationError()
                    }
                }
                is ConfirmModifyState.AlreadyAuthorized -> {
                    // Here the release sequence starts before navigating, which is the reverse of
                    // the proceed listener's order.
                    viewModel.beginReleaseSequence()

                    // Already authorized, move right on to completion
                    findNavController().navigate(
                        ModifyPaymentFragmentDirections
                            .actionModifyPaymentFragmentToModifyCompleteFragment()
                    )
                }
                is ConfirmModifyState.Fallout -> findNavController().navigate(
                    ModifyPaymentFragmentDirections
                        .actionModifyPaymentFragmentToModifyFalloutFragment()
                )
            }
        }

        viewModel.runningTotal.observe(viewLifecycleOwner) {
            // The emitted pair is unpacked positionally: first and second become the bottom bar's
            // two totals.
            binding.modifyPaymentToolbar.setBottomBarTotals(it.first, it.second)
        }
    }

    private fun showConfirmModificationLoading() = with(binding) {
        confirmModificationLoadingGroup.visibility = View.VISIBLE
        confirmModificationSuccessGroup.visibility = View.GONE
        // The toolbar is hidden while loading so proceed and cancel cannot fire mid-request. Only
        // the NewAuthorization path shows it again, so after Loading the error paths leave it
        // hidden.
        modifyPaymentToolbar.visibility = View.GONE
    }

    private fun showConfirmModificationPayment(state: ConfirmModifyState.NewAuthorization) =
        with(binding) {
            modifyPaymentToolbar.visibility = View.VISIBLE
            confirmModificationLoadingGroup.visibility = View.GONE
            confirmModificationSuccessGroup.visibility = View.VISIBLE

            modifyPaymentOrderNumber.text = state.orderNumber
            // The row, not the value view, carries the spoken text, and the order number is passed
            // through FormatUtil instead of being read raw.
            binding.modifyPaymentOrderNumberRow.contentDescription =
                getString(
                    R.string.accessibility_submitted_order_number,
                    FormatUtil.formatNumberForAccessibility(state.orderNumber)
                )
            modifyPaymentNewCharges.text = state.newCharges
            binding.modifyPaymentNewChargesRow.contentDescription =
                getString(R.string.accessibility_new_charges, state.newCharges)
            modifyPaymentPriorTotal.text = state.priorTotal
            binding.modifyPaymentPriorTotalRow.contentDescription =
                getString(R.string.accessibility_prior_total, state.priorTotal)
            modifyPaymentOrderTotal.text = state.orderTotal
            binding.modifyPaymentOrderTotalRow.contentDescription =
                getString(R.string.accessibility_order_total, state.orderTotal)

            // Visible when EBT
            modifyPaymentEbtSubtotalRow.visibility =
                if (state.isEbt) View.VISIBLE else View.GONE
            // Both subtotal rows and the EBT message share the isEbt condition. The new-charge
            // message uses the opposite condition, so exactly one of the two messages is visible.
            modifyPaymentNonEbtSubtotalRow.visibility =
                if (state.isEbt) View.VISIBLE else View.GONE
            modifyPaymentEbtMessage.visibility = if (state.isEbt) View.VISIBLE else View.GONE

            // Visible when not EBT
            modifyPaymentNewChargeMessage.visibility = if (state.isEbt) View.GONE else View.VISIBLE

            // The subtotal texts are set whatever isEbt is. When isEbt is false their rows are
            // GONE, so the values go unseen.
            modifyPaymentEbtSubtotal.text = state.ebtTotal
            modifyPaymentNonEbtSubtotal.text = state.nonEbtTotal
        }

    private fun showConfirmModificationError() =
        with(binding) {
            confirmModificationLoadingGroup.visibility = View.GONE

            // Hiding only the loading group leaves the success group in whatever state it was last
            // set to.
            showAlertDialog()
        }

    private fun showInstacartNotModifiableError() =
        with(binding) {
            confirmModificationLoadingGroup.visibility = View.GONE

            // The title comes from the app-wide R and the other strings from this module's R. The
            // single button cancels the modifications with false.
            openAlertDialog(
                com.taltelin.mobile.R.string.were_sorry,
                R.string.instacart_shopper_has_already_started,
                R.string.exit_modify,
                { _, _ -> viewModel.cancelModifications(false) }
            )
        }

    private fun showLearnMore() {
        val dialog = PriceDisclaimerDialog()
        // Shown through the parent fragment manager under a fixed tag.
        dialog.show(parentFragmentManager, "PriceDisclaimerTagID")
    }

    /**
     * Stops repeated Failure or CannotModify emissions from stacking error dialogs. Only the
     * dialog's button resets it, and a recreated fragment starts again at false.
     */
    private var dialogIsShown: Boolean = false
    private fun showAlertDialog() {
        if (dialogIsShown) {
            return
        }

        dialogIsShown = true

        AlertDialogFragment.alertDialogFragment(
            getString(R.string.common_ok_got_it),
            getString(R.string.checkout_login_generic_error)
        )
            .withTitle(getString(R.string.checkout_login_generic_error_title))
            .withCancelable(false)
            .withClickListener(
                { _, _ ->
                    // We have to wait until the dismiss is complete, this means the user clicked the
                    // 'Ok, got it' button.  Only then can we treat it as a dismissal
                    dialogIsShown = false
                    // Leaves the payment step entirely after the error is acknowledged.
                    findNavController().navigateUp()
                },
                0
            )
            .build()
            .show(parentFragmentManager, "AlertDialogWithListener")
    }

    companion object {
        /**
         * fragment tag to use for fragment transactions
         */
        const val FRAGMENT_TAG = "modify_payment"

        /**
         * Return new instance
         */
        fun build(): ModifyPaymentFragment = ModifyPaymentFragment()
    }
}
