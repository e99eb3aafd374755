/*
 * Holds one row of the rewards list and keeps its three TextViews from the binding. The adapter
 * calls bindTransaction each time the row is reused, and the call overwrites the date, the signed
 * amount with its color, and the balance.
 */
package com.taltelin.mobile.rewards.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.ViewRewardsListItemBinding
import com.taltelin.mobile.rewards.R
import com.taltelin.mobile.rewards.domain.RewardsProgramTransaction
import com.taltelin.mobile.rewards.domain.displayDate

class TransactionViewHolder(binding: ViewRewardsListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val transactionDate: TextView = binding.transactionDate
    private val transactionAmount: TextView = binding.transactionAmount
    private val pointsBalance: TextView = binding.pointsBalance

    fun bindTransaction(transactionDetail: RewardsProgramTransaction) {
        transactionDate.text = transactionDetail.displayDate()
        // Here the sign comes from pointsAdded == 0. With pointsAdded 0 and pointsDeducted 15 the
        // row shows "-15", and any nonzero pointsAdded shows "+" with that value.
        transactionAmount.text = if (transactionDetail.pointsAdded == 0) "-${transactionDetail.pointsDeducted}" else "+${transactionDetail.pointsAdded}"
        // Applies the same zero test as the text, so a "-" amount is drawn in the negative ink and
        // a "+" amount in the positive ink.
        transactionAmount.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                if (transactionDetail.pointsAdded == 0) R.color.kds_ink_color_negative_800 else R.color.kds_ink_color_positive_800
            )
        )
        pointsBalance.text = transactionDetail.pointsBalance.toString()
    }
}
