/*
 * Shows tip choices as radio rows. One row may be an editable custom amount, which opens a
 * MoneyEntryView when selected. The adapter holds the list and the current selection. Tapping a
 * row selects it and rebinds every row; fixed rows report to the host at once, while the editable
 * row reports only once its done button yields an amount. updateTips replaces the list, selection
 * and maximum, and the maximum reaches each entry view in cents.
 */
package com.taltelin.mobile.checkout.tipping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.checkoutprovider.domain.TipAmountItem
import com.taltelin.mobile.ui.util.GUIUtil
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Adapter for RecyclerView
 */
class TippingAdapter(val host: TipSelectedHost) :
    RecyclerView.Adapter<TippingAdapter.TipAmountViewHolder>(), MoneyEntryView.DoneButtonInterface {

    private var tipAmounts = listOf<TipAmountItem>()
    private var selectedTip: TipAmountItem? = null

    private var maxTipAmount: Double? = null

    init {
        // Ids are positions (see getItemId), so an id follows the row's place, not its item.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipAmountViewHolder {
        val vh = TipAmountViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.tip_amount_item_row, parent, false)
        )
        vh.itemView.setOnClickListener {
            val position = vh.adapterPosition
            // A holder that is being removed or not yet laid out has no position, so the tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val tip = tipAmounts[position]
            selectedTip = tip
            // A full rebind clears the old radio button and opens or closes the entry view.
            notifyDataSetChanged()
            // Editable rows report only later, through onDoneClicked.
            if (!tip.editable) {
                host.onTipSelected(tip)
            }
        }

        return vh
    }

    override fun getItemCount(): Int = tipAmounts.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: TipAmountViewHolder, position: Int) {
        holder.bind(tipAmounts[position], selectedTip, maxTipAmount, this)
    }

    override fun onDoneClicked(amount: BigDecimal) {
        // A new editable item for the custom amount; it replaces the editable row so that row still
        // compares equal to the selection when rebound.
        val customTip = TipAmountItem(amount.toDouble(), 0, true, null, true, false)
        // Every editable row is swapped for the same customTip object.
        tipAmounts = tipAmounts.map { if (it.editable) customTip else it }
        selectedTip = customTip
        host.onTipSelected(customTip)
    }

    /**
     * Updates [tips] and notifies UI that the data set has changed.
     */
    fun updateTips(tips: List<TipAmountItem>, maxTipAmount: Double) {
        this.maxTipAmount = maxTipAmount
        // Copied into a new list, so later changes to the caller's list do not reach the adapter.
        tipAmounts = tips.toList()
        // The first item flagged selected becomes the selection; with none, no row is checked.
        selectedTip = tips.firstOrNull { it.selected }

        // Let the UI know that we've changed the dataset
        notifyDataSetChanged()
    }

    interface TipSelectedHost {
        fun onTipSelected(tip: TipAmountItem)
    }

    class TipAmountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val radiobuttonTipAmountSelected: RadioButton =
            itemView.findViewById(R.id.radiobutton_tip_amount_selected)
        private val textviewTipAmountDisplayed: TextView =
            itemView.findViewById(R.id.textview_tip_amount_displayed)
        private val tipAmountEntry: MoneyEntryView =
            itemView.findViewById(R.id.tip_amount_entry)

        /**
         * Use [item] to populate view.
         */
        fun bind(
            item: TipAmountItem,
            selectedItem: TipAmountItem?,
            maxTipAmount: Double?,
            doneButtonInterface: MoneyEntryView.DoneButtonInterface
        ) {
            // Checked only when the item equals the current selection.
            radiobuttonTipAmountSelected.isChecked = item == selectedItem
            textviewTipAmountDisplayed.text = item.toDisplayText()

            if (item.editable && selectedItem == item) {
                // A zero amount leaves the field as it was; 4.5 is shown as "$4.50".
                if (item.amount > 0.0) {
                    tipAmountEntry.setValue(item.amount)
                }
                textviewTipAmountDisplayed.visibility = View.GONE
                tipAmountEntry.visibility = View.VISIBLE
                val editText =
                    tipAmountEntry.findViewById<EditText>(R.id.money_entry_edittext)
                editText.requestFocus()
                GUIUtil.showSoftKeyboard(editText)

                maxTipAmount?.let { max ->
                    tipAmountEntry.setMaxAmount(max * 100)
                    val maxTxt = NumberFormat.getCurrencyInstance(Locale.US).format(max)
                    tipAmountEntry.errorText = itemView.context.getString(
                        R.string.tip_amount_error_msg,
                        maxTxt
                    )
                }
                tipAmountEntry.setDoneButtonListener(doneButtonInterface)
                // Turned off while the entry is open, so taps on the row do not rerun the
                // selection handler; every other row turns it back on.
                itemView.isClickable = false
            } else {
                textviewTipAmountDisplayed.visibility = View.VISIBLE
                tipAmountEntry.visibility = View.GONE
                itemView.isClickable = true
            }
        }
    }
}
