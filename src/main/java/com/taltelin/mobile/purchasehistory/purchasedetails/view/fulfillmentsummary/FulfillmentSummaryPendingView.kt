/*
 * Renders the summary card for a pending ship, delivery or pickup purchase from a
 * FulfillmentSummary and wires its buttons to a Host. setFulfillmentSummary fills most of the card
 * and first records whether the purchase ships, which later changes the total's colour and click
 * behaviour and the item-count wording. Pickup location, the add-all button and the host actions
 * are bound through separate calls (setupLocationView, bindAddAllButton, bindHost).
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.fulfillmentsummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.datetime.formatLong
import com.taltelin.mobile.datetime.formatTimeOptionalMinutesAMPMLowerCase
import com.taltelin.mobile.purchasehistory.model.FulfillmentSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.FulfillmentSummaryPendingBinding
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.ui.dialog.AlertModal
import com.taltelin.mobile.ui.extensions.setPrice
import com.taltelin.mobile.ui.extensions.setQuantityText
import com.taltelin.mobile.ui.extensions.setText
import com.taltelin.telemetry.Telemeter

import java.time.LocalDate
import java.time.LocalTime

/**
 * Pending cart view used for pending shipping, delivery and pickup cart.
 */
class FulfillmentSummaryPendingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BaseFulfillmentSummaryView {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    private val binding: FulfillmentSummaryPendingBinding =
        FulfillmentSummaryPendingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays false until setFulfillmentSummary runs, so calling setTotal or setItemsCount first
     * renders them with non-ship styling and wording.
     */
    private var isShip = false
    override fun setFulfillmentSummary(summary: FulfillmentSummary) {
        val windowDate = summary.windowDate
        val windowStartTime = summary.windowStartTime
        val windowEndTime = summary.windowEndTime
        // The time slot is written only when the date, start time and end time are all present;
        // otherwise the date and time views keep their existing text.
        if (windowDate != null && windowStartTime != null && windowEndTime != null) {
            setTimeSlot(windowDate, windowStartTime, windowEndTime)
        }

        // Must be assigned before setTotal and setItemsCount below, because both read isShip.
        isShip = summary.purchaseType.isShip()
        val purchaseType = summary.purchaseType
        setPurchaseType(purchaseType)
        // Pickup matches neither branch; its location is filled by setupLocationView, which also
        // needs store details and a telemeter.
        when {
            purchaseType.isDelivery() ->
                binding.orderDetailsLocationView.setupForDelivery(
                    summary.displayLocation
                )
            purchaseType.isShip() ->
                binding.orderDetailsLocationView.setupForShip(
                    summary.displayLocation
                )
        }
        setTotal(summary.total)
        setItemsCount(summary.itemCount)
        setSavings(summary.savings)
        setOrderNumber(summary.orderNumber)
        setTransactionDate(summary.date)
    }

    /**
     * Shipped totals use the default ink and get no click listener here; any other purchase type
     * shows the total in action ink, and tapping it opens the price disclaimer dialog.
     */
    override fun setTotal(total: Double) {
        with(binding) {
            fulfillmentPendingPriceValue.setPrice(total)
            if (isShip) {
                fulfillmentPendingPriceValue.setTextColor(
                    context.resolveColorAttribute(R.attr.inkDefault)
                )
            } else {
                with(fulfillmentPendingPriceValue) {
                    setTextColor(
                        context.resolveColorAttribute(
                            R.attr.inkAction
                        )
                    )
                    setOnClickListener {
                        AlertModal.buildPriceDisclaimerAlertDialog(context).show()
                    }
                }
            }
        }
    }

    /**
     * Shipping purchases use their own plural template, and count is passed for both arguments
     * after the plural resource.
     */
    override fun setItemsCount(count: Int) {
        with(binding.fulfillmentPendingPriceLabel) {
            setQuantityText(
                if (isShip) {
                    R.plurals.fulfillment_pending_total_template_ship
                } else {
                    R.plurals.fulfillment_pending_total_template
                },
                count,
                count
            )
        }
    }

    /**
     * Sets up the location view for pickup, tagging it with the order-history pending-details page
     * and the order-details component for analytics.
     */
    fun setupLocationView(store: StoreDetails, telemeter: Telemeter) {
        binding.orderDetailsLocationView.setupForPickup(
            store,
            telemeter,
            AnalyticsPageName.OrderHistory.OrderDetailsWithinPending,
            ComponentName.OrderDetails
        )
    }

    /**
     * Only a positive amount is shown; zero or a negative amount leaves the savings group at
     * whatever visibility it already has.
     */
    private fun setSavings(savings: Double) {
        with(binding) {
            if (savings > 0.0) {
                fulfillmentPendingSavingsValue.setPrice(savings)
                fulfillmentPendingSavingsGroup.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null order number leaves the view untouched.
     */
    private fun setOrderNumber(orderNumber: String?) =
        orderNumber?.let {
            binding.fulfillmentPendingOrderNumber.run {
                setText(
                    R.string.fulfillment_summary_order_number_template,
                    orderNumber
                )
                visibility = View.VISIBLE
            }
        }

    private fun setTransactionDate(date: LocalDate) {
        with(binding.fulfillmentPendingOrderDate) {
            setText(
                R.string.my_purchases_order_date_template,
                date.formatLong()
            )
        }
    }

    override fun bindAddAllButton(
        isAddable: Boolean,
        onClick: () -> Unit
    ) {
        with(binding.fulfillmentAddAllButton) {
            visibility = if (isAddable) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener { onClick() }
        }
    }

    /**
     * Shipping hides the date, time and calendar link. The header reads "arriving" for delivery
     * and "thank you" for ship; any other type is passed as the format argument of the scheduling
     * header string.
     */
    private fun setPurchaseType(purchaseType: PurchaseType) {
        with(binding) {
            fulfillmentPendingDate.visibility =
                if (purchaseType.isShip()) View.GONE else View.VISIBLE
            fulfillmentPendingTime.visibility =
                if (purchaseType.isShip()) View.GONE else View.VISIBLE
            fulfillmentPendingCalendarLink.visibility =
                if (purchaseType.isShip()) View.GONE else View.VISIBLE
            fulfillmentPendingSchedulingHeader.text = when {
                purchaseType.isDelivery() -> context.getString(R.string.fulfillment_arriving)
                purchaseType.isShip() -> context.getString(R.string.fulfillment_thank_you)
                else -> context.getString(
                    R.string.purchase_details_scheduling_header,
                    purchaseType
                )
            }
        }
    }

    /**
     * The accessibility text replaces every hyphen with "and", so a window rendered as "9am -
     * 11am" would be read as "9am and 11am".
     */
    private fun setTimeSlot(date: LocalDate, beginTime: LocalTime, endTime: LocalTime) =
        with(binding) {
            fulfillmentPendingDate.text = date.formatLong()
            val formattedTime = context.getString(
                R.string.fulfillment_pending_time_window,
                beginTime.formatTimeOptionalMinutesAMPMLowerCase(),
                endTime.formatTimeOptionalMinutesAMPMLowerCase()
            )
            fulfillmentPendingTime.run {
                text = formattedTime
                contentDescription =
                    formattedTime.replace("-", "and").trim()
            }
        }

    /**
     * The cancel button appears only for a cancelable purchase that does not ship. Delivery and
     * pickup also make the scheduling area open the calendar link and show the substitutions
     * section; every other type hides that section.
     */
    fun bindHost(details: PurchaseDetails, host: Host) {
        with(binding) {
            with(fulfillmentCancelButton) {
                visibility = if (details.getShowCancelAction()) View.VISIBLE else View.GONE
                setOnClickListener { host.onCancelClicked() }
            }

            if (details.isDelivery() || details.isPickup()) {
                fulfillmentPendingSchedulingContainer.setOnClickListener {
                    host.onCalendarLinkClick()
                }
                setUpSubstitutions(details.substitutionAllowedForAllItems) {
                    host.handleSubsInfoClick()
                }
            } else {
                allowSubstitutionsHeader.visibility = View.GONE
            }
        }
    }

    /**
     * Combines the purchase's own isShip check with its cancelable flag.
     */
    private fun PurchaseDetails.getShowCancelAction() = !isShip() && cancelable

    private fun setUpSubstitutions(
        isSubstitutionAllowedForAllItems: Boolean,
        onClick: () -> Unit
    ) {
        with(binding) {
            allowSubstitutionsHeader.visibility = View.VISIBLE
            checkboxAllowAllSubstitutes.isChecked = isSubstitutionAllowedForAllItems
            // The checkbox only displays the purchase's all-items substitution setting and cannot
            // be toggled here; tapping the info image runs the given callback instead.
            checkboxAllowAllSubstitutes.isEnabled = false
            allowSubstitutesInfoImg.setOnClickListener {
                onClick()
            }
        }
    }

    /**
     * Callbacks that bindHost wires to the cancel button, the substitution info icon and the
     * scheduling area.
     */
    interface Host {
        fun onCancelClicked()
        fun handleSubsInfoClick()
        fun onCalendarLinkClick()
    }
}
