package com.taltelin.mobile.instore.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.StoreQuickOptionsListItemBinding
import com.taltelin.mobile.instore.model.InStoreQuickOption
import com.taltelin.mobile.instore.model.InStoreQuickOptionType

/**
 * StoreQuickOptionsAdapter
 *
 * Adapter to populate list of Quick Store Options intended for a [RecyclerView].
 *
 * @param onQuickOptionClick Lambda intended used to handle quick option [InStoreQuickOptionType] click event
 * */
class StoreQuickOptionsAdapter(
    val onQuickOptionClick: (InStoreQuickOptionType) -> Unit
) : RecyclerView.Adapter<StoreQuickOptionsAdapter.OptionsViewHolder>() {

    private var quickOptions = mutableListOf<InStoreQuickOption>()

    /**
     * Replaces the whole list in place; the same mutable list backs every click lambda, so it is
     * cleared and refilled rather than reassigned.
     */
    fun addQuickOptions(options: List<InStoreQuickOption>) {
        quickOptions.clear()
        quickOptions.addAll(options)
        // A full refresh is used because no item-level diff is computed; every visible row
        // rebinds.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionsViewHolder {
        val binding = StoreQuickOptionsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The click callback reads the list at click time rather than capturing an item, so a
        // recycled holder always reports the option currently at its position.
        return OptionsViewHolder(binding) { i ->
            onQuickOptionClick(quickOptions[i].type)
        }
    }

    override fun getItemCount(): Int = quickOptions.size

    override fun onBindViewHolder(
        holder: OptionsViewHolder,
        position: Int
    ) {
        // Only the type is bound; it carries both the icon and the description string resource.
        holder.bindQuickOption(quickOptions[position].type)
    }

    /**
     * OptionsViewHolder
     *
     * View Holder For [StoreQuickOptionsListItemBinding] layout .
     *
     * @param bindingView Binding instance created from given parent view
     * @param onOptionClick Lambda to handle option selected event
     * */
    class OptionsViewHolder(
        bindingView: StoreQuickOptionsListItemBinding,
        val onOptionClick: (index: Int) -> Unit
    ) : RecyclerView.ViewHolder(bindingView.root) {

        /**
         * [ImageButton]
         * Button presenting the Quick Option icon
         * */
        private val optionIcon = bindingView.quickOptionIcon

        /**
         * [TextView]
         * Displays the Quick Option Name/Description
         * */
        private val optionDesc = bindingView.quickOptionName

        /**
         * Assigns click listeners on button in the view holder
         * */
        init {
            optionIcon.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while the holder is detached or awaiting a
                // layout pass; passing it on would make quickOptions[-1] throw.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onOptionClick(position)
            }
        }

        /**
         * [bindQuickOption] Binds corresponding data to the Quick Option Icon/Desc UI Components.
         *
         * @param quickOption the option type to display
         * */
        fun bindQuickOption(quickOption: InStoreQuickOptionType) {
            optionIcon.setImageResource(quickOption.optionIcon)
            optionDesc.text = itemView.context.getString(quickOption.optionDesc)
        }
    }
}
