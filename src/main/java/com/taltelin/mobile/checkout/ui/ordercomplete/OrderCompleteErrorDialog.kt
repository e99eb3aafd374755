/*
 * Shows an error dialog for a failed order, with its body, title and button chosen from the
 * arguments set by build. A blank body falls back to a generic message for modifying or checking
 * out, and a body matching the timed-out text changes the title. Phone numbers in the body are
 * linkified, and tapping the body opens the dialer. The button sends its label and a navigation
 * ordinal to the parent as a fragment result, then closes the dialog. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.taltelin.mobile.checkout.ui.ordercomplete

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.FragmentOrderCompleteErrorBinding
import com.taltelin.mobile.ui.dialog.AbstractDialogFragment
import com.taltelin.mobile.ui.util.AccessibilityUtil

/**
 * Error popup presented when an error occurs with placing an order.
 */
class OrderCompleteErrorDialog : AbstractDialogFragment() {

    private var _orderCompleteErrorBinding: FragmentOrderCompleteErrorBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val orderCompleteErrorBinding
        get() = _orderCompleteErrorBinding!!

    /**
     * Builder for the order complete error dialog
     */
    companion object {
        internal const val TAG = "OrderCompleteErrorDialog"
        /**
         * The parent must register a fragment result listener under this key to receive the
         * button's result.
         */
        internal const val ERROR_DIALOG_REQUEST_CODE = "ERROR_DIALOG_REQUEST_CODE"
        internal const val EXTRA_LINK = "EXTRA_LINK"
        /**
         * Holds the ordinal of an OrderCompleteNavigation value, so the listener must map the
         * integer back to the enum itself.
         */
        internal const val EXTRA_NAV = "EXTRA_NAV"
        private const val EXTRA_ERROR_BODY = "EXTRA_ERROR_BODY"
        private const val EXTRA_IS_MODIFY_ORDER = "EXTRA_IS_MODIFY_ORDER"

        /**
         * errorBody may be null or blank, in which case onViewCreated shows a generic message.
         * isModifyOrder defaults to false, which gives the checkout wording and the back-to-cart
         * button.
         */
        fun build(errorBody: String?, isModifyOrder: Boolean = false) = OrderCompleteErrorDialog().apply {
            arguments = Bundle().apply {
                putString(EXTRA_ERROR_BODY, errorBody)
                putBoolean(EXTRA_IS_MODIFY_ORDER, isModifyOrder)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _orderCompleteErrorBinding = FragmentOrderCompleteErrorBinding.inflate(inflater)
        return orderCompleteErrorBinding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val errorBody = arguments?.getString(EXTRA_ERROR_BODY)
        // Missing arguments are treated as not modifying an order.
        val isModifyOrder = arguments?.getBoolean(EXTRA_IS_MODIFY_ORDER) ?: false
        // display correct body text for error dialog
        val errorBodyText: String = if (errorBody.isNullOrBlank()) {
            getString(if (isModifyOrder) R.string.checkout_modify_generic_error else R.string.checkout_generic_error_v2)
        } else {
            errorBody
        }

        orderCompleteErrorBinding.orderCompErrorBody.text = errorBodyText

        // display correct title for error dialog
        val isOrderTimedOut = errorBodyText == getString(R.string.order_timed_out_body)
        if (isOrderTimedOut) {
            orderCompleteErrorBinding.orderCompErrorTitle.text = getString(R.string.order_timed_out_title)
        }

        // auto linkify phone numbers
        Linkify.addLinks(orderCompleteErrorBinding.orderCompErrorBody, Linkify.PHONE_NUMBERS)
        orderCompleteErrorBinding.orderCompErrorBody.setLinkTextColor(
            orderCompleteErrorBinding.orderCompErrorBody.context.resolveColorAttribute(
                com.taltelin.mobile.checkout.R.attr.inkAction
            )
        )
        // urls lists the spans Linkify just added. If no phone number was found, the body gets no
        // click listener.
        val urls = orderCompleteErrorBinding.orderCompErrorBody.urls
        if (urls.isNotEmpty()) {
            orderCompleteErrorBinding.orderCompErrorBody.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                // Any tap on the body dials the first detected number, even when several numbers
                // were found.
                intent.data = Uri.parse(orderCompleteErrorBinding.orderCompErrorBody.urls.first().url)
                startActivity(intent)
            }
        }

        // Modify order takes precedence over timeout. A timed-out modify order shows the
        // back-to-order-review label but still navigates to SCHEDULING.
        val buttonText = when {
            isModifyOrder -> getString(R.string.back_to_order_review)
            isOrderTimedOut -> getString(R.string.back_to_scheduling)
            else -> getString(R.string.back_to_cart)
        }
        orderCompleteErrorBinding.orderCompErrorBackToCartButton.text = buttonText
        orderCompleteErrorBinding.orderCompErrorBackToCartButton.setOnClickListener {
            val bundle = Bundle()
            // Only the timeout case changes the destination. Every other case, including modify
            // orders, reports CART_ERROR.
            val isModifyOrderNav = if (isOrderTimedOut) {
                OrderCompleteViewModel.OrderCompleteNavigation.SCHEDULING
            } else {
                OrderCompleteViewModel.OrderCompleteNavigation.CART_ERROR
            }
            bundle.putString(EXTRA_LINK, buttonText)
            bundle.putInt(EXTRA_NAV, isModifyOrderNav.ordinal)
            // The result is set before dismiss and is delivered to whichever listener the parent
            // fragment manager holds for ERROR_DIALOG_REQUEST_CODE.
            parentFragmentManager.setFragmentResult(ERROR_DIALOG_REQUEST_CODE, bundle)
            dismiss()
        }
        // Announces the final body text, after the fallback, for screen readers.
        readAccessibilityEvent(orderCompleteErrorBinding.orderCompErrorBody.text.toString())
    }

    /**
     * Builds an instance of the [AccessibilityEvent] that will trigger accessible error dialog accessible reads
     */
    private fun readAccessibilityEvent(adaString: String) {
        // Nothing is announced when the dialog has no activity or spoken feedback is off.
        activity?.let {
            if (AccessibilityUtil.isSpokenFeedbackAccessibilityModeEnabled(it)) {
                val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                event.text.add(adaString)
                event.isEnabled = true
                event.className = OrderCompleteErrorDialog::class.java.name
                event.packageName = it.packageName
                // The cast allows null, so if the service is missing the announcement is simply
                // skipped.
                val accessibilityManager = it.getSystemService(Context.ACCESSIBILITY_SERVICE) as
                        AccessibilityManager?
                accessibilityManager?.sendAccessibilityEvent(event)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the dialog from holding destroyed views, and onCreateView
        // creates a new one.
        _orderCompleteErrorBinding = null
    }
}
