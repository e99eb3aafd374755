/*
 * Binds one pickup store row and turns a tap into a selection callback. bind sets the store icon,
 * the text styles and itemView.isSelected from the store's selected flag. The click handler reads
 * isSelected, so a tap on a row that is already selected does nothing. Text comes from the store
 * details, and both fields are emptied when those details are null. Selected rows use inverse text
 * and a white-tinted banner icon, while other rows use normal text and a colorPrimary tint.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.PickupQuotesViewModel.StoreDetailsWrapper
import com.taltelin.mobile.modality.domain.Address
import com.taltelin.mobile.store.model.FacilityType

/**
 * This class represents pickup store view holder.
 */
@StabilityInferred(parameters = 0)
public class PickupQuotesStoreViewHolder(
    view: View,
    val listener: PickupQuoteStoreSelectedListener
) : RecyclerView.ViewHolder(view) {
    private val vanityName: TextView = view.findViewById(R.id.pickup_quote_store_vanity_name)
    private val address: TextView = view.findViewById(R.id.pickup_quotes_store_address)
    private val storeIcon: AppCompatImageView = view.findViewById(R.id.store_icon)

    /**
     * Interface for store selection
     */
    public interface PickupQuoteStoreSelectedListener {
        fun onStoreSelected(adapterPosition: Int, autoSelected: Boolean)
    }

    /**
     * The listener is set once for this holder, and each click reads the holder's current adapter
     * position.
     */
    init {
        // register store select listener
        view.setOnClickListener {
            selectStore()
        }
    }

    /**
     * Notifies the listener when this view holder's store is clicked while not selected.
     */
    private fun selectStore() {
        // NO_POSITION occurs while the row is being removed or the adapter is changing, so such
        // taps are ignored.
        if (!itemView.isSelected && adapterPosition != RecyclerView.NO_POSITION) {
            listener.onStoreSelected(adapterPosition, false)
        }
    }

    fun bind(store: StoreDetailsWrapper) {
        // For storeType WG or AL the same fixed drawable is used without a tint. Any other type
        // gets the tinted banner logo.
        if (store.modality.storeDetails?.storeType == FacilityType.WG) {
            storeIcon.setImageResource(com.taltelin.mobile.checkout.R.drawable.walgreens_logo)
        } else if (store.modality.storeDetails?.storeType == FacilityType.AL) {
            storeIcon.setImageResource(com.taltelin.mobile.checkout.R.drawable.walgreens_logo)
        } else {
            storeIcon.setImageDrawable(getBannerIcon(store.bannerLogoResource, store.selected))
        }
        if (store.selected) {
            itemView.isSelected = true
            // setTextAppearance replaces the typeface, so bold is applied again right after it.
            TextViewCompat.setTextAppearance(
                vanityName,
                com.taltelin.mobile.checkout.R.style.Kds_TextView_BodySmall_Inverse
            )
            vanityName.setTypeface(vanityName.typeface, Typeface.BOLD)

            TextViewCompat.setTextAppearance(address, com.taltelin.mobile.checkout.R.style.Kds_TextView_BodySmall_Inverse)
        } else {
            itemView.isSelected = false
            TextViewCompat.setTextAppearance(vanityName, com.taltelin.mobile.checkout.R.style.Kds_TextView_BodySmall)
            // Unselected rows also keep the name bold, so only the colour and style change with
            // selection.
            vanityName.setTypeface(vanityName.typeface, Typeface.BOLD)
            TextViewCompat.setTextAppearance(address, com.taltelin.mobile.checkout.R.style.Kds_TextView_BodySmall)
        }

        // When storeDetails is null the address and name are cleared, so the row does not keep
        // whatever text it showed before it was reused.
        store.modality.storeDetails?.let {
            address.text = getAddressText(it.address)
            vanityName.text = it.vanityName
        } ?: run {
            address.text = ""
            vanityName.text = ""
        }
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    private fun getBannerIcon(
        @DrawableRes bannerLogoResource: Int,
        isSelected: Boolean
    ): Drawable? {
        val storeIconDrawable: Drawable? =
            ContextCompat.getDrawable(itemView.context, bannerLogoResource)
        // The drawable is tinted to match the row state, and a null drawable is passed through
        // unchanged.
        if (isSelected) {
            storeIconDrawable?.setTint(
                ContextCompat.getColor(
                    itemView.context,
                    com.taltelin.mobile.checkout.R.color.kds_ink_color_white
                )
            )
        } else {
            storeIconDrawable?.setTint(
                ContextCompat.getColor(
                    itemView.context,
                    com.taltelin.mobile.checkout.R.color.colorPrimary
                )
            )
        }

        return storeIconDrawable
    }

    private fun getAddressText(address: Address): String {
        // addressLines must be non-null and non-empty, otherwise the call throws. For example,
        // lines ["A"], city "B" and state "C" give "A\nB, C".
        return "${address.addressLines!![0]}\n" +
            "${address.cityTown}, ${address.stateProvince}"
    }
}
