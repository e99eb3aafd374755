/*
 * Shows sort choices as radio-button rows followed by one empty spacer row, and passes a tapped
 * option to sortSelectedAction. getItemViewType marks the position equal to sortOptions.size as
 * EMPTY_VIEW. With three options, positions 0 to 2 are sort rows and position 3 is the spacer. The
 * checked row comes from comparing each option with selectedSortOption at bind time.
 * setSelectedSortOption and setSortOptions only store values, so the rows show the change on their
 * next bind.
 */
package com.taltelin.mobile.shoppinglist.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.CardShoppingListSortBinding
import com.taltelin.mobile.shoppinglist.databinding.EmptySpaceLayoutBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.shoppinglist.ui.viewholder.EmptySpaceViewHolder

class SortAdapter(
    val sortSelectedAction: (ShoppingListSort) -> Unit,
    private var sortOptions: List<ShoppingListSort> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var selectedSortOption: ShoppingListSort? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            SORT_VIEW -> {
                return SortViewHolder(
                    CardShoppingListSortBinding.inflate(
                        layoutInflater, parent, false
                    )
                ).also {
                    // Reads adapterPosition at click time rather than capturing it at creation, so
                    // a reused holder reports its current option. getOrNull ignores NO_POSITION,
                    // and the spacer's position maps to no option.
                    it.itemView.setOnClickListener { _ ->
                        sortOptions.getOrNull(it.adapterPosition)?.let { sortOption ->
                            sortSelectedAction(sortOption)
                        }
                    }
                }
            }
            EMPTY_VIEW -> {
                return EmptySpaceViewHolder(
                    EmptySpaceLayoutBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }
            else -> throw IllegalArgumentException("Unable to bind a view holder for unknown item type")
        }
    }

    /**
     * The extra slot is the trailing spacer, so an empty option list still yields one spacer row.
     */
    override fun getItemCount() = sortOptions.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Spacer holders need no binding, so only SortViewHolder is handled.
        when (holder) {
            is SortViewHolder -> holder.bind(
                sortOption = sortOptions[position],
                position = position
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == sortOptions.size) EMPTY_VIEW else SORT_VIEW
    }

    fun setSelectedSortOption(sortOption: ShoppingListSort) {
        selectedSortOption = sortOption
    }

    fun getSortOptions(): List<ShoppingListSort> {
        return sortOptions
    }

    fun setSortOptions(sortOptions: List<ShoppingListSort>) {
        this.sortOptions = sortOptions
    }

    inner class SortViewHolder(
        private val binding: CardShoppingListSortBinding
    ) : RecyclerView.ViewHolder(binding.root){
        fun bind(sortOption: ShoppingListSort, position: Int) {
            binding.sortRadioButton.text = binding.sortRadioButton.context.getString(sortOption.descriptionResource)
            // Announces the row's place, the total count and its label for accessibility; for
            // example, the second of three options passes 2 and 3.
            binding.sortRadioButton.contentDescription = binding.sortRadioButton.context.getString(
                R.string.sort_option,
                position + 1,
                sortOptions.size,
                binding.sortRadioButton.context.getString(sortOption.descriptionResource)
            )
            // Compares by equality, so a row is checked only when its option equals the stored
            // selection; while nothing is stored, no row is checked.
            binding.sortRadioButton.isChecked = sortOption == selectedSortOption
        }
    }
    companion object {
        const val SORT_VIEW = 0
        const val EMPTY_VIEW = 1
    }
}
