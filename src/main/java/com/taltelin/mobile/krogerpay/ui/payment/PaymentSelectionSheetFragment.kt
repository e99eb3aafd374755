/*
 * Shows payment cards in a bottom sheet that peeks at the header plus the first row and expands
 * when a row is tapped while collapsed. Payment lists flow from the activity-scoped
 * PaymentsViewModel's view state into PaymentsAdapter, and row taps come back through the
 * adapter's Listener callbacks. Those callbacks either select a payment or start
 * CardManagementActivity for a result, and on return the card id may be cleared before payments
 * are reloaded. A scrim view is created and added to the container in onCreateView, faded while
 * the sheet slides, and detached in onDestroyView, so onCreateView must set it before
 * onViewCreated attaches its click listener.
 */
package com.taltelin.mobile.krogerpay.ui.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.invisible
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.databinding.PaymentSelectionSheetBinding
import com.taltelin.mobile.krogerpay.data.Payment
import com.taltelin.mobile.krogerpay.viewmodel.FraudViewModel
import com.taltelin.mobile.krogerpay.viewmodel.PaymentSelectionViewState
import com.taltelin.mobile.krogerpay.viewmodel.PaymentsViewModel
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import com.taltelin.mobile.wallet.ui.CardManagementActivity
import javax.inject.Inject

class PaymentSelectionSheetFragment : ViewBindingBottomSheetDialogFragment<PaymentSelectionSheetBinding>(
    PaymentSelectionSheetBinding::inflate
),
        PaymentsAdapter.Listener {

    companion object {
        /**
         * Shared by the manage and edit launches, so onActivityResult handles both returns the
         * same way.
         */
        private const val KP_REQUEST_CODE = 1111
        /**
         * Result extra key; when true, the card held in the view model was deleted during card
         * management.
         */
        const val SELECTED_CARD_DELETED = "SELECTED_CARD_DELETED"

        fun build(): PaymentSelectionSheetFragment {
            return PaymentSelectionSheetFragment()
        }
    }

    private lateinit var scrim: View
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private var lastBottomSheetState = 0
    /**
     * Set only once a first row exists after layout, so the peek height is reported to the view
     * model at most once.
     */
    private var hasDrawSheet = false

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val paymentsViewModel: PaymentsViewModel by activityViewModels { viewModelFactory }

    private val fraudViewModel: FraudViewModel by activityViewModels { viewModelFactory }

    private val cardsAdapter: PaymentsAdapter = PaymentsAdapter(this)

    /**
     * After the list's next layout, peek height becomes the first row's bottom plus the header
     * height, e.g. a row bottom of 180px and a 64px header give 244px. If that layout has no
     * children, nothing is set and the flag stays false, so a later call tries again.
     */
    private fun drawLayoutNow() {
        if (!hasDrawSheet) {
            binding.recyclerView.doOnNextLayout {
                binding.recyclerView.getChildAt(0)
                        ?.let {
                            bottomSheetBehavior.peekHeight = it.bottom + binding.paymentSheetHeaderContainer.height
                            paymentsViewModel.notifyPaymentSheetHeightChange(bottomSheetBehavior.peekHeight)
                            hasDrawSheet = true
                        }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.sheet)
        // Starts hidden; onResume moves it to the collapsed peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
                ) {
                    lastBottomSheetState = newState
                    // Collapsing resets the list to its first row, the row whose size the peek
                    // height was computed from.
                    if (lastBottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                        // scroll to top of list
                        binding.recyclerView.scrollToPosition(0)
                    }

                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
                ) {
                    // Fade the scrim between the bottom sheet and the content
                    if (slideOffset > 0) {
                        // The offset runs from 0 when collapsed to 1 when expanded, so a half-open
                        // sheet gives the scrim alpha 0.5.
                        scrim.alpha = slideOffset
                        scrim.visible()
                    } else {
                        // At collapsed or below, the scrim is hidden with gone().
                        scrim.alpha = 0f
                        scrim.gone()
                    }
                }
            }
        )
        // The scrim is only shown while the sheet is above collapsed, so tapping it returns the
        // sheet to its peek.
        scrim.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.recyclerView.adapter = cardsAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        // Sets the peek height for the first layout without reporting it or setting hasDrawSheet;
        // drawLayoutNow does the reporting once content arrives.
        binding.recyclerView.doOnNextLayout {
            binding.recyclerView.getChildAt(0)
                    ?.let {
                        bottomSheetBehavior.peekHeight = it.bottom + binding.paymentSheetHeaderContainer.height
                    }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The scrim is added directly to the container, not to the fragment's view, so
        // onDestroyView must detach it from its parent itself.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Sheet scrim
        container?.context?.let { context ->
            scrim = View(context)
            scrim.run {
                id = R.id.payment_scrim
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.backgroundScrim
                        )
                )
                alpha = 0f
                gone()
            }
            container.addView(scrim)
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to this view, so it stops when the
        // view is destroyed.
        paymentsViewModel
                .paymentSelectionViewState
                .observe(
                        viewLifecycleOwner,
                        Observer { state: PaymentSelectionViewState? ->
                            state ?: return@Observer
                            when (state) {
                                is PaymentSelectionViewState.Loading -> {
                                    // A first load keeps the sheet invisible but still laid out; a
                                    // reload keeps it shown.
                                    if (state.isReloading) {
                                        binding.sheet.visible()
                                    } else {
                                        binding.sheet.invisible()
                                    }
                                }
                                is PaymentSelectionViewState.Content -> {
                                    // Content and Reloading both carry a list and rebind it the
                                    // same way.
                                    setUpPaymentAdapter(state.payments)
                                }
                                is PaymentSelectionViewState.Reloading -> {
                                    setUpPaymentAdapter(state.payments)
                                }
                            }
                        }
                )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from card management, so the sheet always
        // comes back collapsed.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The result code is not checked; any return for this request code triggers a reload.
        if (requestCode == KP_REQUEST_CODE) {
            // If the selected card was deleted then clear the card id
            if (data != null && data.getBooleanExtra(
                            SELECTED_CARD_DELETED,
                            false
                    )
            ) {
                paymentsViewModel.clearCardId()
            }
            // Called after clearCardId, so the reload runs once the deleted card's id has been
            // cleared.
            paymentsViewModel.loadPayments(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (scrim.parent as? ViewGroup)?.removeView(scrim)
    }

    /**
     * A tap on the collapsed sheet only expands it; the tap that selects a payment comes from the
     * expanded or any other state, and it also collapses the sheet.
     */
    override fun onSelectPayment(payment: Payment) {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            paymentsViewModel.onSelectPayment(payment)
        }
    }

    /**
     * Reports the manage action with the button's label as usage context, then opens the card list
     * focused on the current card id.
     */
    override fun onManagePayment() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        paymentsViewModel.manageCard(
                UsageContext
                        .Custom(
                                getString(
                                        R.string.payment_button_manage_card
                                )
                        )
        )
        val args = CardManagementActivity.Args.toListCards(
            false,
            createPaymentEnabled = true,
            viewPaymentEnabled = true,
            cardId = paymentsViewModel.cardId
        )
        startActivityForResult(
                args.intent(requireActivity()),
                KP_REQUEST_CODE
        )
    }

    override fun onEditPayment(payment: Payment) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        paymentsViewModel.editCard()
        // Edits the card of the tapped row, not the card currently held in the view model.
        val args = CardManagementActivity.Args.toEditCard(
            cardId = payment.cardId,
            showCardArt = false,
            cardSettingsUrl = paymentsViewModel.editCardUrl
        )
        startActivityForResult(
                args.intent(requireActivity()),
                KP_REQUEST_CODE
        )
    }

    /**
     * The sheet is made visible before drawLayoutNow so the next layout can measure a first row;
     * the whole list is then replaced and fully rebound with notifyDataSetChanged.
     */
    private fun setUpPaymentAdapter(payments: List<Payment>) {
        binding.sheet.visible()
        drawLayoutNow()
        cardsAdapter.items = payments
        cardsAdapter.notifyDataSetChanged()
    }
}
