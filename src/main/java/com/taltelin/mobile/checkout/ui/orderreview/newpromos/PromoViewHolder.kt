package com.taltelin.mobile.checkout.ui.orderreview.newpromos

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.domain.PromoCode
import com.taltelin.mobile.databinding.PromoRowBinding
import com.taltelin.mobile.extensions.twoDigitDollarFormat

/**
 * Binds one PromoWrapper to a promo_row and toggles between the detail, loading and error states.
 */
class PromoViewHolder(
    val binding: PromoRowBinding,
    listener: PromoRemoveListener
) : RecyclerView.ViewHolder(binding.root) {

    private val callback: PromoRemoveListener = listener

    /**
     * Interface definition for requesting removing promos.
     * The callback function that is invoked when the remove button is clicked.
     */
    interface PromoRemoveListener {
        fun onPromoRemove(promo: PromoCode)
    }

    /**
     * Configures the views displayed by this class for the contents of the specified Promo.
     * The state of the views is based on the data of [promoWrapper]
     *
     * @param promoWrapper a wrapper of the promo to be displayed by this view holder
     */
    fun bind(promoWrapper: PromoWrapper) {
        with(binding) {
            promoPromoId.text = promoWrapper.promo.name
            promoPromoDescription.text = promoWrapper.promo.description
            // The same formatted amount is reused in the accessibility description so screen
            // readers announce the discount.
            promoPromoDiscount.text = promoWrapper.promo.amount.twoDigitDollarFormat()
            promoPromoDiscount.contentDescription = itemView.context.getString(
                R.string.ada_promo_discount
            ).format(promoWrapper.promo.amount.twoDigitDollarFormat())
            promoRemoveButton.setOnClickListener {
                // Mutates the shared wrapper before calling back; the adapter's redraw then picks
                // up the loading state.
                promoWrapper.loading = true
                promoWrapper.error = false
                callback.onPromoRemove(promoWrapper.promo)
            }
        }

        // Holders are recycled, so every view's visibility is reset on each bind rather than
        // relying on earlier state.
        binding.promoRemoveButton.visible()

        if (promoWrapper.loading) {
            binding.promoPromoId.gone()
            binding.promoPromoDescription.gone()
            binding.promoPromoDiscount.gone()
            binding.promoRemoveButton.gone()
            binding.promoErrorMessage.gone()
            binding.promoIcon.gone()
            binding.promoRemovingLoadingView.visible()
        } else {
            binding.promoPromoId.visible()
            binding.promoPromoDescription.visible()
            binding.promoPromoDiscount.visible()
            binding.promoRemoveButton.visible()
            // Shown here only briefly; the error flag decides the final visibility below.
            binding.promoErrorMessage.visible()
            binding.promoIcon.visible()
            binding.promoRemovingLoadingView.gone()
        }

        // This line overrides the loading branch as well, so a wrapper that is both loading and in
        // error would show the message alongside the spinner.
        binding.promoErrorMessage.visibility = if (promoWrapper.error) View.VISIBLE else View.GONE
    }
}
