/*
 * Binds a confirmation header item's title and subtitle into the header layout of the confirmation
 * list.
 */
package com.taltelin.mobile.substitutions.adapters

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.substitutions.databinding.SubstitutionsConfirmationHeaderBinding
import com.taltelin.mobile.substitutions.models.ConfirmationHeader
import com.taltelin.mobile.ui.extensions.setTextOrGone

class HeaderViewHolder(val binding: SubstitutionsConfirmationHeaderBinding) :
  RecyclerView.ViewHolder(binding.root) {

  /**
   * Called by the confirmation adapter for rows whose item is a ConfirmationHeader.
   */
  fun bindItem(item: ConfirmationHeader) {
    binding.subsHeaderTitle.setText(item.title)
    binding.subsHeaderSubtitle.setTextOrGone(item.subTitle)
  }
}
