/*
 * Feeds the confirmation RecyclerView a mixed list of header and product items. getItemViewType
 * picks a view type for each position, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts the item at that position to the type the holder expects.
 */
package com.taltelin.mobile.substitutions.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.substitutions.databinding.SubsProductCardBinding
import com.taltelin.mobile.substitutions.databinding.SubstitutionsConfirmationHeaderBinding
import com.taltelin.mobile.substitutions.models.ConfirmationHeader
import com.taltelin.mobile.substitutions.models.ConfirmationItem
import com.taltelin.mobile.substitutions.models.ConfirmationProductRow

/**
 * SubstitutionsConfirmationAdapter is a class that builds the adapter for the confirmation page
 * Its main job is to allow a different design for items that are substituted and new
 */
class SubstitutionsConfirmationAdapter(
  private var data: List<ConfirmationItem> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * View type codes: 0 for header rows and 1 for product rows, compared in onCreateViewHolder.
   */
  private var headerView = 0
  private val productView = 1

  /**
   * Replaces the whole list and redraws every row, since no per-item change is reported.
   */
  fun setData(list: List<ConfirmationItem>) {
    this.data = list
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val holder: RecyclerView.ViewHolder
    // Any view type other than the header code gets a product card.
    if (viewType == headerView) {
      val binding = SubstitutionsConfirmationHeaderBinding.inflate(inflater, parent, false)
      holder = com.taltelin.mobile.substitutions.adapters.HeaderViewHolder(
        binding
      )
    } else {
      val binding = SubsProductCardBinding.inflate(inflater, parent, false)
      holder = com.taltelin.mobile.substitutions.adapters.SubProductViewHolder(
        binding
      )
    }
    return holder
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The casts hold because the holder class was chosen from the same position's item in
    // getItemViewType.
    when(holder) {
      is HeaderViewHolder -> {
        holder.bindItem(data[position] as ConfirmationHeader)
      }
      is SubProductViewHolder -> {
        holder.bindItem(data[position] as ConfirmationProductRow)
      }
    }
  }

  override fun getItemCount() = data.size

  /**
   * For a list of [header, row, row] this returns 0, 1, 1.
   */
  override fun getItemViewType(position: Int): Int {
    return if (data[position] is ConfirmationHeader) {
      headerView
    } else {
      productView
    }
  }
}
