/*
 * Renders a conversation as a RecyclerView list, showing each message in one of two bubble layouts
 * chosen by whether its sender type reports isSeller. Messages come in through
 * ListAdapter.submitList and are diffed by VendorInboxCallback. getItemViewType picks a layout
 * resource id, onCreateViewHolder maps that id back to a holder, and onBindViewHolder passes the
 * item and the shared ActionListener to that holder's bind. The listener is the only way back out:
 * seller bubbles use it to read the current seller and download attachments, and buyer bubbles use
 * it to resend a failed message.
 */
package com.taltelin.mobile.vendorinbox.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.taltelin.design.components.KdsButtonStyle
import com.taltelin.design.components.KdsStatefulButton
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.vendorinbox.messageFormat
import com.taltelin.mobile.vendorinbox.model.FromType
import com.taltelin.mobile.vendorinbox.model.Seller
import com.taltelin.mobile.vendorinbox.model.SendMessageState
import com.taltelin.mobile.vendorinbox.model.VendorInboxMessage
import com.taltelin.mobile.vendorinbox.view.R
import com.taltelin.mobile.vendorinbox.view.databinding.VendorInboxBuyerLayoutBinding
import com.taltelin.mobile.vendorinbox.view.databinding.VendorInboxSellerLayoutBinding

class VendorInboxAdapter(
    val listener: ActionListener
) : ListAdapter<VendorInboxMessage, VendorInboxAdapter.VendorInboxViewHolder>(VendorInboxCallback()) {
    /**
     * The layout resource ids double as view type values, so the two types are distinct and
     * onCreateViewHolder can match on them directly.
     */
    companion object {
        val VENDOR_INBOX_SELLER_VIEW = R.layout.vendor_inbox_seller_layout
        val VENDOR_INBOX_BUYER_VIEW = R.layout.vendor_inbox_buyer_layout
    }

    interface ActionListener {
        fun downloadAttachment(path: String)

        fun resendMessage(message: VendorInboxMessage)

        /**
         * Read on every seller-side bind, so a change here shows only in rows that are bound again
         * afterwards.
         */
        var seller: Seller?
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.from.type.isSeller()) {
            VENDOR_INBOX_SELLER_VIEW
        } else {
            VENDOR_INBOX_BUYER_VIEW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorInboxViewHolder {
        // Any view type other than the two layout ids throws, and getItemViewType returns only
        // those two.
        return when (viewType) {
            VENDOR_INBOX_SELLER_VIEW -> {
                val binding = VendorInboxSellerLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VendorInboxSellerViewHolder(binding)
            }

            VENDOR_INBOX_BUYER_VIEW -> {
                val binding = VendorInboxBuyerLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VendorInboxBuyerViewHolder(binding)
            }

            else -> throw Exception("Messaging View Type($viewType) is Invalid for VendorInboxViewHolder")
        }
    }

    override fun onBindViewHolder(holder: VendorInboxViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    /**
     * Gives 0 both for an empty list and for a single message, and never -1: itemCount 0 gives 0,
     * itemCount 1 gives 0, itemCount 5 gives 4.
     */
    fun lastIndex() = if (itemCount == 0) {
        0
    } else {
        itemCount - 1
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the message's hashCode, not from its id field.
        return getItem(position).hashCode().toLong()
    }

    abstract class VendorInboxViewHolder(
        binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(message: VendorInboxMessage, listener: ActionListener)
    }

    class VendorInboxSellerViewHolder(
        val binding: VendorInboxSellerLayoutBinding
    ) : VendorInboxViewHolder(binding) {
        override fun bind(message: VendorInboxMessage, listener: ActionListener): Unit = with(binding) {
            // A SYSTEM sender bound here gets its own bubble and its own displayName, skipping the
            // seller name fallback below.
            llMessagingSellerBubble.setBackgroundResource(
                if (message.from.type == FromType.SYSTEM) {
                    R.drawable.messaging_system_bubble
                } else {
                    R.drawable.messaging_seller_bubble
                }
            )

            val name = if (message.from.type == FromType.SYSTEM) {
                message.from.displayName
            } else {
                val sellerName = listener.seller?.name
                val displayName = message.from.organizationDetails?.displayName
                // Fallback order is the listener's seller name, then the sender's organization
                // display name, then the literal "Seller". For example, with no seller set and
                // organizationDetails null, the row shows Seller.
                sellerName ?: displayName ?: "Seller"
            }

            tvMessagingSellerName.text = name

            // Each <br> in the body becomes a newline before it is shown.
            tvMessagingSellerMessage.text = message.body.replace("<br>", "\n")

            tvMessagingSellerTime.text = message.dateCreated.messageFormat()

            // Holders are recycled, so buttons left over from the previous message must be cleared
            // first, or they would pile up under this one.
            attachmentButtons.removeAllViews()

            // Hidden for both a null and an empty attachment list; otherwise one download button
            // is added per attachment.
            attachmentButtons.visibility =
                if (message.attachments.isNullOrEmpty()) View.GONE else View.VISIBLE

            message.attachments?.forEach { attachment ->
                attachmentButtons.addView(
                    KdsStatefulButton(binding.root.context).apply {
                        kdsButtonText = context.getString(R.string.vendor_inbox_download)
                        kdsButtonIcon =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.kds_icons_download
                            )

                        kdsButtonStyle = KdsButtonStyle.SECONDARY
                        setOnClickListener {
                            // attachment urls are rewritten to the mobile atlas path before download
                            listener.downloadAttachment(attachment.url.replace(ATLAS_PATH_TO_REPLACE, MOBILE_ATLAS))
                        }
                    }
                )
            }
        }
    }

    class VendorInboxBuyerViewHolder(
        val binding: VendorInboxBuyerLayoutBinding
    ) : VendorInboxViewHolder(binding) {
        override fun bind(message: VendorInboxMessage, listener: ActionListener) = with(binding) {
            // Both branches set the background, the text state and the error visibility, because a
            // recycled holder keeps whatever the previous message left on it.
            if (message.sendState == SendMessageState.FAILED) {
                // set red color bubble
                llMessagingClientBubble.setBackgroundResource(R.drawable.messaging_client_bubble_failed)

                // disable text design
                tvMessagingClientMessage.disable()
                tvMessagingClientName.disable()

                // enable error message
                errorMessage.isVisible = true

                // The click is wired only for FAILED messages and hands the whole bound message
                // back to the listener.
                binding.errorMessage.setOnMessageLink1ClickListener {
                    listener.resendMessage(message)
                }
            } else {
                // set default bubble
                llMessagingClientBubble.setBackgroundResource(R.drawable.messaging_client_bubble)

                // enable text design
                tvMessagingClientMessage.enable()
                tvMessagingClientName.enable()

                // hide error message
                errorMessage.isVisible = false
            }

            tvMessagingClientMessage.text = message.body.replace("<br>", "\n")

            tvMessagingClientTime.text = message.dateCreated.messageFormat()
        }
    }

    /**
     * Rows are matched by id and rebound only when equals reports a change, so an updated message
     * with the same id is redrawn in place rather than removed and inserted.
     */
    class VendorInboxCallback : DiffUtil.ItemCallback<VendorInboxMessage>() {
        override fun areItemsTheSame(
            oldItem: VendorInboxMessage,
            newItem: VendorInboxMessage
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: VendorInboxMessage,
            newItem: VendorInboxMessage
        ): Boolean {
            return oldItem == newItem
        }
    }
}
