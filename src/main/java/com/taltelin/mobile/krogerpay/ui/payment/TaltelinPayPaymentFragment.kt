/*
 * Shows the QR code of the payment token, based on PaymentsViewModel's state, and hosts the card
 * sheet. Both view models are activity-scoped, so this screen and the sheet share them. Each view
 * creation observes the state and the sheet height, adds the sheet if it isn't there yet, starts
 * device profiling and loads the payments. render shows the spinner, the code or the no-payments
 * area, depending on the state type.
 */
package com.taltelin.mobile.krogerpay.ui.payment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.FragmentTaltelinPayPaymentBinding
import com.taltelin.mobile.krogerpay.viewmodel.FraudViewModel
import com.taltelin.mobile.krogerpay.viewmodel.PaymentsViewModel
import com.taltelin.mobile.krogerpay.viewmodel.PaymentsViewModel.PaymentViewState
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.app.QRCodeHelper
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * The unlocked Pay screen: the QR code of a one-time payment token for the selected card, which
 * the cashier scans, with the card sheet ([PaymentSelectionSheetFragment]) below it. It is reached
 * only through PIN entry.
 */
class TaltelinPayPaymentFragment : ViewBindingFragment<FragmentTaltelinPayPaymentBinding>(
    FragmentTaltelinPayPaymentBinding::inflate
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var telemeter: Telemeter

    /**
     * Activity-scoped, so PaymentSelectionSheetFragment sees the same payments, selection and
     * sheet height.
     */
    private val paymentsViewModel: PaymentsViewModel by activityViewModels { viewModelFactory }

    private val fraudViewModel: FraudViewModel by activityViewModels { viewModelFactory }

    /**
     * Holds the last bitmap made; it is null before the first code and after a generation failure,
     * and then tapping the card does nothing.
     */
    private var qrCode: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the menu stays empty.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The items are destinations of the graph (help sheet, fuel pay): the activity navigates.
        inflater.inflate(R.menu.pay12_taltelin_pay_payment_menu, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentsViewModel.paymentViewState.observe(viewLifecycleOwner, ::render)
        // The bottom padding tracks the sheet's height, so the code is laid out above the part the
        // sheet covers.
        paymentsViewModel.paymentSheetHeight.observe(viewLifecycleOwner) { height ->
            binding.taltelinPayQrContainer.setPadding(0, 0, 0, height)
        }
        binding.taltelinPayQrImageCard.setOnClickListener {
            qrCode?.let { QRcodeDialogFragment.newInstance(it).show(childFragmentManager, QR_CODE_TAG) }
        }
        // After the view is recreated, the child fragment manager already holds the restored
        // sheet; the tag check keeps a second one from being added.
        if (childFragmentManager.findFragmentByTag(PAYMENT_SHEET_TAG) == null) {
            // The card sheet lies over this screen (its scrim covers the code while it is open).
            childFragmentManager.beginTransaction()
                .add(binding.paymentFragmentUi.id, PaymentSelectionSheetFragment(), PAYMENT_SHEET_TAG)
                .commit()
        }
        // The device is profiled first: the payment call carries the profile's id.
        fraudViewModel.performDeviceProfiling()
        paymentsViewModel.loadPayments()
    }

    private fun render(state: PaymentViewState) {
        binding.taltelinPayPaymentLoading.visibility = if (state is PaymentViewState.Loading) View.VISIBLE else View.GONE
        binding.taltelinPayQr.visibility = if (state is PaymentViewState.ShowQrCode) View.VISIBLE else View.GONE
        // A Failure and NoPayments share one area and differ only in the text: the service message
        // or the fixed body.
        binding.taltelinPayNoPayments.visibility =
            if (state is PaymentViewState.NoPayments || state is PaymentViewState.Failure) View.VISIBLE else View.GONE
        when (state) {
            is PaymentViewState.ShowQrCode -> showQrCode(state)
            is PaymentViewState.Failure -> binding.taltelinPayNoPaymentsHeader2.text = state.message
            is PaymentViewState.NoPayments -> binding.taltelinPayNoPaymentsHeader2.setText(R.string.pay12_no_payments_body)
            PaymentViewState.Loading -> Unit
        }
    }

    private fun showQrCode(state: PaymentViewState.ShowQrCode) {
        binding.taltelinPayPaymentDescription.text = state.description
        // The code is drawn as a square of the dimension's pixel size on each side.
        val size = resources.getDimensionPixelSize(R.dimen.pay12_qr_code_size)
        // If generation throws, the failure is recorded and the image is cleared, since the image
        // is set to null.
        qrCode = try {
            QRCodeHelper.generateQRCode(state.paymentToken, size, size)
        } catch (e: Exception) {
            telemeter.record(BitmapGenerationFailedEvent("Pay QR code could not be generated", e))
            null
        }
        binding.taltelinPayQrImage.setImageBitmap(qrCode)
    }

    companion object {
        private const val PAYMENT_SHEET_TAG = "PaymentSelectionSheetFragment"
        private const val QR_CODE_TAG = "QRcodeDialogFragment"
    }
}
