/*
 * Shows an order's payment summary in a FrameLayout whose child views come from a view binding
 * inflated by every constructor. After XML inflation the view starts in a loading state.
 * showPaymentInfo then swaps the progress bar for the content and formats the count and amounts
 * with formatters shared through the companion object. It shows or hides the fee and tip sections
 * depending on which values are present, and builds accessibility descriptions from each label and
 * value. Callers can later hide the tip section or strip the container's padding.
 */
package com.taltelin.mobile.modifyorder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.checkoutprovider.domain.TipAmountItem
import com.taltelin.mobile.modifyorder.databinding.PaymentSummaryViewBinding
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

/**
 * View that displays a payment summary: item count, subtotal, service fee, total and tip.
 */
class PaymentSummaryView : FrameLayout {

    private val binding: PaymentSummaryViewBinding
    /**
     * Property initializers run before each secondary constructor body, so inflater is ready when
     * the constructor inflates binding.
     */
    private val inflater = LayoutInflater.from(context)

    constructor(context: Context) : super(context) {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = PaymentSummaryViewBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = PaymentSummaryViewBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = PaymentSummaryViewBinding.inflate(inflater, this, true)
    }

    /**
     * Show this View's loading indicator and hide its content container View.
     */
    override fun onFinishInflate() {
        // Content stays hidden until showPaymentInfo is called. onFinishInflate runs only when the
        // view is inflated from XML.
        showLoading()
        super.onFinishInflate()
    }

    /**
     * Show this view's loading indicator and hide its content container View.
     */
    fun showLoading() {
        binding.paymentSummaryProgressBar.visibility = View.VISIBLE
        // INVISIBLE, unlike GONE, keeps the container's layout space while loading.
        binding.paymentSummaryContainer.visibility = View.INVISIBLE
    }

    /**
     * Displays the payment info in the view.
     *
     * @param info Data class containing info for populating the view.
     */
    fun showPaymentInfo(info: PaymentInfo) {
        binding.paymentSummaryProgressBar.visibility = View.INVISIBLE
        binding.paymentSummaryContainer.visibility = View.VISIBLE

        // Uses the default locale, so 1234 items shows as "1,234" in a US locale.
        binding.paymentSummaryItemQuantity.text = countFormat.format(info.itemCount)
        binding.paymentSummarySubtotal.text = currencyFormat.format(info.subtotal)
        binding.paymentSummaryTotal.text = currencyFormat.format(info.total)

        // A null fee hides both the amount and its label. A present fee shows both and sets the
        // formatted amount.
        info.serviceFee?.let {
            binding.paymentSummaryFee.visibility = View.VISIBLE
            binding.paymentSummaryFeeLabel.visibility = View.VISIBLE
            binding.paymentSummaryFee.text = currencyFormat.format(info.serviceFee)
        } ?: run {
            binding.paymentSummaryFee.visibility = View.GONE
            binding.paymentSummaryFeeLabel.visibility = View.GONE
        }

        // These descriptions are built after the texts are set, so they read the new values, e.g.
        // "Subtotal $12.50".
        binding.paymentSummaryItemQuantityLabel.contentDescription =
            "${binding.paymentSummaryItemQuantityLabel.text} ${binding.paymentSummaryItemQuantity.text}"

        binding.paymentSummarySubtotalLabel.contentDescription =
            "${binding.paymentSummarySubtotalLabel.text} ${binding.paymentSummarySubtotal.text}"

        binding.paymentSummaryFeeLabel.contentDescription =
            "${binding.paymentSummaryFeeLabel.text} ${binding.paymentSummaryFee.text}"

        binding.paymentSummaryTotalLabel.contentDescription =
            "${binding.paymentSummaryTotalLabel.text} ${binding.paymentSummaryTotal.text}"

        // A null tip hides the whole tip section. Otherwise the amount is always shown, and the
        // percent row only for a positive percent.
        if (info.tipAmount == null) {
            binding.sectionTipAmount.visibility = View.GONE
        } else {
            binding.sectionTipAmount.visibility = View.VISIBLE
            binding.tipAmountPercent.visibility = View.VISIBLE
            info.tipAmount.apply {
                binding.tipAmountQuantity.text = dispAmount()
                // A percent of zero or below hides the percent row.
                if (percent <= 0) {
                    binding.sectionTipAmountPercent.visibility = View.GONE
                } else {
                    binding.sectionTipAmountPercent.visibility = View.VISIBLE
                    binding.tipAmountPercent.text = dispPercent()
                }
            }
        }
    }

    fun showOrHideTipAmount(show: Boolean) {
        // Only toggles visibility. The tip texts keep whatever showPaymentInfo last set.
        binding.sectionTipAmount.visibility = if (show) View.VISIBLE else View.GONE
    }

    data class PaymentInfo(
        val itemCount: Int,
        val subtotal: BigDecimal,
        val fulfillmentType: FulfillmentType,
        val serviceFee: BigDecimal?,
        val total: BigDecimal,
        val tipAmount: TipAmountItem?
    )

    fun removePadding() {
        binding.paymentSummaryContainer.setPadding(0, 0, 0, 0)
    }

    companion object {

        /**
         * Lazy companion formatters are shared by all instances and take the default locale at
         * first use.
         */
        val countFormat: NumberFormat by lazy {
            NumberFormat.getInstance()
        }

        /**
         * The currency is fixed to USD, while the symbol position and separators follow the
         * default locale, e.g. 12.5 formats as "$12.50" in a US locale.
         */
        val currencyFormat: NumberFormat by lazy {
            NumberFormat.getCurrencyInstance().apply {
                currency = Currency.getInstance("USD")
            }
        }
    }
}
