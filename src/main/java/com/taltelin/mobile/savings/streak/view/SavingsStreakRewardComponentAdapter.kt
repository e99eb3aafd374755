/*
 * Turns a list of SavingsStreakEntity items into RecyclerView rows, one row per entry. Each row is
 * inflated from the drawer-item binding, and the view holder binds it with the entry and a flag
 * for whether to show a divider.
 */
package com.taltelin.mobile.savings.streak.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.SavingsStreakRewardDrawerItemBinding
import com.taltelin.mobile.savings.streak.api.pref.model.SavingsStreakEntity

class SavingsStreakRewardComponentAdapter : RecyclerView.Adapter<SavingsStreakRewardComponentViewHolder>() {
    var savingsStreaks: List<SavingsStreakEntity> = listOf()
        set(value) {
            field = value
            // Each assignment redraws every row with no diffing, so even an identical list rebinds
            // everything.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavingsStreakRewardComponentViewHolder =
        SavingsStreakRewardComponentViewHolder(
            SavingsStreakRewardDrawerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    // Every item except the first shows a divider
    override fun onBindViewHolder(holder: SavingsStreakRewardComponentViewHolder, position: Int) {
        // For three entries, positions 0, 1 and 2 pass false, true and true.
        holder.bind(savingsStreaks[position], position > 0)
    }

    override fun getItemCount() = savingsStreaks.size
}
