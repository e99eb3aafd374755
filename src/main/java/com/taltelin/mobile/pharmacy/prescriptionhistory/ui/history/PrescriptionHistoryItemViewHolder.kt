/*
 * Fills one prescription history row from either a recent or a past prescription wrapper, with one
 * bind overload for each wrapper type. Each overload sets a row click that passes the item and its
 * analytics position to the adapter's Action listener, and shows the header corner, footer corner
 * and divider from the wrapper's flags. It then formats name, number, price, date and fulfillment
 * label from string resources. Rows that are not retail also get a tracking action, either a
 * package link or a call prompt, which is handed to the listener on tap.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PrescriptionHistoryItemBinding
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryViewModel.HistoryItems
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * ViewHolder for showing prescription history items
 *
 * @property binding view binder for this ViewHolder
 * @property listener listener for user interaction events
 */
class PrescriptionHistoryItemViewHolder(
    val binding: PrescriptionHistoryItemBinding,
    val listener: PrescriptionHistoryAdapter.Action
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * View references are read from the binding once per holder and reused on every bind, since
     * RecyclerView recycles this holder across rows.
     */
    private val holder = binding.root
    private val headerCorners = binding.itemCornerHeader
    private val footerCorners = binding.itemCornerFooter
    private val viewDivider = binding.itemDivider
    private val presName = binding.prescriptionName
    private val presNumber = binding.prescriptionNumber
    private val presPrice = binding.prescriptionPrice
    private val lastFillDate = binding.lastFillDate
    private val status = binding.orderStatusOrDr
    private val inStore = binding.storeOrShip
    private val trackingExternalLogo = binding.trackingLinkIcon
    private val trackingValue = binding.trackingLink

    /**
     * Binds data to the view for recent prescription item
     *
     * @param prescriptionWrapper wrapper object for the recent prescription history item data to
     * be shown
     */
    fun bind(prescriptionWrapper: HistoryItems.RecentPrescriptionWrapper) {
        // The lambda captures this wrapper, so after recycling a tap reports whichever item was
        // bound most recently.
        holder.setOnClickListener {
            listener.onRecentItemSelected(prescriptionWrapper.item, prescriptionWrapper.analyticsPosition)
        }

        headerCorners.visibility = if (prescriptionWrapper.showHeaderCorner) {
            View.VISIBLE
        } else {
            View.GONE
        }

        footerCorners.visibility = if (prescriptionWrapper.showFooterCorner) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The divider is the inverse of the footer flag, so a row shows either the footer corner
        // or the divider, never both.
        viewDivider.visibility = if (!prescriptionWrapper.showFooterCorner) {
            View.VISIBLE
        } else {
            View.GONE
        }

        presName.text = prescriptionWrapper.item.rxName

        // rxNumber is inserted into the number format string, not shown raw.
        presNumber.text = binding.root.context.getString(
            R.string.prescription_history_item_number,
            prescriptionWrapper.item.rxNumber
        )
        // A null or blank patientPay fills the price string with an empty amount, so neither
        // "null" nor the raw placeholder is shown.
        presPrice.text =
            if (prescriptionWrapper.item.patientPay.isNullOrBlank()) {
                binding.root.context.getString(R.string.prescription_history_item_price, "")
            } else {
                binding.root.context.getString(R.string.prescription_history_item_price, prescriptionWrapper.item.patientPay)
            }

        status.text = binding.root.context.getString(
            R.string.prescription_history_item_status,
            prescriptionWrapper.item.status
        )

        // isRetail alone picks the label: true gives the in-store text and false gives the ship
        // text.
        inStore.text = binding.root.context.getString(
            if (prescriptionWrapper.item.isRetail) {
                R.string.prescription_history_item_instore
            } else {
                R.string.prescription_history_item_ship
            }
        )

        // The recent row shows the ship date from shippingInfo; a null shippingInfo, null date or
        // blank date all hide the date view.
        if (prescriptionWrapper.item.shippingInfo?.shipDate.isNullOrBlank()) {
            lastFillDate.visibility = View.GONE
        } else {
            lastFillDate.text = binding.root.context.getString(
                R.string.prescription_history_item_shipped_date,
                prescriptionWrapper.item.shippingInfo?.shipDate
            )
            lastFillDate.visibility = View.VISIBLE
        }

        // Retail items and items still in progress hide both tracking views; only finished
        // mail-order items reach the link logic below.
        if (prescriptionWrapper.item.isRetail || prescriptionWrapper.item.inProgress) {
                trackingExternalLogo.visibility = View.GONE
                trackingValue.visibility = View.GONE
        } else {
            // With no usable tracking URL, the icon is hidden and the label becomes the call
            // prompt, whose tap goes to listener.callPPS.
            if (prescriptionWrapper.item.shippingInfo?.trackingUrl.isNullOrBlank()) {
                trackingExternalLogo.visibility = View.GONE
                trackingValue.text =
                    binding.root.context.getString(R.string.pharmacy_prescription_history_call_PPS_text)
                trackingValue.setSafeOnClickListener {
                    listener.callPPS()
                }
            } else {
                trackingExternalLogo.visibility = View.VISIBLE
                trackingValue.text =
                    binding.root.context.getString(R.string.pharmacy_prescription_history_track_package_text)
                trackingValue.setSafeOnClickListener {
                    // The non-null assertion holds only because the blank check above passed for
                    // this same wrapper, which the lambda reads again at tap time.
                    listener.openTrackingLink(prescriptionWrapper.item.shippingInfo?.trackingUrl!!)
                }
            }
            // Both inner branches need the tracking label visible, so it is set once after them.
            trackingValue.visibility = View.VISIBLE
        }
    }

    /**
     * Binds data to the view for Past prescription item
     *
     * @param prescriptionWrapper wrapper object for the Past prescription history item data to
     * be shown
     */
    fun bind(prescriptionWrapper: HistoryItems.PastPrescriptionWrapper) {
        // Past rows follow the same steps as recent rows, but they use lastFilledDate, always hide
        // the status, and read trackingUrl directly from the item.
        holder.setOnClickListener {
            listener.onPastItemSelected(prescriptionWrapper.item, prescriptionWrapper.analyticsPosition)
        }

        headerCorners.visibility = if (prescriptionWrapper.showHeaderCorner) {
            View.VISIBLE
        } else {
            View.GONE
        }

        footerCorners.visibility = if (prescriptionWrapper.showFooterCorner) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewDivider.visibility = if (!prescriptionWrapper.showFooterCorner) {
            View.VISIBLE
        } else {
            View.GONE
        }

        presName.text = prescriptionWrapper.item.rxName

        presNumber.text = binding.root.context.getString(
            R.string.prescription_history_item_number,
            prescriptionWrapper.item.rxNumber
        )

        presPrice.text =
            if (prescriptionWrapper.item.patientPay.isNullOrBlank()) {
                binding.root.context.getString(R.string.prescription_history_item_price, "")
            } else {
                binding.root.context.getString(R.string.prescription_history_item_price, prescriptionWrapper.item.patientPay)
            }

        // Unlike the recent row, the date here is the last fill date; a null or blank value hides
        // the view.
        if (prescriptionWrapper.item.lastFilledDate.isNullOrBlank()) {
            lastFillDate.visibility = View.GONE
        } else {
            lastFillDate.text = binding.root.context.getString(
                R.string.prescription_history_item_fill_date,
                prescriptionWrapper.item.lastFilledDate
            )
            lastFillDate.visibility = View.VISIBLE
        }
        // Past rows never show a status, so the status view is hidden rather than filled.
        status.visibility = View.GONE

        inStore.text = binding.root.context.getString(
            if (prescriptionWrapper.item.isRetail) {
                R.string.prescription_history_item_instore
            } else {
                R.string.prescription_history_item_ship
            }
        )

        // Only isRetail is checked here; past items have no in-progress case that hides tracking.
        if (prescriptionWrapper.item.isRetail) {
            trackingExternalLogo.visibility = View.GONE
            trackingValue.visibility = View.GONE
        } else {
            // For example, a mail-order item with a blank trackingUrl shows the call prompt
            // without the icon, while one with a URL shows the icon and the track package text.
            if (prescriptionWrapper.item.trackingUrl.isNullOrBlank()) {
                trackingExternalLogo.visibility = View.GONE
                trackingValue.text =
                    binding.root.context.getString(R.string.pharmacy_prescription_history_call_PPS_text)
                trackingValue.setSafeOnClickListener {
                    listener.callPPS()
                }
            } else {
                trackingExternalLogo.visibility = View.VISIBLE
                trackingValue.text =
                    binding.root.context.getString(R.string.pharmacy_prescription_history_track_package_text)
                trackingValue.setSafeOnClickListener {
                    // The assertion relies on the blank check above, as in the recent overload.
                    listener.openTrackingLink(prescriptionWrapper.item.trackingUrl!!)
                }
            }
            trackingValue.visibility = View.VISIBLE
        }
    }
}
