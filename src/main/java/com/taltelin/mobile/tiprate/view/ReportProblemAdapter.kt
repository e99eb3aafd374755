/*
 * Shows a list of tip rate items, each with an image, a description and a quantity, and lets the
 * user open or close a problem picker for each item. Rows read their items from the view model's
 * items live data. Each time a row's picker state changes, it is written back onto the
 * TipRateItem, and then viewModel.updateProblems() is called. The item therefore holds the row's
 * UI state (hasProblem, problemIndex, problemString), and bind restores the row from it when a
 * view holder is reused.
 */
package com.taltelin.mobile.tiprate.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.loadSpinner
import com.taltelin.mobile.tiprate.R
import com.taltelin.mobile.tiprate.TipRateViewModel
import com.taltelin.mobile.tiprate.databinding.TipRateReportProblemsItemBinding
import com.taltelin.mobile.tiprate.model.TipRateItem
import com.taltelin.mobile.tiprate.setFormattedText

class ReportProblemAdapter(
    val viewModel: TipRateViewModel
) : ListAdapter<TipRateItem, ReportProblemAdapter.TipRateViewHolder>(TipRateCallback()) {

    class TipRateViewHolder(
        val binding: TipRateReportProblemsItemBinding,
        val viewModel: TipRateViewModel
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each bind replaces the click and selection listeners, so a recycled holder only writes
         * to the item it currently shows.
         */
        fun bind(item: TipRateItem) {
            binding.ivTipRateProblem.loadSpinner(item.imageUrl)

            binding.tvTipRateProblemName.text = item.description

            binding.tvTipRateProblemQty.setFormattedText(R.string.tip_rate_qty, item.quantity)

            binding.btnTipRateProblemReport.setOnClickListener { showHideReason(true, item) }
            binding.btnTipRateProblemReportCancel.setOnClickListener { showHideReason(false, item) }

            binding.ksTipRateProblem.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // ignore
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The chosen position is stored first, so that showHideReason reselects it
                    // instead of restoring an older index.
                    item.problemIndex = position
                    showHideReason(true, item)
                }
            })

            // Restores the row from the item's saved state, which also calls updateProblems on
            // every bind.
            showHideReason(item.hasProblem, item)
        }

        /**
         * Switches between the lone report button and the group of reason text, cancel button and
         * picker, then saves the result onto the item. Example: with shouldShow false the item
         * ends with hasProblem false, an empty problemString and problemIndex -1. With shouldShow
         * true and problemIndex 2, position 2 is reselected and its label and position are read
         * back.
         */
        private fun showHideReason(shouldShow: Boolean, item: TipRateItem) {
            binding.tvTipRateProblemReason.visibility = if (shouldShow) View.VISIBLE else View.GONE
            binding.btnTipRateProblemReportCancel.visibility = if (shouldShow) View.VISIBLE else View.GONE
            binding.ksTipRateProblem.visibility = if (shouldShow) View.VISIBLE else View.GONE
            binding.btnTipRateProblemReport.visibility = if (shouldShow) View.GONE else View.VISIBLE

            // A negative index means nothing has been chosen yet, so the picker keeps its current
            // selection.
            if (shouldShow && item.problemIndex >= 0) {
                binding.ksTipRateProblem.setSelection(item.problemIndex)
            }

            item.hasProblem = shouldShow
            item.problemString = if (shouldShow) binding.ksTipRateProblem.messageLabel else ""
            item.problemIndex = if (shouldShow) binding.ksTipRateProblem.getSelectedItemPosition() else -1

            viewModel.updateProblems()
        }
    }

    class TipRateCallback : DiffUtil.ItemCallback<TipRateItem>() {
        override fun areItemsTheSame(
            oldItem: TipRateItem,
            newItem: TipRateItem
        ): Boolean {
            // Identity, not equals, decides whether two entries are the same item, while contents
            // are compared with equals.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: TipRateItem,
            newItem: TipRateItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipRateViewHolder {
        return TipRateViewHolder(
            TipRateReportProblemsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
            viewModel
        )
    }

    /**
     * Reads from the view model's items rather than the adapter's submitted list; getItemCount
     * uses the same source, so a null list gives a count of 0.
     */
    override fun onBindViewHolder(holder: TipRateViewHolder, position: Int) {
        val itemsLiveData: List<TipRateItem>? = viewModel.items.value

        holder.bind(
            itemsLiveData?.get(position) ?: emptyList<TipRateItem>()[position]
        )
    }

    override fun getItemCount(): Int = viewModel.items.value?.size ?: 0
}
