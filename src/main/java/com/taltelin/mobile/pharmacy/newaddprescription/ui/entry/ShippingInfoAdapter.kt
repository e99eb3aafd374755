/*
 * Shows a mixed list of shipping rows (section headers, shipping addresses and payment cards) in a
 * RecyclerView and records which address and which card the user picks. setShippingInfoList fills
 * the backing list. getItemViewType maps each item's subtype to a code, which onCreateViewHolder
 * uses to inflate the matching binding and onBindViewHolder uses to cast holder and item. Address
 * and card holders report taps by adapter position to private callbacks that flip the selected
 * flags across items of that kind and redraw every row. Callers read the choices back through
 * getSelectedAddress and getSelectedCard, which scan the same item objects.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.entry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.AddPrescriptionAddressVhBinding
import com.taltelin.mobile.databinding.AddPrescriptionBillingCardBinding
import com.taltelin.mobile.databinding.AddPrescriptionEntryTitleVhBinding
import com.taltelin.mobile.pharmacy.util.setOrHide
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ShippingInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Selection is stored in the items' own selected flags, not in the adapter, so these objects
     * are shared with whoever passed them in.
     */
    private val shippingInfoList: MutableList<AddPrescriptionEntryViewModel.ShippingInfo> = mutableListOf()

    /**
     * Codes start at 1 because getItemViewType returns 0 for a position outside the list, and
     * onCreateViewHolder throws for that code.
     */
    companion object {
        private const val HEADER = 1
        private const val ADDRESS = 2
        private const val BILLING_CARD = 3
    }

    /**
     * Copies the item references into the adapter's own list, so later changes to newList's size
     * or order do not reach the adapter; all rows are redrawn.
     */
    fun setShippingInfoList(newList: List<AddPrescriptionEntryViewModel.ShippingInfo>) {
        shippingInfoList.clear()
        shippingInfoList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            HEADER -> {
                val binding = AddPrescriptionEntryTitleVhBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            ADDRESS -> {
                val binding = AddPrescriptionAddressVhBinding.inflate(inflater, parent, false)
                // The holder gets a bound reference to the selection callback and invokes it with
                // its own adapter position.
                AddressViewHolder(binding, this::updateSelectedAddress)
            }
            BILLING_CARD -> {
                val binding = AddPrescriptionBillingCardBinding.inflate(inflater, parent, false)
                BillingCardViewHolder(binding, this::updateSelectedCard)
            }
            else -> throw IllegalStateException("Unsupported ViewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of the list binds nothing instead of throwing.
        val item = shippingInfoList.getOrNull(position) ?: return
        // The casts hold only while this mapping and onCreateViewHolder agree on which holder each
        // code creates.
        when (getItemViewType(position)) {
            HEADER -> (holder as HeaderViewHolder).bind(item as AddPrescriptionEntryViewModel.ShippingInfo.Header)
            ADDRESS -> (holder as AddressViewHolder).bind(item as AddPrescriptionEntryViewModel.ShippingInfo.ShippingAddress)
            BILLING_CARD -> (holder as BillingCardViewHolder).bind(item as AddPrescriptionEntryViewModel.ShippingInfo.BillingInfoWrapper)
        }
    }

    override fun getItemCount(): Int = shippingInfoList.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only because these three subtypes cover
        // every ShippingInfo value.
        return when (shippingInfoList.getOrNull(position)) {
            null -> 0
            is AddPrescriptionEntryViewModel.ShippingInfo.Header -> HEADER
            is AddPrescriptionEntryViewModel.ShippingInfo.ShippingAddress -> ADDRESS
            is AddPrescriptionEntryViewModel.ShippingInfo.BillingInfoWrapper -> BILLING_CARD
        }
    }

    /**
     * Returns the first address flagged selected, or null if none is. After a tap,
     * updateSelectedAddress leaves at most one address flagged.
     */
    fun getSelectedAddress(): AddPrescriptionEntryViewModel.ShippingInfo.ShippingAddress? = shippingInfoList
        .filterIsInstance<AddPrescriptionEntryViewModel.ShippingInfo.ShippingAddress>()
        .firstOrNull { it.selected }

    /**
     * Unwraps the card, so callers get the NewPaymentCard itself rather than the wrapper.
     */
    fun getSelectedCard(): NewPaymentCard? = shippingInfoList
        .filterIsInstance<AddPrescriptionEntryViewModel.ShippingInfo.BillingInfoWrapper>()
        .firstOrNull { it.selected }?.card

    /**
     * A stale position such as -1 gives null from getOrNull, and a non-selectable address fails
     * the check, so either tap does nothing. Example: with addresses at positions 1, 2 and 3, a
     * tap on 2 sets 2 to true and 1 and 3 to false, while card rows keep their flags.
     */
    private fun updateSelectedAddress(adapterPosition: Int) {
        val addressItem = shippingInfoList.getOrNull(adapterPosition)
        if (addressItem is AddPrescriptionEntryViewModel.ShippingInfo.ShippingAddress && addressItem.selectable) {
            shippingInfoList.forEachIndexed { index, shippingInfo ->
                if (shippingInfo is AddPrescriptionEntryViewModel.ShippingInfo.ShippingAddress) {
                    shippingInfo.selected = (index == adapterPosition)
                }
            }
            notifyDataSetChanged()
        }
    }

    private fun updateSelectedCard(adapterPosition: Int) {
        val cardItem = shippingInfoList.getOrNull(adapterPosition)
        // Only a card whose isValid is true can become selected. Address rows are skipped by the
        // type check below, so the two selections stay independent.
        if (cardItem is AddPrescriptionEntryViewModel.ShippingInfo.BillingInfoWrapper && cardItem.card.isValid) {
            shippingInfoList.forEachIndexed { index, billingInfo ->
                if (billingInfo is AddPrescriptionEntryViewModel.ShippingInfo.BillingInfoWrapper) {
                    billingInfo.selected = (index == adapterPosition)
                }
            }
            notifyDataSetChanged()
        }
    }

    inner class AddressViewHolder(
        binding: AddPrescriptionAddressVhBinding,
        listener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val view = binding.root
        private val addressLine1 = binding.address1
        private val addressLine2 = binding.address2
        private val cityAndState = binding.cityAndState
        private val radioBtn = binding.radioButton
        private val divider = binding.divider

        init {
            // The row and the radio button both send the same position, so either tap goes through
            // the same selection rules.
            binding.root.setOnClickListener { listener(adapterPosition) }
            binding.radioButton.setOnClickListener { listener(adapterPosition) }
        }

        fun bind(address: AddPrescriptionEntryViewModel.ShippingInfo.ShippingAddress) {
            addressLine1.text = address.addressDetails.address1
            addressLine2.setOrHide(address.addressDetails.address2)
            cityAndState.text = itemView.context.getString(
                R.string.city_state_zip_format,
                address.addressDetails.city,
                address.addressDetails.state,
                address.addressDetails.zipCode
            )
            // Set on every bind because recycled holders still show the previous row's state. It
            // also undoes a radio toggle after a tap that the callback accepted.
            radioBtn.isChecked = address.selected
            divider.visibility = if (address.showFooter) View.VISIBLE else View.GONE

            radioBtn.setEnabledState(address.selectable)
            // A non-selectable address is dimmed to 0.65 alpha and its radio button disabled,
            // which matches the selectable check in updateSelectedAddress.
            view.alpha = if (address.selectable) 1f else 0.65f
        }
    }

    inner class BillingCardViewHolder(
        binding: AddPrescriptionBillingCardBinding,
        listener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private val view = binding.root
        private val radioBtn = binding.radioButton
        private val cardLogo = binding.cardContainer.paymentCardLogo
        private val cardName = binding.cardContainer.paymentCardName
        private val cardLastDigits = binding.cardContainer.paymentCardLastFour
        private val cardExpiryDate = binding.cardContainer.paymentCardExpires
        private val dividier = binding.divider

        init {
            binding.root.setOnClickListener { listener(adapterPosition) }
            binding.radioButton.setOnClickListener { listener(adapterPosition) }
            // Hidden once per holder, since no row in this list ever shows the edit button.
            binding.cardContainer.editPaymentButton.visibility = View.GONE
        }

        fun bind(cardWrapper: AddPrescriptionEntryViewModel.ShippingInfo.BillingInfoWrapper) {
            radioBtn.isChecked = cardWrapper.selected
            cardLogo.setImageResource(cardWrapper.card.iconResource)
            cardName.text = cardWrapper.card.cardName
            cardLastDigits.text = itemView.context.getString(
                R.string.card_last_four_digits,
                cardWrapper.card.last4Digits
            )
            dividier.visibility = if (cardWrapper.showFooter) View.VISIBLE else View.GONE

            // An expired card is dimmed, its radio button is disabled and its expiry line shows
            // the error text in negative ink. The else branch resets every one of these
            // properties, because a recycled holder may last have shown an expired card.
            if (cardWrapper.card.isExpired) {
                view.alpha = 0.65f
                radioBtn.setEnabledState(false)
                cardExpiryDate.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkNegative))
                cardExpiryDate.text = itemView.context.getString(R.string.expired_error)
            } else {
                view.alpha = 1f
                radioBtn.setEnabledState(true)
                cardExpiryDate.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkDefault))
                cardExpiryDate.text = itemView.context.getString(
                    R.string.payment_card_expires_string,
                    cardWrapper.card.expirationDate
                )
            }
        }
    }

    inner class HeaderViewHolder(binding: AddPrescriptionEntryTitleVhBinding) : RecyclerView.ViewHolder(binding.root) {

        private val headerText = binding.headerText

        fun bind(headerWrapper: AddPrescriptionEntryViewModel.ShippingInfo.Header) {
            // The header text is resolved to a string with the row's context at bind time.
            headerText.text = headerWrapper.header.asString(itemView.context)
        }
    }
}
