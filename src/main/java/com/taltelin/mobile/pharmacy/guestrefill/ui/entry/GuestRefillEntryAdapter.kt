/*
 * Shows one prescription number input per row of a RecyclerView, backed by a list of QueryItemUi
 * that the rows edit in place. Each text change writes into the matching item and passes the whole
 * list to validate. Tapping a row's remove icon passes its position and the list to
 * removeRxFromList. The displayed list is replaced only through setQueryItems, which can also ask
 * the last row to take focus.
 */
package com.taltelin.mobile.pharmacy.guestrefill.ui.entry

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.mobile.databinding.GfQueryItemViewHolderBinding
import com.taltelin.mobile.pharmacy.guestrefill.ui.entry.GuestRefillEntryViewModel.QueryItemUi

class GuestRefillEntryAdapter(
    val removeRxFromList: (position: Int, queryItems: List<QueryItemUi>) -> Unit,
    val validate: (queryItems: List<QueryItemUi>) -> Unit
) : RecyclerView.Adapter<GuestRefillEntryAdapter.RxNumberViewHolder>() {
    /**
     * Items are changed in place by text edits, so the list handed to the callbacks always holds
     * the latest typed text.
     */
    private val queryItems = ArrayList<QueryItemUi>()

    /**
     * Read during binding; when true, only the row at the last index requests focus.
     */
    private var requestFocus = false

    fun setQueryItems(
        newQueryItemsList: List<QueryItemUi>,
        requestFocus: Boolean
    ) {
        queryItems.clear()
        queryItems.addAll(newQueryItemsList)
        notifyDataSetChanged()
        // Setting the flag after notifyDataSetChanged still works, because rows are rebound on a
        // later layout pass.
        this.requestFocus = requestFocus
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RxNumberViewHolder =
        RxNumberViewHolder(
            binding = GfQueryItemViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            updateText = ::updateText,
            removeRx = ::removeRx,
        )

    override fun onBindViewHolder(holder: RxNumberViewHolder, position: Int) {
        // With 3 items and requestFocus true, only position 2 requests focus.
        val requestFocusOnCurrentViewHolder = requestFocus && position == queryItems.lastIndex
        holder.bind(queryItems[position], requestFocusOnCurrentViewHolder)
    }

    override fun getItemCount(): Int = queryItems.size

    private fun updateText(text: String, position: Int) {
        // Writes into the stored item without notifying the adapter, because the input already
        // shows this text.
        queryItems[position].text = text
        validate(existingList)
    }

    private fun removeRx(adapterPosition: Int) {
        removeRxFromList(adapterPosition, existingList)
    }

    inner class RxNumberViewHolder(
        binding: GfQueryItemViewHolderBinding,
        updateText: (text: String, position: Int) -> Unit,
        removeRx: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One watcher per holder, added once in init, so it stays attached across rebinds and
         * always reports the holder's current adapterPosition.
         */
        private val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used.
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used.
            }

            override fun afterTextChanged(s: Editable?) {
                updateText(s?.toString() ?: "", adapterPosition)
            }
        }

        private val editText: KdsGenericInput = binding.rxInput

        init {
            editText.addTextChangedListener(textWatcher)
            editText.setOnActionIconClickedListener {
                removeRx(adapterPosition)
            }
        }

        fun bind(queryItem: QueryItemUi, requestFocus: Boolean) {
            editText.shouldShowActionIcon = queryItem.showRemoveIcon
            editText.text = queryItem.text
            editText.isEnabled = queryItem.enabled
            if (requestFocus) {
                editText.requestFocus()
            }
        }
    }

    /**
     * Returns the backing list itself, so callers see later edits and should not keep it as a
     * snapshot.
     */
    val existingList get() = queryItems
}
