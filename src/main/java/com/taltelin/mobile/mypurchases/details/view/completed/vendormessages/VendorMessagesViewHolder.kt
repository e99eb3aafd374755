package com.taltelin.mobile.mypurchases.details.view.completed.vendormessages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.components.KdsMessage
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.VendorMessagesViewHolderBinding
import com.taltelin.mobile.vendorinbox.model.Conversation

/**
 * View holder for vendor messages placed inside delivery section for completed orders.
 */
class VendorMessagesViewHolder(val binding: VendorMessagesViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var host: Host? = null

    /**
     * Binds data to UI elements of view holder.
     *
     * @param conversations - conversation from which inbox messages details will be derived.
     * @param host is the object which implements the interface.
     */
    fun bind(
        conversations: List<Conversation>,
        host: Host
    ) {
        // Kept so the host stays reachable after binding; the click listeners use the host passed
        // to this call.
        this.host = host
        // Rows are inflated fresh on every bind, so old rows must be cleared first or a recycled
        // holder would show the previous order's messages as well.
        binding.myPurchasesShipmentMessageAlertLayout.removeAllViews()
        conversations.forEach { conversation ->
            val messageAlertViewBinding: View = LayoutInflater.from(itemView.context).inflate(
                R.layout.vendor_inbox_alert_message,
                binding.myPurchasesShipmentMessageAlertLayout,
                false
            )
            val vendorMessageView =
                messageAlertViewBinding.findViewById<KdsMessage>(R.id.my_purchases_shipment_message_alert)
            // Each listener captures its own conversation, so a click always reports the row that
            // was tapped even after the list changes.
            vendorMessageView.setOnMessageLink1ClickListener {
                host.onMessageClicked(conversation)
            }
            // A positive seller message count shows the count and seller name; zero falls back to
            // the generic alert that only names the seller. An empty list adds no rows at all.
            val message =
                if (conversation.numberOfSellerMessages > 0) {
                    vendorMessageView.context.getString(
                        R.string.my_purchases_vendor_inbox_you_have_messages,
                        conversation.numberOfSellerMessages,
                        conversation.seller.name
                    )
                } else {
                    vendorMessageView.context.getString(
                        R.string.my_purchases_vendor_inbox_alert_message,
                        conversation.seller.name
                    )
                }
            vendorMessageView.messageLabel = message
            binding.myPurchasesShipmentMessageAlertLayout.addView(messageAlertViewBinding)
        }
    }

    /**
     * Interface to handle vendor inbox message view click events.
     */
    interface Host {

        /**
         * Called when a vendor message of [conversation] is clicked.
         *
         * @param conversation for which the vendor message is clicked.
         */
        fun onMessageClicked(conversation: Conversation)
    }

    companion object {
        /**
         * [create] is the entry point to VendorMessagesViewHolder
         *
         * @param parent is the parent Container
         * @return a VendorMessagesViewHolder that inflates its own view using the parent ViewGroup
         */
        fun create(parent: ViewGroup): VendorMessagesViewHolder {
            // Inflated with attachToParent false because the RecyclerView attaches the item view
            // itself.
            val inflater = LayoutInflater.from(parent.context)
            val binding = VendorMessagesViewHolderBinding.inflate(inflater, parent, false)
            return VendorMessagesViewHolder(binding)
        }
    }
}
