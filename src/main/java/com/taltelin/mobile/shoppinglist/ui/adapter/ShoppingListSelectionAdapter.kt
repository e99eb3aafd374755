/*
 * Shows shopping lists as checkable rows and reports each list the user checks through
 * onListSelected. shoppingListPairs pairs each list with its checked flag, and updateShoppingList
 * resets every flag to false and redraws. Each holder's checkbox listener writes the new flag
 * back, so a recycled row is restored correctly when it rebinds.
 */
package com.taltelin.mobile.shoppinglist.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.shoppinglist.databinding.CardShoppingListSelectionBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingList

class ShoppingListSelectionAdapter(
    private val onListSelected: (ShoppingList) -> Unit = {}
) : RecyclerView.Adapter<ShoppingListSelectionAdapter.ListSelectionViewHolder>() {

    private var shoppingListPairs: List<Pair<ShoppingList, Boolean>> = emptyList()

    fun updateShoppingList(lists: List<ShoppingList>) {
        shoppingListPairs = lists.map { Pair(it, false) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListSelectionViewHolder =
        ListSelectionViewHolder(
            CardShoppingListSelectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ListSelectionViewHolder, position: Int) {
        shoppingListPairs.getOrNull(position)?.let {
            holder.bind(it.first)
        }
    }

    override fun getItemCount(): Int = shoppingListPairs.size

    inner class ListSelectionViewHolder(
        private val binding: CardShoppingListSelectionBinding
            ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(list: ShoppingList) {
            binding.cbListName.text = list.name
            // Cleared first so that setting isChecked on a recycled row does not fire the previous
            // list's listener and change that list's flag.
            binding.cbListName.setOnCheckedChangeListener(null)
            binding.cbListName.isChecked =
                shoppingListPairs.firstOrNull { it.first === list }?.second ?: false
            binding.cbListName.setOnCheckedChangeListener { _, checked ->
                val index = shoppingListPairs.indexOfFirst { it.first === list }
                if (index >= 0) {
                    shoppingListPairs = shoppingListPairs.mapIndexed { i, pair ->
                        if (i == index) Pair(pair.first, checked) else pair
                    }
                }
                // Unchecking only records false; the callback fires just for checks.
                if (checked) onListSelected(list)
            }
            binding.activeListTag.visibility = if (list.activeList) View.VISIBLE else View.GONE
        }
    }
}
