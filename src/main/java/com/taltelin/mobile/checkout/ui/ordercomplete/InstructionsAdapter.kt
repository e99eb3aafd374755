/*
 * Feeds a list of instruction details into a RecyclerView. setInstructionsList swaps in a whole
 * new list and redraws every row. Each row inflates the same instruction layout. Binding hands the
 * shared host to the row, so link taps can reach it.
 */
package com.taltelin.mobile.checkout.ui.ordercomplete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R

/**
 * Adapter class used for the instructions [RecyclerView]
 */
class InstructionsAdapter(
    private val host: InstructionsAdapterHost
) : RecyclerView.Adapter<InstructionsViewHolder>() {

    init {
        // Stable ids are switched off, as getItemId is not overridden and every row would report
        // the default no-id value.
        setHasStableIds(false)
    }

    /**
     * Starts empty, so the list shows no rows until setInstructionsList is called.
     */
    private var instructionList: List<OrderCompleteViewModel.InstructionDetails> = listOf()

    /**
     * Keeps a reference to the caller's list rather than a copy, and always redraws all rows
     * because no per-item diff is computed.
     */
    fun setInstructionsList(instructionsList: List<OrderCompleteViewModel.InstructionDetails>) {
        instructionList = instructionsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.instructions_view_holder,
            parent,
            false
        )
        return InstructionsViewHolder(view)
    }

    override fun getItemCount() = instructionList.size

    /**
     * The position comes from RecyclerView and is always below getItemCount, so indexing the
     * current list does not go out of range.
     */
    override fun onBindViewHolder(holder: InstructionsViewHolder, position: Int) =
        holder.bind(instructionList[position], host)

    /**
     * Receives the link text and its destination when the inline link in a row is tapped.
     */
    interface InstructionsAdapterHost {
        fun navigateTo(linkText: String, destination: OrderCompleteViewModel.OrderCompleteNavigation)
    }
}
