/*
 * Feeds a RecyclerView with account info cards. updateData replaces the whole list and redraws
 * every row. Each row's view holder binds the card's title, description and view-details text.
 * Tapping the view-details text passes the card's title to the optional click listener.
 */
package com.taltelin.mobile.myaccount.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.myaccount.data.AccountInfoContainer
import com.taltelin.mobile.myaccount.databinding.AccountInfoCardContainerViewBinding

class AccountInfoCardContainerAdapter(
    val accountCardClickListener: AccountCardClickListener? = null
) : RecyclerView.Adapter<AccountInfoCardContainerAdapter.AccountInfoCardContainerViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until updateData is called; the list is only ever swapped
     * for a new one, never edited in place.
     */
    private var accountInfoItemData: List<AccountInfoContainer> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountInfoCardContainerViewHolder {
        return AccountInfoCardContainerViewHolder(
            AccountInfoCardContainerViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AccountInfoCardContainerViewHolder, position: Int) {
        holder.bind(accountInfoItemData[position])
    }

    fun updateData(accountInfoItemData: List<AccountInfoContainer>) {
        this.accountInfoItemData = accountInfoItemData
        // No diff is computed, so every visible row is rebound; without this call the RecyclerView
        // would keep showing rows from the old list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = accountInfoItemData.size

    inner class AccountInfoCardContainerViewHolder(
        private val binding: AccountInfoCardContainerViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(accountInfoContainer: AccountInfoContainer) {
            binding.apply {
                tvTitle.setText(accountInfoContainer.accountInfoTitle)
                tvTitleDesc.setText(accountInfoContainer.accountInfoTitleDescription)
                tvViewDetails.setText(accountInfoContainer.accountInfoViewDetails)
                // The listener is set again on every bind, so a recycled holder reports the item
                // it now shows rather than the one it showed before.
                tvViewDetails.setOnClickListener {
                    // The title string doubles as the card type; with no listener passed to the
                    // constructor, the tap does nothing.
                    accountCardClickListener?.onCardClicked(accountInfoContainer.accountInfoTitle)
                }
            }
        }
    }

    interface AccountCardClickListener {
        fun onCardClicked(cardType: String)
    }
}
