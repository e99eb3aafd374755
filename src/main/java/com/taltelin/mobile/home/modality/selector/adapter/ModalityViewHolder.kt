/*
 * Binds one modality option row in a RecyclerView. create inflates the row layout without
 * attaching it to the parent, and the init block sends taps on the card cell to the listener.
 * bindModality picks an icon from the option's type and hands it to setData, which fills the
 * texts, the selected state and the content description. setData also tints the icon and title
 * differently for selected and unselected rows. When a selected row is bound while the system
 * accessibility service is on, a focus event is posted for the card cell after a delay.
 */
package com.taltelin.mobile.home.modality.selector.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.home.modality.selector.R
import com.taltelin.mobile.home.modality.selector.databinding.ModalityItemRowBinding
import com.taltelin.mobile.home.modality.selector.model.ModalityOption
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.ModalityType.DELIVERY
import com.taltelin.mobile.modality.ModalityType.IN_STORE
import com.taltelin.mobile.modality.ModalityType.PICKUP
import com.taltelin.mobile.modality.ModalityType.SHIP
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * A [RecyclerView.ViewHolder] class that represents each modality option item in the drawer.
 *
 * @param binding - [ModalityItemRowBinding] used to bind styles on UI.
 * @param listener - a listener to notify when there is an action for the modality.
 */
class ModalityViewHolder(val binding: ModalityItemRowBinding, listener: ModalityActionListener) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Looked up once per holder from the item view's context, then read each time a selected row
     * is bound.
     */
    private val accessibilityManager: AccessibilityManager =
        itemView.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    companion object {
        fun create(parent: ViewGroup, listener: ModalityActionListener): ModalityViewHolder {
            return ModalityViewHolder(
                ModalityItemRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener
            )
        }
    }

    init {
        binding.modalityCardCell.setSafeOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so it follows
            // the row's current place in the adapter. It may be RecyclerView.NO_POSITION while the
            // row is being removed.
            listener.onModalityAction(adapterPosition)
        }
    }

    /**
     * A interface that should be implemented to listen for the whole modality [View].
     */
    interface ModalityActionListener {
        /**
         * Invoked when the modality row is clicked.
         *
         * @param position an integer that represents the clicked item position.
         */
        fun onModalityAction(position: Int)
    }

    // region BINDING CONFIG
    /**
     * A method that ties the given [ModalityOption] and views in the [ModalityItemRowBinding].
     *
     * @param modalityOption the [ModalityOption] to be used.
     */
    fun bindModality(modalityOption: ModalityOption) {
        bindModalityInformation(modalityOption)
    }

    private fun bindModalityInformation(
        modalityOption: ModalityOption
    ) {
        // Each branch only chooses the drawable; the type it matched is passed on as the title, so
        // the title shown is always that type's displayName.
        when (modalityOption.modalityType) {
            PICKUP -> {
                setData(
                    R.drawable.kds_icons_pickup,
                    PICKUP,
                    modalityOption
                )
            }
            DELIVERY -> {
                setData(
                    R.drawable.kds_icons_delivery,
                    DELIVERY,
                    modalityOption
                )
            }
            SHIP -> {
                setData(
                    R.drawable.kds_icons_ship,
                    SHIP,
                    modalityOption
                )
            }
            IN_STORE -> {
                setData(
                    R.drawable.kds_icons_store,
                    IN_STORE,
                    modalityOption
                )
            }
        }
    }

    private fun setData(
        @DrawableRes image: Int,
        title: ModalityType,
        option: ModalityOption
    ) {
        binding.apply {
            modalityImage.setImageResource(image)
            modalityTitle.text = title.displayName
            modalityDetailsTimeFrame.text = option.modalityTimeSlot
            modalityDetailsFee.text = option.modalityFee
            // Both states are written on every bind because a recycled holder still carries the
            // previous row's selection, colors and description.
            modalityCardContainer.isSelected = option.isSelected
            modalityCardContainer.contentDescription = getAdaText(option)

            // mutate() comes before setTint so the tint stays on this row's drawable and does not
            // reach other drawables loaded from the same resource that share its state.
            if (option.isSelected) {
                setAdaFocus(binding.modalityCardCell)
                val selectedDrawable = modalityImage.drawable
                selectedDrawable.mutate()
                val inkColor = modalityTitle.context.resolveColorAttribute(R.attr.inkInverse)
                modalityTitle.setTextColor(inkColor)
                selectedDrawable.setTint(modalityImage.context.resolveColorAttribute(R.attr.inkInverse))
            } else {
                val inkColor = modalityTitle.context.resolveColorAttribute(R.attr.inkAction)
                modalityTitle.setTextColor(inkColor)
                val disabledDrawable = modalityImage.drawable
                disabledDrawable.mutate()
                disabledDrawable.setTint(modalityImage.context.resolveColorAttribute(R.attr.inkAction))
            }
        }
    }

    private fun getAdaText(option: ModalityOption): String {
        // For example, a displayName of "Pickup", availability "Today" and fee "Free" give "Pickup
        // Today for Free". The visible time-frame text comes from modalityTimeSlot instead.
        return option.modalityType.displayName + " " +
            option.modalityAvailability + " for " +
            option.modalityFee
    }

    private fun isAccessibilityModeEnabled(): Boolean {
        return accessibilityManager.isEnabled
    }

    private fun setAdaFocus(view: View) {
        if (isAccessibilityModeEnabled()) {
            // The event is sent 500 ms after binding rather than right away, so that a screen
            // reader moves to the selected card.
            view.postDelayed({
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 500)
        }
    }
    // endregion
}
