/*
 * Shows the balance of one gift card and routes the user onward. build puts the card number, PIN
 * and capture flag in the arguments, onCreate reads them, and onViewCreated hands them to the
 * presenter after attaching the view. The presenter then calls back showBalanceLoading,
 * showBalance or showError. Navigation goes to the host activity, and the error dialog's buttons
 * return to the presenter through onClick.
 */
package com.taltelin.mobile.giftcard.balance

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.FragmentGiftCardBalanceBinding
import com.taltelin.mobile.giftcard.balance.GiftCardBalanceActivity.Companion.verifyHostActivity
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject

class BalanceFragment : ViewBindingFragment<FragmentGiftCardBalanceBinding>(
    FragmentGiftCardBalanceBinding::inflate
), BalanceContract.View, AlertDialogFragment.AlertDialogClickListener {

    companion object Builder {
        const val CARD_NUMBER: String = "CARD_NUMBER"
        const val PIN: String = "PIN"
        const val FROM_CAPTURE: String = "FROM_CAPTURE"

        /**
         * Created lazily once and shared by every instance. It keeps the device locale's layout
         * but forces dollars, so 12.5 prints as $12.50 in a US locale.
         */
        val currencyFormat: NumberFormat by lazy {
            NumberFormat.getCurrencyInstance().also {
                it.currency = Currency.getInstance("USD")
            }
        }

        /**
         * The values travel in the arguments bundle because the framework recreates fragments
         * through the no-argument constructor and restores only their arguments.
         */
        fun build(cardNumber: String, pin: String, fromCapture: Boolean): BalanceFragment {
            return BalanceFragment().apply {
                arguments = bundleOf(
                    CARD_NUMBER to cardNumber,
                    PIN to pin,
                    FROM_CAPTURE to fromCapture
                )
            }
        }
    }

    init {
        // Retaining the instance keeps the fields and the injected presenter through configuration
        // changes instead of rebuilding them.
        this.retainInstance = true
        this.setHasOptionsMenu(true)
    }

    @Inject
    lateinit var presenter: BalanceContract.Presenter

    private var cardNumber: String = ""
    private var pin: String = ""
    private var fromCapture: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to an empty string and false rather than failing.
        cardNumber = arguments?.getString(CARD_NUMBER).orEmpty()
        pin = arguments?.getString(PIN).orEmpty()
        fromCapture = arguments?.getBoolean(FROM_CAPTURE) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is attached before initialize because the presenter may call the view back from
        // inside it.
        presenter.attachView(this)
        binding.balanceAnotherButton.setOnClickListener {
            presenter.onCheckAnotherCard()
        }

        presenter.initialize(cardNumber, pin, fromCapture)
    }


    override fun showBalanceLoading() {
        binding.balanceLoading.isVisible = true
        binding.balanceInformationContainer.isGone = true
    }

    override fun showBalance(balanceResponse: BalanceResponse) {
        // The same formatted text goes into the accessibility description, so screen readers
        // announce the amount.
        val formattedBalance = currencyFormat.format(balanceResponse.balance)
        binding.balanceAmount.text = formattedBalance
        binding.balanceAmount.contentDescription =
            getString(R.string.accessibility_balance_header_description, formattedBalance)

        binding.balanceCardNumber.text =
            getString(
                R.string.balance_card_number,
                presenter.formatGiftCardNumber(balanceResponse.cardNumber)
            )

        binding.balanceLoading.isGone = true
        binding.balanceInformationContainer.isVisible = true
    }


    override fun navigateToCapture() {
        verifyHostActivity(activity).onNavigateToCapture()
    }

    override fun navigateToGiftCardForm(cardNumber: String, pin: String) {
        verifyHostActivity(activity).onNavigateToGiftCardForm(cardNumber, pin)
    }

    override fun showError() {
        binding.balanceLoading.isGone = true

        // Showing a dialog after state is saved would throw, so an error that arrives in that
        // window shows no dialog.
        if (requireFragmentManager().isStateSaved.not()) {
            // The dialog can't be dismissed without a button. Request code 1 comes back to
            // onClick, which ignores it.
            AlertDialogFragment.alertDialogFragment(
                getString(R.string.balance_enter_card_info),
                getString(R.string.balance_error_body),
            ).withTitle(getString(R.string.balance_error_title))
                .withCancelButton(getString(R.string.balance_scan_card))
                .withCancelable(false)
                .withClickListener(this, 1)
                .build()
                .show(requireFragmentManager(), "AlertDialogWithListener")
        }
    }

    // Positive button enters card info manually, the cancel button goes back to scanning
    override fun onClick(requestCode: Int, which: Int) {
        // Button values other than these two do nothing.
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> presenter.onEnterCardInfo()
            DialogInterface.BUTTON_NEGATIVE -> presenter.onScanCard()
        }
    }
}
