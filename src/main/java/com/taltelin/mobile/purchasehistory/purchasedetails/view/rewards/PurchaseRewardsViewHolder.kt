/*
 * A RecyclerView holder for a savings row. create inflates the item layout and wraps it, and bind
 * forwards the amount to the layout's root view, which takes it through its own bind.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.rewards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.PurchaseRewardsBinding

public class PurchaseRewardsViewHolder(
  private val binding: PurchaseRewardsBinding,
) : RecyclerView.ViewHolder(binding.root) {
  public fun bind(savings: Double) {
    binding.root.bind(savings)
  }

  public companion object {
    public fun create(parent: ViewGroup): PurchaseRewardsViewHolder {
      // attachToRoot is false because RecyclerView attaches item views itself; parent is still
      // passed so the layout params come from it.
      val binding = PurchaseRewardsBinding.inflate(LayoutInflater.from(parent.context),
          parent, false)
      return PurchaseRewardsViewHolder(binding)
    }
  }
}
