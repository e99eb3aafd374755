/*
 * Binds one confirmation product row into the product card, choosing between a substitution layout
 * and a requested/fulfilled layout from the row's isSubstitution flag.
 */
package com.taltelin.mobile.substitutions.adapters

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.substitutions.R
import com.taltelin.mobile.substitutions.databinding.SubsProductCardBinding
import com.taltelin.mobile.substitutions.extensions.AccessibleUtil
import com.taltelin.mobile.substitutions.models.ConfirmationProductRow
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.ui.extensions.setText

class SubProductViewHolder(val binding: SubsProductCardBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun bindItem(item: ConfirmationProductRow) {
    // Substituted items show the tag and the subbed quantity; other items show the requested and
    // fulfilled counts instead, so exactly one of the two groups is visible.
    binding.content.substitutionsIndicatorTag.isVisible = item.isSubstitution
    binding.content.itemMoniker.text = item.description
    binding.content.itemMoniker.contentDescription = AccessibleUtil.formatContentDesc(item.description)
    binding.content.itemImage.loadImage(item.imageUri)
    binding.content.quantity.isVisible = item.isSubstitution
    binding.content.requested.isVisible = item.isSubstitution == false
    binding.content.fulfilled.isVisible = item.isSubstitution == false
    // All three quantity texts are set whatever their visibility, so a recycled card never keeps
    // counts from a previous row.
    binding.content.quantity.let {
      it.setText(R.string.substitutions_qty_format, item.quantitySubbed)
    }
    binding.content.requested.setText(R.string.substitutions_requested, item.quantityRequested)
    binding.content.fulfilled.setText(R.string.substitutions_fulfilled, item.quantityFulfilled)
  }
}
