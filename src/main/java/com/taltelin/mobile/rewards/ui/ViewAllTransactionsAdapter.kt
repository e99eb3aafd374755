/*
 * Feeds a RecyclerView with rewards transactions. Each row is a TransactionViewHolder filled from
 * the current list, and a tap on a row is passed to AdapterHost with its position and transaction.
 * Assigning a new transactions list redraws the whole list.
 */
package com.taltelin.mobile.rewards.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.ViewRewardsListItemBinding
import com.taltelin.mobile.rewards.domain.RewardsProgramTransaction

class ViewAllTransactionsAdapter(private val adapterHost: AdapterHost) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var transactions: List<RewardsProgramTransaction> = listOf()
        set(value) {
            field = value
            // Every assignment rebinds all rows without diffing. Because the list is read-only,
            // assigning a new list is the only way to change what is shown.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewRewardsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The adapter has a single view type, so every holder it creates is a
        // TransactionViewHolder, and the cast in onBindViewHolder succeeds.
        return TransactionViewHolder(binding)
    }

    override fun getItemCount() = transactions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val transaction = transactions[position]
        (holder as? TransactionViewHolder)?.bindTransaction(transaction)
        // The click listener is replaced on every bind, so the captured position and transaction
        // always belong to the data last bound to this row.
        holder.itemView.setOnClickListener {
            adapterHost.onTransactionClicked(position, transaction)
        }
    }

    /**
     * The owner passes this callback in through the constructor to receive row taps.
     */
    interface AdapterHost {
        fun onTransactionClicked(position: Int, transaction: RewardsProgramTransaction)
    }
}
