package com.taltelin.mobile.home.modality.selector.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.home.modality.selector.model.ModalityOption
import com.taltelin.mobile.home.modality.selector.model.ModalityViewState
import com.taltelin.mobile.modality.ModalityType

/**
 * Lists the online modalities of the modality drawer (pickup, delivery, ship); the in-store option
 * has its own card in the drawer and is not listed. With store based features hidden, pickup is
 * left out as well. A tap reports the option to the [listener].
 */
class BottomModalityAdapter(
    private val listener: ModalityListener,
    private val hideStoreBasedFeatures: Boolean
) : RecyclerView.Adapter<ModalityViewHolder>(), ModalityViewHolder.ModalityActionListener {

    /** Told which option the user picked. */
    interface ModalityListener {
        fun onModalitySelected(option: ModalityOption)
    }

    /** The view state last shown, with all its options (in-store included). */
    var currentSelection: ModalityViewState? = null
        private set

    private var options: List<ModalityOption> = emptyList()

    fun updateData(state: ModalityViewState) {
        currentSelection = state
        options = state.modalityOptions.filter {
            it.modalityType != ModalityType.IN_STORE &&
                !(hideStoreBasedFeatures && it.modalityType == ModalityType.PICKUP)
        }
        notifyDataSetChanged()
    }

    /** Clears the selection of every option, so none shows as selected until one is set again. */
    fun resetAllSelected() {
        currentSelection?.modalityOptions?.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModalityViewHolder =
        ModalityViewHolder.create(parent, this)

    override fun onBindViewHolder(holder: ModalityViewHolder, position: Int) {
        holder.bindModality(options[position])
    }

    override fun getItemCount(): Int = options.size

    override fun onModalityAction(position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            listener.onModalitySelected(options[position])
        }
    }
}
