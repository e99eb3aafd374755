/*
 * Fills a shipment package header row in a purchase details list. bind shows the icon, subheader,
 * shipment method and tracking link according to the package's flags. It writes each part's
 * content only when that part is shown, so hidden views keep whatever a recycled row last held.
 * Canceled packages swap the title and subheader for fixed unavailable texts. Taps on the tracking
 * link text or image are passed to the Host with the package's URL.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.headers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.purchasehistory.model.ShipmentPackage
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.PurchaseDetailsShipmentHeaderBinding

class PurchaseDetailsShipmentHeaderViewHolder(
    private val binding: PurchaseDetailsShipmentHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Returns the let result: Unit once the tracking listeners are set, or null when the package
     * has no tracking URL.
     */
    fun bind(
        shipPackage: ShipmentPackage,
        host: Host
    ): Unit? {
        binding.shipmentHeaderImage.isVisible = shipPackage.shouldShowIcon
        if (shipPackage.shouldShowIcon) {
            // Pending packages get the in-progress icon, and all others get the company-direct
            // one.
            binding.shipmentHeaderImage.setImageResource(
                if (shipPackage.isPending) {
                    R.drawable.kds_icons_in_progress
                } else {
                    R.drawable.kds_icons_company_direct
                }
            )
        }

        // The canceled check comes first, so a canceled package never shows its own title.
        binding.shipmentHeader.text = if (shipPackage.isCanceled) {
            binding.root.resources
                .getString(R.string.my_purchases_unavailable_item_header_text)
        } else {
            shipPackage.title
        }

        binding.shipmentSubheader.isVisible = shipPackage.shouldShowSubHeader
        if (shipPackage.shouldShowSubHeader) {
            binding.shipmentSubheader.text = if (shipPackage.isCanceled) {
                binding.root.resources
                    .getString(R.string.my_purchases_unavailable_item_subheader_text)
            } else {
                shipPackage.formattedStatusDate
            }
        }

        binding.shipmentMethod.isVisible = shipPackage.shouldShowShipmentMethod
        if (shipPackage.shouldShowShipmentMethod) {
            binding.shipmentMethod.text = shipPackage.shipmentMethod
        }

        // Link visibility follows shouldShowTracking, separately from trackingUrl. Listeners are
        // cleared first and set again only when the URL is present.
        binding.shipmentHeaderLinkText.isVisible = shipPackage.shouldShowTracking
        binding.shipmentHeaderLinkText.setOnClickListener(null)
        binding.shipmentHeaderLinkImage.setOnClickListener(null)
        // Both views get the same handler, so tapping either the text or the image gives one
        // callback with the same URL.
        return shipPackage.trackingUrl?.let { trackingUrl ->
            binding.shipmentHeaderLinkText.setOnClickListener {
                host.onTrackingLinkClicked(trackingUrl)
            }
            binding.shipmentHeaderLinkImage.setOnClickListener {
                host.onTrackingLinkClicked(trackingUrl)
            }
        }
    }

    interface Host {
        fun onTrackingLinkClicked(link: String)
    }

    companion object {

        fun createViewHolder(parent: ViewGroup): PurchaseDetailsShipmentHeaderViewHolder {
            val binding = PurchaseDetailsShipmentHeaderBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return PurchaseDetailsShipmentHeaderViewHolder(binding)
        }
    }
}
