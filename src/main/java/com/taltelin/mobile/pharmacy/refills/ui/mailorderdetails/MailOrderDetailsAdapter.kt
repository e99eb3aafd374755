/*
 * Shows one RecyclerView list of mail-order details: a header, shipping methods, shipping
 * addresses and billing cards, and tracks which item of each group is chosen. setData replaces the
 * whole list. getItemViewType maps each item's subtype to a view type constant, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts the item back to that subtype. Each
 * clickable holder gets a select function that receives the clicked adapterPosition, rewrites the
 * selected flags in the shared list and rebinds every row. Callers read the choices back through
 * the getSelected methods, which scan that same list.
 */
package com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.RefillsBillingInfoItemVhBinding
import com.taltelin.mobile.databinding.RefillsMoDetailsHeaderVhBinding
import com.taltelin.mobile.databinding.RefillsShippingAddressItemVhBinding
import com.taltelin.mobile.databinding.RefillsShippingMethodItemVhBinding
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsViewModel.MODetailsItems
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsViewModel.MODetailsItems.Header
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsViewModel.MODetailsItems.ShippingAddress
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsViewModel.MODetailsItems.ShippingMethod
import com.taltelin.mobile.pharmacy.util.setOrHide
import com.taltelin.mobile.pharmacy.util.setRoundedCorners

class MailOrderDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list, but its elements are the caller's item objects, so selection
     * writes their selected flags directly.
     */
    private val detailItems = mutableListOf<MODetailsItems>()

    fun setData(items: List<MODetailsItems>) {
        detailItems.clear()
        detailItems.addAll(items)
        // Every row is rebound because no diff between the old and new items is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View type values come only from getItemViewType, so the else branch throws only if the
        // two methods ever disagree.
        return when (viewType) {
            HEADER_VH_ID -> {
                val binding = RefillsMoDetailsHeaderVhBinding.inflate(layoutInflater, parent, false)
                HeaderViewHolder(binding)
            }
            SHIPPING_METHOD_VH_ID -> {
                val binding =
                    RefillsShippingMethodItemVhBinding.inflate(layoutInflater, parent, false)
                // The holder only reports its position. The function reference keeps selection
                // logic here, where the full list lives.
                ShippingMethodViewHolder(binding, ::selectShippingMethod)
            }
            SHIPPING_ADDRESS_VH_ID -> {
                val binding =
                    RefillsShippingAddressItemVhBinding.inflate(layoutInflater, parent, false)
                ShippingAddressViewHolder(binding, ::selectShippingAddress)
            }
            BILLING_INFO_VH_ID -> {
                val binding = RefillsBillingInfoItemVhBinding.inflate(layoutInflater, parent, false)
                BillingInfoViewHolder(binding, ::selectBillingInfo)
            }
            else -> throw IllegalStateException("ViewType Not Supported")
        }
    }

    // Selecting an item deselects every other item of the same kind.
    private fun selectShippingMethod(pos: Int) {
        // getOrNull drops a click whose position is outside the list, such as
        // RecyclerView.NO_POSITION (-1). Example: for [Header, Method A, Method B, Address X],
        // clicking position 2 sets A.selected to false and B.selected to true, and leaves X
        // untouched.
        detailItems.getOrNull(pos)?.let { selectedItem ->
            if (selectedItem is ShippingMethod) {
                detailItems.forEachIndexed { index: Int, mailOrderDetailItem: MODetailsItems ->
                    if (mailOrderDetailItem is ShippingMethod) {
                        // Only one index equals pos, so after this loop at most one shipping
                        // method is selected.
                        mailOrderDetailItem.selected = index == pos
                    }
                }
                // A full rebind refreshes the radio buttons of both the old and the new selection.
                notifyDataSetChanged()
            }
        }
    }

    private fun selectShippingAddress(pos: Int) {
        detailItems.getOrNull(pos)?.let { selectedItem ->
            if (selectedItem is ShippingAddress && selectedItem.selectable) {
                detailItems.forEachIndexed { index: Int, mailOrderDetailItem: MODetailsItems ->
                    if (mailOrderDetailItem is ShippingAddress) {
                        mailOrderDetailItem.selected = index == pos
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    private fun selectBillingInfo(pos: Int) {
        detailItems.getOrNull(pos)?.let { selectedItem ->
            if (selectedItem is MODetailsItems.BillingInfoWrapper && selectedItem.paymentCard.isValid) {
                detailItems.forEachIndexed { index: Int, mailOrderDetailItem: MODetailsItems ->
                    if (mailOrderDetailItem is MODetailsItems.BillingInfoWrapper) {
                        mailOrderDetailItem.selected = index == pos
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    fun getSelectedShippingMethod(): ShippingMethod? {
        // Returns the first selected method in list order, or null if none is selected. setData
        // may supply items that already have selected set, so more than one can be flagged until a
        // click rewrites them.
        detailItems.forEach { item ->
            if (item is ShippingMethod && item.selected) return item
        }
        return null
    }

    fun getSelectedShippingAddress(): ShippingAddress? {
        detailItems.forEach { item ->
            if (item is ShippingAddress && item.selected) return item
        }
        return null
    }

    /**
     * The billing lookup follows the same rule as the two lookups above: first selected card in
     * list order, or null.
     */
    fun getSelectedBillingInfo(): MODetailsItems.BillingInfoWrapper? {
        detailItems.forEach { item ->
            if (item is MODetailsItems.BillingInfoWrapper && item.selected) return item
        }
        return null
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every MODetailsItems subtype, and a new
        // subtype will not compile until it is given a view type here.
        return when (detailItems[position]) {
            is Header -> HEADER_VH_ID
            is MODetailsItems.BillingInfoWrapper -> BILLING_INFO_VH_ID
            is ShippingAddress -> SHIPPING_ADDRESS_VH_ID
            is ShippingMethod -> SHIPPING_METHOD_VH_ID
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = detailItems[position]
        // The casts are safe only while getItemViewType and onCreateViewHolder agree on which
        // holder each subtype gets. A mismatch would throw ClassCastException.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(item as Header)
            }
            is ShippingMethodViewHolder -> {
                holder.bind(item as ShippingMethod)
            }
            is ShippingAddressViewHolder -> {
                holder.bind(item as ShippingAddress)
            }
            is BillingInfoViewHolder -> {
                holder.bind(item as MODetailsItems.BillingInfoWrapper)
            }
        }
    }

    override fun getItemCount(): Int {
        return detailItems.size
    }

    inner class HeaderViewHolder(binding: RefillsMoDetailsHeaderVhBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val headerText = binding.headerTitle
        private val subHeaderText = binding.subHeaderText
        private val stepCount = binding.headerStepNumber
        private val cardWrapper = binding.headerCardWrapper
        /**
         * The radius is read once per holder, in pixels, through getDimension.
         */
        private val cornerRadius = itemView.context.resources.getDimension(R.dimen.kds_radius_8)

        fun bind(holder: Header) {
            // The header passes true as the first corner flag, and its second flag comes from
            // billingInfoEmpty. Rows pass false first, with the second flag taken from isLast.
            val shapeBuilder = cardWrapper.shapeAppearanceModel.toBuilder()
            if (holder.billingInfoEmpty) {
                shapeBuilder.setRoundedCorners(true, true, cornerRadius)
            } else {
                shapeBuilder.setRoundedCorners(true, false, cornerRadius)
            }
            cardWrapper.shapeAppearanceModel = shapeBuilder.build()

            // All three texts are resolved through asString with the view's context at bind time.
            stepCount.text = holder.stepCount.asString(itemView.context)
            headerText.text = holder.title.asString(itemView.context)
            subHeaderText.text = holder.info.asString(itemView.context)
        }
    }

    inner class ShippingMethodViewHolder(
        binding: RefillsShippingMethodItemVhBinding,
        listener: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Tapping the row or its radio button both select the item. adapterPosition is read at
            // click time because the holder is reused for other positions.
            binding.root.setOnClickListener { listener(adapterPosition) }
            binding.shippingMethodRadioBtn.setOnClickListener { listener(adapterPosition) }
        }

        private val shippingMethod = binding.shippingMethod
        private val shippingRadioBtn = binding.shippingMethodRadioBtn
        private val cardWrapper = binding.shippingMethodCardWrapper
        private val cornerRadius = itemView.context.resources.getDimension(R.dimen.kds_radius_8)

        fun bind(shippingMethod: ShippingMethod) {
            val shapeBuilder = cardWrapper.shapeAppearanceModel.toBuilder()
            if (shippingMethod.isLast) {
                shapeBuilder.setRoundedCorners(false, true, cornerRadius)
            } else {
                // The builder starts from the card's current shape, so both branches set the
                // corners. This keeps a recycled holder from carrying rounding over from an
                // earlier position.
                shapeBuilder.setRoundedCorners(false, false, 0f)
            }
            cardWrapper.shapeAppearanceModel = shapeBuilder.build()

            // The checked state always comes from the model, so the rebind after a click shows
            // whatever the select function decided.
            shippingRadioBtn.isChecked = shippingMethod.selected

            // The qualified this is needed because the bind parameter shadows the TextView field
            // of the same name.
            this@ShippingMethodViewHolder.shippingMethod.text =
                shippingMethod.getDescriptionAndCharge()
        }
    }

    inner class ShippingAddressViewHolder(
        binding: RefillsShippingAddressItemVhBinding,
        listener: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { listener(adapterPosition) }
            binding.shippingAddressRadioBtn.setOnClickListener { listener(adapterPosition) }
        }
        private val addressLine1 = binding.line1
        private val addressLine2 = binding.line2
        private val cityState = binding.cityState
        private val addressRadioBtn = binding.shippingAddressRadioBtn
        private val cardWrapper = binding.shippingAddressCardWrapper
        private val cornerRadius = itemView.context.resources.getDimension(R.dimen.kds_radius_8)

        fun bind(shippingAddress: ShippingAddress) {
            val shapeBuilder = cardWrapper.shapeAppearanceModel.toBuilder()
            if (shippingAddress.isLast) {
                shapeBuilder.setRoundedCorners(false, true, cornerRadius)
            } else {
                shapeBuilder.setRoundedCorners(false, false, 0f)
            }
            cardWrapper.shapeAppearanceModel = shapeBuilder.build()

            addressRadioBtn.isChecked = shippingAddress.selected

            addressLine1.text = shippingAddress.addressDetails.address1
            addressLine2.setOrHide(shippingAddress.addressDetails.address2)
            // City, state and zip code are joined into one line by the city_state_zip_format
            // string resource.
            cityState.text = itemView.context.getString(
                R.string.city_state_zip_format,
                shippingAddress.addressDetails.city,
                shippingAddress.addressDetails.state,
                shippingAddress.addressDetails.zipCode
            )

            // The enabled look follows the same selectable flag that selectShippingAddress checks.
            addressRadioBtn.setEnabledState(shippingAddress.selectable)
        }
    }

    inner class BillingInfoViewHolder(
        binding: RefillsBillingInfoItemVhBinding,
        listener: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { listener(adapterPosition) }
            binding.ccRadioBtn.setOnClickListener { listener(adapterPosition) }
        }
        private val logo = binding.cardContainer.paymentCardLogo
        private val name = binding.cardContainer.paymentCardName
        private val lastFour = binding.cardContainer.paymentCardLastFour
        private val expires = binding.cardContainer.paymentCardExpires
        private val billingRadioBtn = binding.ccRadioBtn
        private val editBtn = binding.cardContainer.editPaymentButton
        private val cardWrapper = binding.billingCardWrapper
        private val cornerRadius = itemView.context.resources.getDimension(R.dimen.kds_radius_8)
        /**
         * Both colors are resolved from theme attributes once per holder and reused on every bind.
         */
        private val negativeColor =
            itemView.context.resolveColorAttribute(R.attr.inkNegative)
        private val defaultColor =
            itemView.context.resolveColorAttribute(R.attr.inkDefault)

        fun bind(billingInfoWrapper: MODetailsItems.BillingInfoWrapper) {
            val shapeBuilder = cardWrapper.shapeAppearanceModel.toBuilder()
            if (billingInfoWrapper.isLast) {
                shapeBuilder.setRoundedCorners(false, true, cornerRadius)
            } else {
                shapeBuilder.setRoundedCorners(false, false, 0f)
            }
            cardWrapper.shapeAppearanceModel = shapeBuilder.build()

            // The card layout includes an edit button, which this list always hides.
            editBtn.isVisible = false
            billingRadioBtn.isChecked = billingInfoWrapper.selected

            logo.setImageResource(billingInfoWrapper.paymentCard.iconResource)
            name.text = billingInfoWrapper.paymentCard.cardName
            lastFour.text = itemView.context.getString(
                R.string.card_last_four_digits,
                billingInfoWrapper.paymentCard.last4Digits
            )

            // Both branches set the enabled state, text colour and text, so a holder recycled from
            // an expired card is fully reset.
            if (billingInfoWrapper.paymentCard.isExpired) {
                billingRadioBtn.setEnabledState(false)
                expires.setTextColor(negativeColor)
                expires.text = itemView.context.getString(R.string.expired_error)
            } else {
                billingRadioBtn.setEnabledState(true)
                expires.setTextColor(defaultColor)
                expires.text = itemView.context.getString(
                    R.string.payment_card_expires_string,
                    billingInfoWrapper.paymentCard.expirationDate
                )
            }
        }
    }

    companion object {
        /**
         * These values only need to differ from each other. They are used only by getItemViewType
         * and onCreateViewHolder.
         */
        private const val HEADER_VH_ID = 51
        private const val SHIPPING_METHOD_VH_ID = 52
        private const val SHIPPING_ADDRESS_VH_ID = 53
        private const val BILLING_INFO_VH_ID = 54
    }
}
