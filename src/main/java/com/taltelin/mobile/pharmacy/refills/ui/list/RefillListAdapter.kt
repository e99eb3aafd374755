/*
 * Shows a mixed list of text headers, select-prescription headers and prescription rows in a
 * RecyclerView, and turns taps on rows into callbacks that carry the prescription. Content comes
 * in only through setRefills, which replaces every row and redraws. Each row class maps to a view
 * type id, and that id picks the holder and layout binding. Prescription rows report menu picks
 * and checkbox taps to the adapter by position. The adapter looks the position up in its list,
 * records the selection on the row, and forwards the RefillItem to the RefillItemAdapterActions
 * listener.
 */
package com.taltelin.mobile.pharmacy.refills.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.RefillItemViewHolderBinding
import com.taltelin.mobile.databinding.RefillListHeaderViewHolderBinding
import com.taltelin.mobile.databinding.RefillListSelectPrescriptionHeaderVhBinding
import com.taltelin.mobile.pharmacy.refills.ui.list.RefillItemViewList.HeaderHolder
import com.taltelin.mobile.pharmacy.refills.ui.list.RefillItemViewList.RefillItemHolder
import com.taltelin.mobile.pharmacy.refills.ui.list.RefillItemViewList.SelectPrescriptionHeader

class RefillListAdapter(
    val listener: RefillItemAdapterActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RefillItemViewHolderActions {

    /**
     * Rows in display order, where the index equals the adapter position, so every position-based
     * lookup below reads from this list.
     */
    private val refillList: MutableList<RefillItemViewList> = mutableListOf()

    init {
        // Rows have no stable identity, so stable ids are not used.
        setHasStableIds(false)
    }

    fun setRefills(newList: List<RefillItemViewList>) {
        // Replaces all rows at once; the list keeps the caller's RefillItemHolder instances, so
        // later selection changes are written into those same objects.
        refillList.clear()
        refillList.addAll(newList)

        // A full refresh is used because old and new lists are never compared, so no finer change
        // events can be reported.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType, so every id returned there needs a branch here or
        // the throw below fires.
        return when (viewType) {
            HEADER_VIEW_HOLDER_ID -> HeaderViewHolder(
                RefillListHeaderViewHolderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            // Passes the adapter as the row's callback target, so the row's positions get turned
            // into prescriptions.
            REFILL_ITEM_VIEW_HOLDER_ID -> RefillItemViewHolder(
                RefillItemViewHolderBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                this
            )
            SELECT_PRESCRIPTION_HEADER_VIEW_HOLDER_ID -> SelectPrescriptionHeaderViewHolder(
                RefillListSelectPrescriptionHeaderVhBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> throw IllegalStateException("ViewType Not Supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull leaves the holder unbound instead of throwing when position falls outside the
        // list.
        refillList.getOrNull(position)?.let {
            // The casts hold because the view type and the row's class are both derived from the
            // same list entry.
            when (getItemViewType(position)) {
                HEADER_VIEW_HOLDER_ID -> (holder as HeaderViewHolder).bind(it as HeaderHolder)
                REFILL_ITEM_VIEW_HOLDER_ID -> (holder as RefillItemViewHolder).bind(it as RefillItemHolder)
                SELECT_PRESCRIPTION_HEADER_VIEW_HOLDER_ID ->
                    (holder as SelectPrescriptionHeaderViewHolder)
                        .bind(it as SelectPrescriptionHeader)
            }
        }
    }

    override fun getItemCount(): Int {
        return refillList.size
    }

    override fun getItemId(position: Int): Long {
        return refillList[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else because the sealed interface makes it exhaustive, so adding a row
        // class fails to compile until it gets an id here.
        return when (refillList[position]) {
            is HeaderHolder -> HEADER_VIEW_HOLDER_ID
            is RefillItemHolder -> REFILL_ITEM_VIEW_HOLDER_ID
            is SelectPrescriptionHeader -> SELECT_PRESCRIPTION_HEADER_VIEW_HOLDER_ID
        }
    }

    /**
     * In this and the next three methods, adapterPosition may be -1 while a row is being removed;
     * getOrNull turns that, a stale index or a non-prescription row into a silent no-op.
     */
    override fun showDetails(adapterPosition: Int) {
        (refillList.getOrNull(adapterPosition) as? RefillItemHolder)?.let { holder ->
            listener.showDetails(holder.prescription, adapterPosition)
        }
    }

    override fun archivePrescription(adapterPosition: Int) {
        (refillList.getOrNull(adapterPosition) as? RefillItemHolder)?.let { holder ->
            listener.archivePrescription(holder.prescription, adapterPosition)
        }
    }

    override fun unarchivePrescription(adapterPosition: Int) {
        (refillList.getOrNull(adapterPosition) as? RefillItemHolder)?.let { holder ->
            listener.unarchivePrescription(holder.prescription, adapterPosition)
        }
    }

    override fun prescriptionSelected(selected: Boolean, adapterPosition: Int) {
        (refillList.getOrNull(adapterPosition) as? RefillItemHolder)?.let { holder ->
            (refillList[adapterPosition] as RefillItemHolder).selected = selected
            listener.prescriptionSelected(holder.prescription, selected)
        }
    }

    /**
     * Resolves the header text from its StringResult with the row's context on each bind.
     */
    inner class SelectPrescriptionHeaderViewHolder(
        binding: RefillListSelectPrescriptionHeaderVhBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val headerText = binding.headerText
        fun bind(headerHolder: SelectPrescriptionHeader) {
            headerText.text = headerHolder.header.asString(itemView.context)
        }
    }

    inner class HeaderViewHolder(
        binding: RefillListHeaderViewHolderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val headerText = binding.headerText

        fun bind(headerHolder: HeaderHolder) {
            headerText.setText(headerHolder.header)
        }
    }

    /**
     * Listeners read adapterPosition when they fire rather than capturing a row at bind, so a
     * recycled holder reports the row it currently shows.
     */
    inner class RefillItemViewHolder(
        binding: RefillItemViewHolderBinding,
        listener: RefillItemViewHolderActions,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val rxNumber = binding.rxNumber
        private val rxName = binding.rxName
        private val cost = binding.costValue
        private val costGroup = binding.costGroup
        private val lastFilled = binding.lastFillDate
        private val checkBox = binding.rxCheckbox
        private val options = binding.moreMenu
        /**
         * Each holder creates one popup for its lifetime, and bind rebuilds the popup's items.
         */
        private val popupMenu = PopupMenu(itemView.context, options)

        init {
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    DETAILS_MENU_ITEM_ID -> {
                        listener.showDetails(this.adapterPosition)
                        true
                    }
                    ARCHIVE_MENU_ITEM_ID -> {
                        listener.archivePrescription(this.adapterPosition)
                        true
                    }
                    UNARCHVE_MENU_ITEM_ID -> {
                        listener.unarchivePrescription(this.adapterPosition)
                        true
                    }
                    else -> false
                }
            }

            // A click listener is used because setting isChecked in bind does not trigger it; by
            // the time it runs, isChecked already holds the toggled value.
            checkBox.setOnClickListener {
                listener.prescriptionSelected(checkBox.isChecked, this.adapterPosition)
            }

            options.setOnClickListener {
                popupMenu.show()
            }
        }

        fun bind(prescriptionHolder: RefillItemHolder) {
            // Cleared first because holders are reused, and otherwise items from earlier rows
            // would pile up.
            popupMenu.menu.clear()
            popupMenu.menu.add(
                MENU_GROUP_ID,
                DETAILS_MENU_ITEM_ID,
                MENU_ORDER_1,
                "Details"
            )
            // Hidden prescriptions get Unarchive and all others get Archive, at order 2 after
            // Details, so the menu ends with exactly two items.
            if (prescriptionHolder.prescription.hidden) {
                popupMenu.menu.add(
                    MENU_GROUP_ID,
                    UNARCHVE_MENU_ITEM_ID,
                    MENU_ORDER_2,
                    "Unarchive"
                )
            } else {
                popupMenu.menu.add(
                    MENU_GROUP_ID,
                    ARCHIVE_MENU_ITEM_ID,
                    MENU_ORDER_2,
                    "Archive"
                )
            }

            rxNumber.text = itemView.context.getString(
                R.string.pharmacy_refills_from_list_rx_number,
                prescriptionHolder.prescription
                    .rxNumber
            )
            rxName.text = prescriptionHolder.prescription.rxName
            cost.setPrice(prescriptionHolder.prescription.cost)
            // Set on every bind so that a recycled row shows the cost group again when a cost is
            // present.
            costGroup.isGone = prescriptionHolder.prescription.cost == null
            lastFilled.text = itemView.context.getString(
                R.string.auto_refill_prescription_last_filled,
                prescriptionHolder.prescription.lastFilled
            )
            checkBox.isChecked = prescriptionHolder.selected
            // Rows that do not allow refill hide the checkbox, so they cannot be selected from
            // this list.
            checkBox.isGone = !prescriptionHolder.prescription.allowRefill
        }
    }

    companion object {
        /**
         * View type ids; the values only need to differ from one another.
         */
        private const val HEADER_VIEW_HOLDER_ID = 1
        private const val REFILL_ITEM_VIEW_HOLDER_ID = 2
        private const val SELECT_PRESCRIPTION_HEADER_VIEW_HOLDER_ID = 169

        /**
         * Menu item ids checked in the popup click listener; each must differ so that a pick maps
         * to one action.
         */
        private const val ARCHIVE_MENU_ITEM_ID = 156
        private const val UNARCHVE_MENU_ITEM_ID = 175
        private const val DETAILS_MENU_ITEM_ID = 143

        private const val MENU_GROUP_ID = 1
        private const val MENU_ORDER_1 = 1
        private const val MENU_ORDER_2 = 2
    }
}
