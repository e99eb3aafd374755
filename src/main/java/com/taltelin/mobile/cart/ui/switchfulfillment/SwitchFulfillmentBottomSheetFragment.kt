/*
 * Lists the cart items passed in its arguments as checkable rows, tracks the picked rows as a set
 * of list positions, and offers one move button for each other fulfillment type. The select-all
 * switch and row taps both change that same set and then call updateButtons. updateButtons
 * refreshes the count text and enables the move buttons only while something is picked. A move
 * button keeps the picked items the target type can fulfil, hands them to a MoveItemsListener, and
 * dismisses the sheet. The items and the current modality are read lazily from the bundle built by
 * newInstance.
 */
package com.taltelin.mobile.cart.ui.switchfulfillment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.databinding.BottomsheetSwitchFulfillmentBinding
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * Lets the customer pick items of one cart tab and move them to another fulfillment type. Only the
 * types whose cart is enabled get a button; the picked items go to the host ([MoveItemsListener],
 * the parent fragment or the activity), which moves them.
 */
class SwitchFulfillmentBottomSheetFragment : AbstractBottomSheetDialogFragment() {

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var userManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var abacus: Abacus

    /** Told which items to move and where. */
    interface MoveItemsListener {
        fun onMoveItems(items: List<CartItem>, toModalityType: ModalityType)
    }

    private var _binding: BottomsheetSwitchFulfillmentBinding? = null
    /**
     * The !! throws NullPointerException if the binding is used outside the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * newInstance stores the enum's name. A missing value becomes an empty string, and valueOf
     * then throws IllegalArgumentException, as it does for any unknown name.
     */
    private val currentModalityType by lazy {
        ModalityType.valueOf(requireArguments().getString(CURRENT_MODALITY_KEY).orEmpty())
    }

    /**
     * Uses the deprecated untyped overload; a missing list becomes empty. Being lazy, the list is
     * read once per instance.
     */
    private val items: List<CartItem> by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelableArrayList<CartItem>(ITEMS_KEY).orEmpty()
    }

    /**
     * Holds positions into items, not the items themselves. As a set it cannot hold duplicates,
     * which lets a tap toggle a row by trying remove first and adding on failure.
     */
    private val selected = mutableSetOf<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomsheetSwitchFulfillmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.checkout10_switch_fulfillment_title, currentModalityType.displayName)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.switchFulfillmentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.switchFulfillmentRecyclerView.adapter = ItemsAdapter()
        // Checking selects every index from 0 to size-1, and unchecking clears everything,
        // including rows picked one by one. notifyDataSetChanged rebinds all rows so their check
        // marks match the set.
        binding.selectAllItemsToMove.setOnCheckedChangeListener { _, checked ->
            selected.clear()
            if (checked) selected.addAll(items.indices)
            binding.switchFulfillmentRecyclerView.adapter?.notifyDataSetChanged()
            updateButtons()
        }
        setupMoveButton(binding.moveToPickupButton, ModalityType.PICKUP)
        setupMoveButton(binding.moveToDeliveryButton, ModalityType.DELIVERY)
        setupMoveButton(binding.moveToShipButton, ModalityType.SHIP)
        // Sets the starting state: nothing picked, a count of 0 and all move buttons disabled.
        updateButtons()
    }

    private fun setupMoveButton(button: android.widget.Button, modalityType: ModalityType) {
        // For example, on the PICKUP tab the pickup button is hidden, and delivery shows only if
        // its cart is enabled.
        val offered = modalityType != currentModalityType && lafSelectors.isCartEnabled(modalityType)
        button.visibility = if (offered) View.VISIBLE else View.GONE
        button.text = getString(R.string.checkout10_move_to, modalityType.displayName)
        button.setOnClickListener { moveSelected(modalityType) }
    }

    private fun updateButtons() {
        val any = selected.isNotEmpty()
        // The size is both the plural quantity and the format argument, so three picked rows
        // render the plural form with 3.
        binding.moveItemsText.text = resources.getQuantityString(
            R.plurals.checkout10_items_selected_to_move, selected.size, selected.size
        )
        // All three buttons are enabled together, hidden ones included, since hidden buttons
        // cannot be tapped anyway.
        listOf(binding.moveToPickupButton, binding.moveToDeliveryButton, binding.moveToShipButton)
            .forEach { it.isEnabled = any }
    }

    /** Only the picked items that the target type can fulfil are moved. */
    private fun moveSelected(toModalityType: ModalityType) {
        // Sorting keeps list order instead of tap order. The filter matches each item's
        // fulfillmentOptions strings against the target's cartFulfillmentType. For example, with
        // {2, 0} picked and items[2] lacking the option, only items[0] is moved, and the listener
        // may receive an empty list.
        val toMove = selected.sorted().map { items[it] }.filter { item ->
            item.fulfillmentOptions.any { it == toModalityType.cartFulfillmentType.toString() }
        }
        // The parent fragment takes precedence over the activity. If neither implements the
        // listener, nothing moves, but the sheet still dismisses.
        val listener = (parentFragment as? MoveItemsListener) ?: (activity as? MoveItemsListener)
        listener?.onMoveItems(toMove, toModalityType)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private inner class ItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast relies on the platform's simple_list_item_multiple_choice layout having a
            // CheckedTextView as its root.
            val row = holder.itemView as CheckedTextView
            row.text = items[position].title
            row.isChecked = position in selected
            row.setOnClickListener {
                // Reads the holder's current position at click time rather than the captured one,
                // because the holder may have been rebound to another row.
                val index = holder.bindingAdapterPosition
                if (!selected.remove(index)) selected.add(index)
                // Rebinds only the toggled row so its check mark follows the set.
                notifyItemChanged(index)
                updateButtons()
            }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        const val TAG = "SwitchFulfillmentBottomSheetFragment"
        private const val CURRENT_MODALITY_KEY = "CURRENT_MODALITY_KEY"
        private const val ITEMS_KEY = "ITEMS_KEY"

        fun newInstance(currentModalityType: ModalityType, itemsToMove: List<CartItem>) =
            SwitchFulfillmentBottomSheetFragment().apply {
                arguments = bundleOf(
                    CURRENT_MODALITY_KEY to currentModalityType.name,
                    ITEMS_KEY to ArrayList(itemsToMove)
                )
            }
    }
}
