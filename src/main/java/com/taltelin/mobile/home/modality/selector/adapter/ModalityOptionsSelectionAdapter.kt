/*
 * Binds Modality values to RecyclerView rows. setModalityOptions swaps the whole list and redraws
 * every row, and onBindViewHolder fills each row from its Modality. A tap reports only the row
 * position, which the listener can map back through modalityOptions.
 */
package com.taltelin.mobile.home.modality.selector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.home.modality.selector.databinding.ItemModalityOptionBinding
import com.taltelin.mobile.modality.domain.Modality
import java.util.Locale

/**
 * Lists the stores (or addresses) found for a modality: the store name, its two address lines and
 * its distance. A tap reports the row's position to the [listener].
 */
class ModalityOptionsSelectionAdapter(
    private val listener: ModalitySelectedListener
) : RecyclerView.Adapter<ModalityOptionsSelectionAdapter.ModalityOptionViewHolder>() {

    var modalityOptions: List<Modality> = emptyList()
        private set

    fun setModalityOptions(options: List<Modality>) {
        modalityOptions = options
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModalityOptionViewHolder =
        ModalityOptionViewHolder(ItemModalityOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ModalityOptionViewHolder, position: Int) {
        holder.bind(modalityOptions[position])
    }

    override fun getItemCount(): Int = modalityOptions.size

    inner class ModalityOptionViewHolder(private val binding: ItemModalityOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder and read at tap time, so the position follows moves. While the
            // row is unbound it is RecyclerView.NO_POSITION, and that value is passed on as is.
            binding.root.setOnClickListener { listener.onModalitySelected(bindingAdapterPosition) }
        }

        fun bind(modality: Modality) {
            val store = modality.storeDetails
            // A store's address is used first, then the destination's; with both null the two
            // address lines stay empty.
            val address = store?.address ?: modality.destination.address
            binding.title.text = store?.vanityName ?: address?.name ?: ""
            binding.address1.text = address?.firstAddressLine ?: ""
            // Missing parts become empty but the separators stay: for example, a null city, state
            // "OH" and postal code "45202" show ", OH 45202".
            binding.address2.text = address?.let { "${it.cityTown ?: ""}, ${it.stateProvince ?: ""} ${it.postalCode ?: ""}" } ?: ""
            // Locale.US keeps a dot as the decimal separator on every device, so 12.46 shows as
            // "12.5 mi".
            binding.distance.text = String.format(Locale.US, "%.1f mi", modality.distance)
        }
    }
}
