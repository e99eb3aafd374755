/*
 * Binds one SellerResponseViewData to a result row by copying its icon and text resources into the
 * row's views. Rows are inflated through createViewHolder without attaching to the parent, because
 * RecyclerView attaches them itself.
 */
package com.taltelin.mobile.returns.view.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.returns.R
import com.taltelin.mobile.returns.databinding.ReturnsSellerResultBinding
import com.taltelin.mobile.ui.extensions.setText

class SellerResponseViewHolder(val binding: ReturnsSellerResultBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewData: SellerResponseViewData) {
        binding.resultImage.setImageResource(viewData.icon)

        // The only-seller label replaces the name template only for a non-marketplace seller
        // flagged isOnlySeller. Otherwise displayName fills the template, even for a marketplace
        // seller that is flagged as the only seller.
        if (viewData.isOnlySeller && !viewData.isMarketplaceSeller) {
            binding.resultSellerName.setText(R.string.result_taltelin_only_seller)
        } else {
            binding.resultSellerName.setText(R.string.result_seller_name_template, viewData.displayName)
        }
        binding.resultHeader.setText(viewData.header)
        binding.resultSubheader.setText(viewData.subHeader)
        binding.resultCopy.setText(viewData.copy)
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): SellerResponseViewHolder {
            val binding = ReturnsSellerResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SellerResponseViewHolder(binding)
        }
    }
}
